package app.update

import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * @Description 下载事件
 */
object DownloadEvents {

    /**
     * apk文件下载完毕事件
     */
    val apkFileFlow = MutableSharedFlow<File>(replay = 1)

}
