/*
 * Measures and clears the internal cache directory and also the external one when the platform
 * reports one. The size is summed over both and formatted with two decimal places.
 */
package app.util

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * 应用缓存：内部与外部缓存目录的大小和清理
 */
object CacheManager {

    fun getCacheSize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(cacheDirs(context).sumOf { FileUtils.getLength(it) }, 2)

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { FileUtils.deleteAllInDir(it) }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)
}
