/*
 * Builds the navigation action from the password operation screen to the first input screen, with
 * all three arguments optional. The Bundle holds every key even when its value is null, and
 * FirstInputOpFragmentArgs.fromBundle maps a null or absent value alike to null.
 */
package app.navigation

import android.os.Bundle
import com.lanlalor.nft.R
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion's action() as the way to create directions.
 */
class OperatePwdFragmentDirections private constructor() {
  data class ActionOperatePwdFragmentToFirstInputOpFragment(
    public val type: String? = null,
    public val sms: String? = null,
    public val originalPwd: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_operatePwdFragment_to_firstInputOpFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("sms", this.sms)
        result.putString("originalPwd", this.originalPwd)
        return result
      }
  }

  companion object {
    /**
     * 跳转方法
     *
     * @param type 类型
     * @param sms 验证码
     * @param originalPwd 原密码
     * @return 传递数据
     */
    fun action(
      type: String? = null,
      sms: String? = null,
      originalPwd: String? = null
    ): NavDirections = ActionOperatePwdFragmentToFirstInputOpFragment(type,sms,originalPwd)
  }
}
