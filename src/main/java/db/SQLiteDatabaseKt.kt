package db

import android.database.sqlite.SQLiteDatabase

/**
 * Runs [body] inside a transaction, marks the transaction successful if [body] returns normally,
 * and always ends the transaction afterwards.
 * @param exclusive whether to begin an exclusive transaction; otherwise a non-exclusive one is begun.
 */
inline fun <T> SQLiteDatabase.transaction(exclusive: Boolean = true, body: (SQLiteDatabase) -> T): T {
   if (exclusive) {
      beginTransaction()
   } else {
      beginTransactionNonExclusive()
   }
   try {
      // Marked successful only if body returns; an exception skips this, so endTransaction rolls
      // back.
      return body(this).also {
         setTransactionSuccessful()
      }
   } finally {
      // Runs on both paths, so the transaction is always ended.
      endTransaction()
   }
}
