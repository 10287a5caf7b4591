/*
 * Handles the two actions sent from download notifications. Install dismisses the notification,
 * stops the download service and opens the installer for the given path. Download-again stops the
 * service and starts a new download. Without a context or the path extra, nothing happens.
 */
package app.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * @Description 通知安装、重新下载广播
 */
class ApkInstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null) {
            return
        }
        when (intent.action) {
            ACTION_INSTALL -> {
                intent.getStringExtra(EXTRA_FILE_PATH)?.also {
                    context?.let { c ->
                        // 关闭通知
                        runCatching {
                            // The notification id defaults to 0 when the extra is missing, and
                            // runCatching keeps a failed cancel from blocking installation.
                            NotificationManagerCompat.from(c).cancel(intent.getIntExtra(EXTRA_NOTIFY_ID, 0))
                        }
                        c.stopDownloadService()
                        c.installApkFromPath(it)
                    }
                }
            }
            ACTION_DOWNLOAD_AGAIN -> {
                intent.getStringExtra(EXTRA_FILE_PATH)?.also {
                    context?.let { c ->
                        c.stopDownloadService()
                        // Passes the string stored under EXTRA_FILE_PATH as the download URL, and
                        // the icon defaults to -1 when absent.
                        c.startDownload(it, intent.getIntExtra(
                            EXTRA_APP_ICON, -1
                        ))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These action strings must match the ones set on the broadcast intents, or onReceive
         * ignores them.
         */
        const val ACTION_INSTALL =
            "com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.install"
        const val ACTION_DOWNLOAD_AGAIN =
            "com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.dDownload.again"

        const val EXTRA_NOTIFY_ID = "notifyId"
        const val EXTRA_FILE_PATH = "filePath"
        const val EXTRA_APP_ICON = "appIcon"
    }
}
