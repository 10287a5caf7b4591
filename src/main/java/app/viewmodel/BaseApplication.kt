/*
 * Abstract Application that builds one AppDataManager from itself on the first getDataManager
 * call.
 */
package app.viewmodel

import android.app.Application
import app.data.AppDataManager

/**
 * 自定义Application基类，延迟创建并持有AppDataManager
 */
abstract class BaseApplication : Application() {

    private val dataManagerLazy by lazy { AppDataManager(this) }

    fun getDataManager(): AppDataManager = dataManagerLazy
}
