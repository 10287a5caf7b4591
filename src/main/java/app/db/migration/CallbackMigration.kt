/*
 * A Room Migration between two schema versions whose migrate step runs the supplied lambda on the
 * database being upgraded.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 支持回调的迁移
 */
class CallbackMigration(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (SupportSQLiteDatabase) -> Unit
) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 回调执行迁移
        migrateCallback(database)
    }
}
