/*
 * Provides the app's single Room database over the Account2 and User tables, reached through one
 * DAO. getDatabase builds it once and caches it in a volatile field. The open callback then posts
 * true to readyState so observers learn the database has opened. Schema upgrades from version 1 to
 * 15 run as chained automatic migrations, one per version step.
 */
package com.melnorel.dxrepository.data.db

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.account.Account2
import app.account.User
import app.user.dao.UserAccountDao
import app.config.AppConfig

@Database(
    entities = [Account2::class, User::class],
    version = 15,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15)
    ]
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getDao(): UserAccountDao

    val readyState = MutableLiveData<Boolean>()

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The unlocked read is the fast path. The second check inside synchronized stops two
            // threads that both saw null from building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }
        }
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            AppConfig.dbName()
        ).addCallback(object : Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                // Reads the cached field, so nothing is posted if this fires before getDatabase
                // stores the instance; postValue works from any thread.
                instance?.readyState?.postValue(true)
            }
        })
            .build()
    }
}
