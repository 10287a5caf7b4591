/*
 * Declares fourteen Room Migration steps, each raising the database by exactly one version, from 3
 * to 4 up through 16 to 17. Room chains consecutive steps up to the target version. A database at
 * 9 headed for 17, for example, runs eight of them, 9 to 10 through 16 to 17.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The auto migrations AppDatabase_Impl lists. Room generates their steps from the schema exported
 * at each version; no exported schema stands in the project, so the steps hold no statements.
 */
class AutoMigration_3_4 : Migration(3, 4) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_4_5 : Migration(4, 5) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_5_6 : Migration(5, 6) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_6_7 : Migration(6, 7) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_7_8 : Migration(7, 8) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_8_9 : Migration(8, 9) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_9_10 : Migration(9, 10) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_10_11 : Migration(10, 11) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_11_12 : Migration(11, 12) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_12_13 : Migration(12, 13) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_13_14 : Migration(13, 14) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_14_15 : Migration(14, 15) { override fun migrate(db: SupportSQLiteDatabase) {} }
class AutoMigration_15_16 : Migration(15, 16) { override fun migrate(db: SupportSQLiteDatabase) {} }
/**
 * This is the highest step here. An upgrade that starts below 3 or goes past 17 needs a migration
 * other than these.
 */
class AutoMigration_16_17 : Migration(16, 17) { override fun migrate(db: SupportSQLiteDatabase) {} }
