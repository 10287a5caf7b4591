/*
 * Drives the APK update flow through top-level Context extensions. Version strings and codes are
 * compared against fixed baselines. A download is started in ApkDownloadService and watched
 * through its binder, and the finished file goes to the system installer. The two top-level vars
 * hold the current binder and connection: startDownload replaces them, while the status callback,
 * stopDownloadService and releaseService unbind. Each unbind is wrapped in runCatching because
 * unbinding a connection that is not bound throws.
 */
package app.update

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.content.FileProvider
import com.lanlalor.nft.version.ApkDownloadService
import androidx.annotation.DrawableRes
import java.io.File

/*
 * 下载更新助手
 */

var serviceBinder: ApkDownloadService.DownloadBinder? = null
/**
 * Shared by startDownload, the status callback, stopDownloadService and releaseService.
 */
var serviceConnection: ServiceConnection? = null

/**
 * 释放service资源
 */
fun Context.releaseService() {
    // Cancels the running download through the binder before unbinding, and does nothing when no
    // binder has connected.
    serviceBinder?.cancel()
    runCatching {
        serviceConnection?.also { unbindService(it) }
    }
}

/**
 * 判断apk版本是否比比较版本更新
 */
fun String.isNewerThanBaseVersion(): Boolean {
    // Stays false unless parsing and the comparison both succeed, so a malformed version such as
    // "1.2-beta", where toInt throws, yields false.
    var hasUpdate = false
    try {
        val base = "1.0.0".let {
            val count = it.count {
                it == '.'
            }
            when (count) {
                0 -> it + ".0.0"
                1 -> it + ".0"
                else -> it
            }
        }.split(
            "."
        ).run {
            Triple(
                get(0).toInt(), get(1).toInt(), get(2).toInt()
            )
        }
        // Removes spaces, then strips one leading "version", "ver" or "v" prefix, ignoring case.
        // Longer prefixes are tested first, otherwise "version1.2" would lose only its "v" and
        // fail to parse. For example, "V 1.2" becomes "1.2".
        val apk = replace(
            " ", ""
        ).let {
            val pre = "version"
            when {
                it.startsWith(
                    pre, true
                ) -> {
                    it.subSequence(
                        pre.length, it.length
                    )
                }

                else -> {
                    val pre1 = "ver"
                    if (it.startsWith(
                            pre1, true
                        )
                    ) {
                        it.subSequence(
                            pre1.length, it.length
                        )
                    } else {
                        val pre2 = "v"
                        if (it.startsWith(pre2, true)) {
                            it.subSequence(pre2.length, it.length)
                        } else {
                            it
                        }
                    }
                }
            }
        }.let {
            val count = it.count {
                it == '.'
            }
            when (count) {
                0 -> "$it.0.0"
                1 -> "$it.0"
                else -> it
            }
        }.split(
            "."
        ).run {
            Triple(
                get(0).toInt(), get(1).toInt(), get(2).toInt()
            )
        }
        // Compares major, then minor, then patch. For (1,2,0) against (1,0,0) the majors are equal
        // and 2 > 0, so the result is true, while "1.0.0" itself gives false.
        hasUpdate = apk.first > base.first || apk.first == base.first && (apk.second > base.second
                || apk.second == base.second && apk.third > base.third)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return hasUpdate
}

/**
 * Whether this version code is newer than the app's own, 13.
 */
fun Int.isNewerThanBaseVersionCode(): Boolean {
    // The comparison is strict, so a code of 13 is not newer.
    return this > 13
}

/**
 * 安装apk文件
 *
 * @receiver 上下文
 * @param apkFile 要安装的APK文件
 * @param fileProvider
 */
fun Context.installApkFile(
    apkFile: File, fileProvider: String = packageName + ".fileprovider"
) {
    val intent = Intent(Intent.ACTION_VIEW)
    // From N on, the installer receives a FileProvider content URI with a read grant, and the
    // authority must match the manifest's provider. Older releases get a plain file URI.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        //  参数2 清单文件中provider节点里面的authorities ; 参数3  共享的文件,即apk文件
        val apkUri = FileProvider.getUriForFile(
            this, fileProvider, apkFile
        )
        intent.setDataAndType(
            apkUri, "application/vnd.android.package-archive"
        )
    } else {
        intent.setDataAndType(
            Uri.fromFile(apkFile), "application/vnd.android.package-archive"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

/**
 * 安装apk文件
 *
 * @receiver 上下文
 * @param path 要安装的APK文件路径
 * @param fileProvider
 */
fun Context.installApkFromPath(
    path: String, fileProvider: String = packageName + ".fileprovider"
) {
    val intent = Intent(Intent.ACTION_VIEW)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        //  参数2 清单文件中provider节点里面的authorities ; 参数3  共享的文件,即apk文件
        val apkUri = FileProvider.getUriForFile(
            this, fileProvider, File(path)
        )
        intent.setDataAndType(
            apkUri, "application/vnd.android.package-archive"
        )
    } else {
        intent.setDataAndType(
            Uri.fromFile(File(path)), "application/vnd.android.package-archive"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    startActivity(intent)
}

/**
 * No-op default, so callers may omit the status callback.
 */
private object DefaultStatusListener : (Boolean, String?, File?) -> Unit by({ _, _, _ -> })

private object DefaultProgressListener : (Int, Long, Long) -> Unit by({ _, _, _ -> })

/**
 * 开启下载Service，并在回调状态前解绑service
 */
fun Context.startDownload(
    url: String, @DrawableRes iconRes: Int,
    downloadStatusListener: (
        Boolean, String?, File?
    ) -> Unit = DefaultStatusListener, progressListener: (
        Int, Long, Long
    ) -> Unit = DefaultProgressListener
) {
    // 开启service进行下载
    val intent = Intent(
        this, ApkDownloadService::class.java
    )
    intent.putExtra(
        "apk_url", url
    )
    intent.putExtra("apk_icon", iconRes)
    // From O on, a background start must use startForegroundService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(intent)
    } else {
        startService(intent)
    }
    // 绑定service监听下载结果
    runCatching {
        // Drops any binding left from an earlier download before a new connection is created.
        serviceConnection?.also { unbindService(it) }
    }
    serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName?, service: IBinder?
        ) {
            (service as ApkDownloadService.DownloadBinder?)?.also {
                // Stored globally so releaseService can cancel the download later.
                serviceBinder = it
                // 监听下载状态
                it.resultListener = UnbindingStatusCallback(downloadStatusListener, this@startDownload)
                // 监听下载进度
                it.progressListener = progressListener
            }
        }

        // Android calls this only when the service's process is lost, not on unbind.
        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBinder = null
            serviceConnection = null
        }
    }
    // Binds with the same intent that started the service, and BIND_AUTO_CREATE creates the
    // service if it is not yet running.
    bindService(
        intent, serviceConnection!!, Context.BIND_AUTO_CREATE
    )
}

/**
 * 停止下载
 */
fun Context.stopDownloadService() {
    // Unbinds before stopService, because a service still bound with BIND_AUTO_CREATE keeps
    // running after stopService.
    runCatching {
        serviceConnection?.also { unbindService(it) }
    }
    serviceConnection = null
    serviceBinder = null
    stopService(Intent(this, ApkDownloadService::class.java))
}

// 回调下载结果前先解绑service
private class UnbindingStatusCallback(
    private val statusListener: (Boolean, String?, File?) -> Unit,
    private val context: Context
) : (Boolean, String?, File?) -> Unit {

    override fun invoke(result: Boolean, message: String?, file: File?) {
        finishAndNotify(result, message, file)
    }

    fun finishAndNotify(
        result: Boolean, message: String?, file: File?
    ) {
        // The connection is released before the caller's listener runs.
        runCatching {
            serviceConnection?.also { context.unbindService(it) }
        }
        statusListener(result, message, file)
    }
}
