package app.db.migration

import data.transaction.Database

/**
 * 创建迁移
 */
fun createMigration(
    startVersion: Int,
    endVersion: Int,
    migrate: (Database) -> Unit
): BaseMigration {
    // Wraps the lambda so each version step needs no BaseMigration subclass of its own.
    return CallbackMigration(startVersion, endVersion, migrate)
}
