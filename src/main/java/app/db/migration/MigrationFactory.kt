package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 创建迁移
 */
fun createMigration(
    startVersion: Int,
    endVersion: Int,
    migrate: (SupportSQLiteDatabase) -> Unit
): Migration {
    // Wraps the lambda so each version step needs no Migration subclass of its own.
    return CallbackMigration(startVersion, endVersion, migrate)
}
