/*
 * Uploads a local image to Aliyun OSS with temporary STS credentials and returns the public URL of
 * the stored object, or null on any failure. Both upload functions build a credential provider
 * from the certificate, configure the client, compress the image with Luban and store it under
 * img/headUrl/ with a random name. The URL is built only when the put returns HTTP 200. putObject
 * waits for the upload, so each call blocks its thread.
 */
package app.nav2

import android.app.Application
import android.net.Uri
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.melnorel.dxrepository.data.model.OSSAuth
import app.config.BuildConfig
import top.zibin.luban.Luban
import app.dialog2.PromptPopup
import java.io.File
import java.util.UUID

/**
 * 上传头像到阿里云OSS
 */
fun Application.uploadFaceImage(uri: Uri, certificate: OSSAuth.Certificate): String? {
    // Release builds write to the prod bucket and every other build type to the test bucket; the
    // same flag picks the host of the returned URL.
    val isRelease = "release" == BuildConfig.BUILD_TYPE

    //使用STS凭证访问
    val credentialProvider = object : OSSFederationCredentialProvider() {
        // The OSS client asks this provider for credentials, and it hands back the certificate's
        // key id, secret, security token and expiration unchanged.
        override fun getFederationToken(): OSSFederationToken {
            return OSSFederationToken(
                certificate.accessKeyId,
                certificate.accessKeySecret,
                certificate.securityToken,
                certificate.expiration
            )
        }
    }

    // create ClientConfiguration
    val conf = ClientConfiguration().apply {
        // 连接超时15秒
        connectionTimeout = 15 * 1000
        // socket超时15秒
        socketTimeout = 15 * 1000
        // 最大并发请求数5个
        maxConcurrentRequest = 5
        // 失败后最大重试次数2次
        maxErrorRetry = 2
    }

    // Stays null unless the success check is reached, so an exception or a non-200 status gives
    // null.
    var result: String? = null
    try {
        //压缩图片
        val source = File(cacheDir, UUID.randomUUID().toString())
        // Copies the Uri's bytes into a randomly named cache file so that Luban can be given a
        // path. If openInputStream returns null, nothing is written.
        contentResolver.openInputStream(uri)?.use { input ->
            source.outputStream().use { input.copyTo(it) }
        }
        // Luban's ignoreBy threshold is in KB, so images of 512 KB or less are not compressed.
        val file = Luban.with(this).load(source.path).ignoreBy(512).get(source.path)

        val endPoint = System.getProperty("nft.oss.endpoint") ?: "https://oss-cn-beijing.aliyuncs.com"

        // create client
        val oss = OSSClient(this, endPoint, credentialProvider, conf)
        // The extension is the text after the last dot of the file name: photo.jpg gives
        // <uuid>.jpg, and a name with no dot is used whole as the extension.
        val objectKey = "${UUID.randomUUID()}.${
            FileUtils.getFileName(uri.path).split(".").last()
        }"

        val requestUrlName = "img/headUrl/$objectKey"

        val request =
            PutObjectRequest(
                "mediabucket" + (if (isRelease) "prod" else "test"),
                requestUrlName, file.readBytes()
            )
        if (oss.putObject(request).statusCode == 200) {
            result =
                "https://mediabucket${if (isRelease) "prod" else "test"}.oss.example/img/headUrl/$objectKey"
        }
    } catch (e: ClientException) {
        // ClientException covers local and network failures, and ServiceException covers errors
        // returned by OSS. All three handlers print the error and fall through to return null.
        e.printStackTrace()
    } catch (e: ServiceException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

/**
 * 上传头像到阿里云OSS
 */
fun Application.uploadImageFromPath(path: String, certificate: OSSAuth.Certificate): String? {
    // Same flow as uploadFaceImage without the Uri copy: Luban reads the given path directly, and
    // the extension comes from that path's file name.
    val isRelease = "release" == BuildConfig.BUILD_TYPE

    //使用STS凭证访问
    val credentialProvider = object : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken {
            return OSSFederationToken(
                certificate.accessKeyId,
                certificate.accessKeySecret,
                certificate.securityToken,
                certificate.expiration
            )
        }
    }

    // create ClientConfiguration
    val conf = ClientConfiguration().apply {
        // 连接超时15秒
        connectionTimeout = 15 * 1000
        // socket超时15秒
        socketTimeout = 15 * 1000
        // 最大并发请求数5个
        maxConcurrentRequest = 5
        // 失败后最大重试次数2次
        maxErrorRetry = 2
    }

    var result: String? = null
    try {
        //压缩图片
        val file = Luban.with(this).load(path).ignoreBy(512).get(path)

        val endPoint = System.getProperty("nft.oss.endpoint") ?: "https://oss-cn-beijing.aliyuncs.com"

        // create client
        val oss = OSSClient(this, endPoint, credentialProvider, conf)
        val objectKey = "${UUID.randomUUID()}.${
            FileUtils.getFileName(path).split(".").last()
        }"

        val requestUrlName = "img/headUrl/$objectKey"

        val request =
            PutObjectRequest(
                "mediabucket" + (if (isRelease) "prod" else "test"),
                requestUrlName, file.readBytes()
            )
        if (oss.putObject(request).statusCode == 200) {
            result =
                "https://mediabucket${if (isRelease) "prod" else "test"}.oss.example/img/headUrl/$objectKey"
        }
    } catch (e: ClientException) {
        e.printStackTrace()
    } catch (e: ServiceException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

/**
 * Object wrappers that take the Application as an explicit argument instead of a receiver.
 */
object OssUploader {

    fun uploadFaceImage(context: Application, uri: Uri, certificate: OSSAuth.Certificate): String? =
        context.uploadFaceImage(uri, certificate)

    fun uploadImageFromPath(context: Application, localPath: String, certificate: OSSAuth.Certificate): String? =
        context.uploadImageFromPath(localPath, certificate)
}

/**
 * Opens a PromptPopup owned by this fragment, with the given text as its content.
 */
fun Fragment.showShareSheet(content: String) {
    PromptPopup(this, content = content).showAtWindow()
}
