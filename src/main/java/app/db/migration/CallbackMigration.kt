package app.db.migration

import data.transaction.Database

/**
 * 支持回调的迁移
 */
class CallbackMigration(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (Database) -> Unit
) : BaseMigration(startVersion, endVersion) {
    /**
     * Runs only the supplied callback against the database, so the whole migration body lives in
     * that lambda.
     */
    override fun migrate(database: Database) {
        // 回调执行迁移
        migrateCallback(database)
    }
}
