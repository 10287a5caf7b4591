/*
 * Runs a block inside a SQLite transaction, exclusive by default; it is marked successful only if
 * the block returns, so a thrown exception leaves it uncommitted when endTransaction runs.
 */
package data.transaction

import androidx.sqlite.db.SupportSQLiteDatabase

inline fun <T> SupportSQLiteDatabase.withTransaction(
    exclusive: Boolean = true,
    body: SupportSQLiteDatabase.() -> T,
) = run {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }
    try {
        this.body().also {
            this.setTransactionSuccessful()
        }
    } finally {
        this.endTransaction()
    }
}
