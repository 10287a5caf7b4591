/*
 * Room data access for the stored user and account rows. Flow queries let callers observe changes,
 * suspend writes run as coroutines, and the plain getters run synchronously on the calling thread.
 * Inserts replace any row with the same primary key.
 */
package app.user.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.account.Account2
import app.account.User
import kotlinx.coroutines.flow.Flow

/**
 * The single-row getters and both UPDATE statements have no WHERE clause, so they assume one user
 * and one account row. updateInvalidToken and updateUserProfile change every row in their table.
 */
@Dao
interface UserAccountDao {

    /**
     * 观察持久化的用户
     */
    @Query("SELECT * FROM user")
    fun getAllUsers(): Flow<User?>

    /**
     * 持久化用户
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    /**
     * 根据用户 ID 获取用户
     */
    @Query("SELECT * FROM user WHERE id = :userId")
    fun getUserById(userId: Long): User?

    /**
     * 获取当前登录的用户
     */
    @Query("SELECT * FROM user")
    fun getUser(): User?

    /**
     * 删除所有用户
     */
    @Query("DELETE FROM user")
    suspend fun deleteAllUsers()

    /**
     * 观察带有Token的账户
     */
    @Query("SELECT * FROM account WHERE token NOT NULL")
    fun getLoggedInAccounts(): Flow<Account2?>

    /**
     * 删除所有带有Token的账户
     */
    @Query("DELETE FROM account WHERE token NOT NUll")
    suspend fun clearAccountTokens()

    /**
     * 持久化账户
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccount(account: Account2)

    /**
     * 获取当前的账户
     */
    @Query("SELECT * FROM account")
    fun getAccount(): Account2?

    /**
     * 更新无效的token
     */
    @Query("UPDATE account SET invalid_token = :invalid")
    suspend fun updateInvalidToken(invalid: Boolean)

    /**
     * 更新用户的头像和昵称
     */
    @Query("UPDATE user SET avatar = :avatar, nickname = :nickname")
    suspend fun updateUserProfile(avatar: String?, nickname: String?)
}
