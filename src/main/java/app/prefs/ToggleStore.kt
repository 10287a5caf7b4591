package app.prefs

import kotlinx.coroutines.flow.Flow

/**
 * 开关存储接口，定义了操作开关状态的契约
 * 提供了观察和修改开关状态的方法，以及同步操作
 */
interface ToggleStore {

    /**
     * 设置开关的开启状态
     * @param isOpen 是否开启开关
     */
    suspend fun setOpen(isOpen: Boolean)
    /**
     * 观察开关的状态变化
     * @return 返回一个Flow，包含开关的最新状态
     */
    fun observeState(): Flow<Boolean?>

    /**
     * 观察开关的模式变化
     * @return 返回一个Flow，包含开关的最新模式
     */
    fun observeMode(): Flow<Boolean?>

    /**
     * 观察开关的状态变化
     * @return 返回一个Flow，包含开关的状态
     */
    fun observeStatus(): Flow<Boolean>

    /**
     * Marks the box product guide as shown.
     */
    suspend fun markBoxGuideShown()

    /**
     * 设置开关的启用状态
     * @param isOpen 是否启用开关
     */
    suspend fun setEnabled(isOpen: Boolean)

    /**
     * 观察开关的开启标志变化
     * @return 返回一个Flow，包含开关的开启标志
     */
    fun observeFlag(): Flow<Boolean?>

    /**
     * 观察开关的活动状态变化
     * @return 返回一个Flow，包含开关的活动状态
     */
    fun observeActive(): Flow<Boolean>

    /**
     * 重置开关状态
     */
    suspend fun reset()

    /**
     * Marks the box agreement as agreed to.
     */
    suspend fun markBoxAgreementAgreed()

}
