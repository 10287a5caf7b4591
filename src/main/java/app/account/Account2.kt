package app.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key has no auto-generation, so every insert must supply its own id. The SQL defaults
 * fill userId and invalid_token when a row is written without them.
 */
@Entity(tableName = Account2.TABLE_NAME)
data class Account2(
    @PrimaryKey
    @ColumnInfo(name = Account2.ID_COLUMN)
    val id: Long = 0,
    @ColumnInfo(name = Account2.TOKEN_COLUMN)
    val token: String? = null,
    @ColumnInfo(name = Account2.REFRESH_TOKEN_COLUMN)
    val refreshToken: String? = null,
    @ColumnInfo(name = Account2.USER_ID_COLUMN, defaultValue = "0")
    val userId: Long = 0,
    @ColumnInfo(name = Account2.INVALID_TOKEN_COLUMN, defaultValue = "false")
    val isInvalidToken: Boolean = false
) {

    /**
     * A valid access token has not been marked invalid and has a non-empty string value.
     * This is a computed property rather than a stored field so it cannot be set manually.
     */
    val isValidToken: Boolean
        get() = !isInvalidToken && !token.isNullOrEmpty()

    override fun toString(): String {
        return "Account(id=$id, token=$token, " +
                "refreshToken=$refreshToken, userId=$userId, " +
                "isInvalidToken=$isInvalidToken" +
                ")"
    }

    /**
     * The entity annotations read these constants, so changing a value here renames the table or
     * column in the Room schema.
     */
    companion object {
        /** The SQLite table name used by Room for [Account2]. */
        const val TABLE_NAME = "account"

        /** The column name for the [id]. */
        const val ID_COLUMN = "id"

        /** The column name for the account's [userId]. */
        const val USER_ID_COLUMN = "userId"

        /** The column name for the access [token]. */
        const val TOKEN_COLUMN = "token"

        /** The column name for the [refreshToken]. */
        const val REFRESH_TOKEN_COLUMN = "refreshToken"

        /** The column name for the [isInvalidToken] flag. */
        const val INVALID_TOKEN_COLUMN = "invalid_token"
    }
}
