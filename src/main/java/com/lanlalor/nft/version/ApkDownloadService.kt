/*
 * Downloads an APK over HTTP into a directory while a foreground notification shows progress, then
 * turns that notification into an install prompt or a retry action. onStartCommand must run first:
 * it creates the channel and stores the notification builder. Each onBind with an intent then
 * reads the save path and URL and starts an asynchronous OkHttp download. The response callback
 * streams the body to a file in 2 KB chunks and reports each chunk through updateProgress. It ends
 * in onDownloadSuccess, onDownloadFailed or stopSelf. The shared DownloadBinder carries the
 * client's listeners and the cancel flag that the download loop polls.
 */
package com.lanlalor.nft.version

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider

import com.lanlalor.nft.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * apk下载前台服务
 */
class ApkDownloadService : Service() {
    /**
     * Intent extra keys: onBind reads the save path and URL, and onStartCommand reads the icon.
     */
    companion object {
        const val EXTRA_SAVE_PATH = "save_path"
        const val EXTRA_APK_URL = "apk_url"
        const val EXTRA_APK_ICON = "apk_icon"
    }

    /**
     * Kept so the retry broadcast built on failure can carry the URL.
     */
    private var apkUrl = ""
    private var savePath = ""
    private var iconRes: Int = -1
    /**
     * Starts at -1 so that a first computed percentage of 0 still counts as an increase in
     * updateProgress.
     */
    private var lastProgress = -1
    private var notificationManager: NotificationManagerCompat? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * One binder instance is returned to every client, so all bound clients share the same
     * listeners and cancel flag.
     */
    private val callbacks = DownloadBinder()
    private val client = OkHttpClient()

    /**
     * Used both as the channel id and as the channel name users see.
     */
    private val channelId = ApkDownloadService::class.java.simpleName
    private val notificationId = 1

    override fun onBind(intent: Intent?): IBinder {
        intent?.let {
            // Without the extra, the file goes to the app's external cache directory, converted to
            // a string.
            savePath = it.getStringExtra(EXTRA_SAVE_PATH) ?: "$externalCacheDir"
            val path = it.getStringExtra(EXTRA_APK_URL)
            startDownload(path)
        }
        return callbacks
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra gives -1, which is then passed straight to setSmallIcon.
        iconRes = intent?.getIntExtra(EXTRA_APK_ICON, -1) ?: -1
        startForegroundNotification(iconRes)
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("LaunchActivityFromNotification", "StringFormatInvalid")
    private fun startForegroundNotification(@DrawableRes icon: Int) {
        notificationManager = NotificationManagerCompat.from(this)
        // Channels exist only on Android O and later. The sound is cleared so repeated progress
        // updates stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            val id = channelId
            // 用户可以看到的通知渠道的名字.
            val name: CharSequence = channelId
            // 重要性
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            // 配置通知渠道的属性
            // 设置推送的声音
            mChannel.setSound(null, null)
            // 最后在notificationmanager中创建该通知渠道
            notificationManager?.createNotificationChannel(mChannel)
        }
        // This builder is stored and mutated by later progress, failure and success updates
        // instead of being rebuilt.
        val builder = NotificationCompat.Builder(this, channelId)
        builder
            .setContentTitle(
                resources.getString(
                    R.string.format_download_progress,
                    0
                )
            )
            .setContentText("")
            .setSmallIcon(icon)
            .setOngoing(true)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setDefaults(8)
            .setProgress(100, 0, true)
        notificationBuilder = builder
        // Later notify calls reuse this id, so they replace this notification rather than adding
        // new ones.
        startForeground(notificationId, builder.build())
    }

    private fun startDownload(apkUrl: String?) {
        if (apkUrl == null) return
        this.apkUrl = apkUrl
        val filename = apkUrl.substring(apkUrl.lastIndexOf('/') + 1)
        // 下载 apk 包
        val request: Request = Request.Builder().url(apkUrl).build()
        // The callbacks run on an OkHttp worker thread, so the listeners are also invoked off the
        // main thread.
        client.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onDownloadFailed(e.message);
                }

                override fun onResponse(call: Call, response: Response) {
                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    // Catches anything thrown in the block, including the non-success status below
                    // and a null body hitting !!, and routes it to onDownloadFailed.
                    runCatching {
                        val file = File(savePath, filename)
                        val byteArray = ByteArray(2 * 1024)
                        // A non-2xx status becomes a failure whose message is, for example, "HTTP
                        // 404".
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        val body = response.body!!
                        inputStream = body.byteStream()
                        // This is -1 when the server sends no length; updateProgress handles that
                        // case.
                        val totalLength = body.contentLength()
                        fileOutputStream = FileOutputStream(file)
                        if (null != inputStream) {
                            var downloadFileSize = 0L
                            // The flag is checked once per chunk, so a cancel takes effect after
                            // the current 2 KB write and leaves a partial file on disk.
                            while (!callbacks.isCancelled()) {
                                val len = inputStream!!.read(byteArray)
                                if (len == -1) {
                                    //download完毕.
                                    break;
                                }
                                fileOutputStream!!.write(byteArray, 0, len)
                                downloadFileSize += len
                                updateProgress(downloadFileSize, totalLength)
                            }

                            fileOutputStream!!.flush()
                            //写文件完成了之后给出回调
                            if (!callbacks.isCancelled()) {
                                onDownloadSuccess(file)
                            } else {
                                stopSelf()
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                        onDownloadFailed(it.message)
                    }.also {
                        // Runs whatever the outcome. Close errors are caught here and ignored.
                        runCatching {
                            inputStream?.close()
                            fileOutputStream?.close()
                        }
                    }
                }
            })
    }

    /**
     * 下载进度变化
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateProgress(current: Long, total: Long) {
        // Without a usable total, listeners get 0 percent plus the raw byte count, and the
        // notification is left unchanged.
        if (total <= 0) {
            callbacks.progressListener?.invoke(0, current, total)
            return
        }
        // For example, 512000 of 2048000 bytes gives 25. Only a rise above lastProgress passes,
        // which limits notification updates to at most one per whole percent.
        val progress = ((1f * current) / total * 100).toInt()
        if (progress > lastProgress) {
            callbacks.progressListener?.invoke(progress, current, total)
            notificationBuilder?.let {
                it.setContentTitle(
                    resources.getString(
                        R.string.format_download_progress,
                        progress
                    )
                )
                    .setContentText("")
                    .setProgress(100, progress, false)
                notificationManager?.notify(notificationId, it.build())
            }
            lastProgress = progress
        }
    }

    /**
     * 下载失败
     */
    @SuppressLint("LaunchActivityFromNotification")
    private fun onDownloadFailed(reason: String?) {
        // The listener is called before the notification changes, and it gets the message with no
        // file.
        callbacks.resultListener?.invoke(false, reason, null)
        notificationBuilder?.let {
            // The broadcast carries the notification id, the URL under "filePath" and the icon, so
            // a receiver can start the download again.
            val intent = Intent("com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.dDownload.again")
            intent.putExtra("notifyId", notificationId)
            intent.putExtra("filePath", apkUrl)
            intent.putExtra("appIcon", iconRes)
            it.setContentTitle(resources.getString(R.string.title_download_failed))
                .setContentText(resources.getString(R.string.hint_download_failed))
                .setContentIntent(
                    PendingIntent.getBroadcast(
                        this,
                        0,
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_IMMUTABLE
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setOngoing(false)
            // 稍作延迟后在主线程刷新通知
            GlobalScope.launch(Dispatchers.Default) {
                // Waits 500 ms, then posts the final notification from the main thread, so it is
                // posted after any progress notify issued just before.
                delay(500)
                withContext(Dispatchers.Main) {
                    notificationManager?.notify(notificationId, it.build())
                }
            }
        }
    }

    /**
     * 下载完成
     */
    @SuppressLint("LaunchActivityFromNotification")
    private fun onDownloadSuccess(file: File) {
        notificationBuilder?.let {
            val installIntent = Intent(Intent.ACTION_VIEW)
            // From Android N on, the file is shared as a FileProvider content URI under the
            // authority "<package>.fileprovider" with a read grant. Older versions use a plain
            // file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val contentUri =
                    FileProvider.getUriForFile(
                        this,
                        "$packageName.fileprovider",
                        file
                    )
                installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                installIntent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            it.setContentTitle(resources.getString(R.string.title_download_success))
                .setContentText(resources.getString(R.string.hint_download_success))
                .setContentIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        installIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_IMMUTABLE
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setAutoCancel(true)
                .setOngoing(false)
            // 稍作延迟后在主线程刷新通知
            GlobalScope.launch(Dispatchers.Default) {
                delay(500)
                withContext(Dispatchers.Main) {
                    notificationManager?.notify(notificationId, it.build())
                }
            }
        }
        // This is called right away, so listeners hear of success before the delayed notification
        // appears.
        callbacks.resultListener?.invoke(true, null, file)
    }

    /**
     * Bound clients set the listeners and may call cancel. Nothing resets the flag, so after a
     * cancel, later downloads through this binder stop at their first chunk.
     */
    class DownloadBinder : Binder() {
        private var cancelled = false

        /**
         * Arguments are the percentage, the bytes written so far, and the total length (-1 when
         * unknown).
         */
        var progressListener: ProgressListener? = null
        /**
         * Arguments are the success flag, the failure message, and the file (only on success).
         */
        var resultListener: ResultListener? = null

        fun cancel() {
            cancelled = true
        }

        fun isCancelled() = cancelled
    }
}

/**
 * 下载进度监听
 */
typealias ProgressListener = (Int, Long, Long) -> Unit

/**
 * 下载结果监听
 */
typealias ResultListener = (Boolean, String?, File?) -> Unit
