/*
 * Wraps the app's Retrofit services and stores downloaded media in the shared MediaStore. The
 * constructor builds one Retrofit and creates four service interfaces from it; callers pass
 * service calls as suspend lambdas to callApi or pageCall. Those two run the call on the IO
 * dispatcher, turn a null result or an exception into a response object, and run the tokenInvalid
 * callback before returning. The download methods read a response body or stream and write it
 * through insertPicture or insertVideo, which return a path relative to shared storage, or null.
 */
package api.call

import android.annotation.SuppressLint
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import app.config.AppConfig
import app.network.AuthInterceptor
import app.remote.api.AccountService
import app.remote.api.ApiService
import app.remote.api.FileService
import app.remote.api.LongMaoService
import app.util2.StreamUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.response.ApiErrorResp
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Builds one Retrofit whose services share one OkHttp client and AuthInterceptor. callApi and
 * pageCall turn failures into response objects instead of throwing, and run tokenInvalid when the
 * result reports an expired token.
 */
class ApiCall(private val tokenInvalid: suspend () -> Unit) {
    /**
     * Every suspend method here switches to this dispatcher, so network reads and MediaStore
     * writes stay off the caller's thread.
     */
    private val ioDispatcher = Dispatchers.IO
    /**
     * The four services are assigned once in init, all from the same Retrofit and therefore the
     * same client and interceptor.
     */
    val apiService: ApiService
    val accountService: AccountService
    val fileService: FileService
    val longMaoService: LongMaoService

    /**
     * The interceptor is created on first access, which is the addInterceptor call during init;
     * networkConfig then returns that same instance, the one the client holds.
     */
    private val networkConfigLazy = lazy {
        AuthInterceptor()
    }

    val networkConfig: AuthInterceptor
        get() {
            return networkConfigLazy.value
        }

    /**
     * The converter and the error-body parsing in callApi and pageCall use this one Gson, so error
     * JSON is decoded with the same settings as normal responses.
     */
    private val gson = ParamsEncoder.createGson()

    /**
     * Each call builds a new client and Retrofit but reuses the single interceptor; connect, read
     * and write timeouts are one minute each.
     */
    fun createRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(networkConfig)
            .build()
        // Retrofit tries converters in the order they are added: scalars handles String and
        // primitive bodies, and every other type falls through to Gson.
        return Retrofit.Builder()
            .baseUrl(AppConfig.BASE_URL)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so ioDispatcher,
     * networkConfigLazy and gson must stay declared above this block or createRetrofit would see
     * them uninitialized.
     */
    init {
        val retrofit = createRetrofit()
        apiService = retrofit.create(ApiService::class.java)
        accountService = retrofit.create(AccountService::class.java)
        fileService = retrofit.create(FileService::class.java)
        longMaoService = retrofit.create(LongMaoService::class.java)
    }

    /**
     * On Huawei ROMs the app-specific external Downloads directory is used, elsewhere the public
     * Downloads directory; if that path is empty, it falls back to internal app files on Huawei or
     * internal app cache otherwise.
     */
    fun getDownloadPath(): String {
        var path = if (RomUtils.isHuawei()) {
            PathUtils.getExternalAppDownloadPath()
        } else {
            PathUtils.getExternalDownloadsPath()
        }
        if (TextUtils.isEmpty(path)) {
            path = if (RomUtils.isHuawei()) {
                PathUtils.getInternalAppFilesPath()
            } else {
                PathUtils.getInternalAppCachePath()
            }
        }
        return path
    }

    /**
     * Inserts an image row, opens it for writing, copies the stream, then updates the row; it
     * returns a constructed relative path, not the content Uri. For fileName "a.png" on Android Q
     * or later the result is "Pictures/" + FOLDER_NAME + "/a.png", and before Q it is
     * "Pictures/a.png", since no RELATIVE_PATH is set there.
     */
    private fun insertPicture(fileName: String, inputStream: InputStream): String? {
        val contentResolver = Utils.getApp().contentResolver
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + AppConfig.FOLDER_NAME
                )
                // Keep the entry hidden until the file has been written
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val insertUri: Uri? = contentResolver.insert(collection, contentValues)
        // success is false when insert returns no Uri or openFileDescriptor returns null; use
        // closes the descriptor before the row is updated below.
        val success = insertUri?.let { uri ->
            contentResolver.openFileDescriptor(uri, "w", null)
                ?.use { outStream -> StreamUtils.copyStream(outStream.fileDescriptor, inputStream) }
        } ?: false
        // The update runs whenever a row was inserted, whatever the copy result; on Q and later it
        // also sets IS_PENDING to 0, and before Q it writes back only DISPLAY_NAME.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        insertUri?.let { contentResolver.update(it, contentValues, null, null) }
        contentValues.clear()
        return if (success) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_PICTURES + File.separator + AppConfig.FOLDER_NAME + File.separator + fileName
            } else {
                Environment.DIRECTORY_PICTURES + File.separator + fileName
            }
        } else {
            null
        }
    }

    /**
     * Same steps as insertPicture, using the video collection and the Movies directory; for
     * "b.mp4" on Q or later it returns "Movies/" + FOLDER_NAME + "/b.mp4".
     */
    private fun insertVideo(fileName: String, inputStream: InputStream): String? {
        val contentResolver = Utils.getApp().contentResolver
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Video.VideoColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + File.separator + AppConfig.FOLDER_NAME
                )
                // Keep the entry hidden until the file has been written
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val insertUri: Uri? = contentResolver.insert(collection, contentValues)
        val success = insertUri?.let { uri ->
            contentResolver.openFileDescriptor(uri, "w", null)
                ?.use { outStream -> StreamUtils.copyStream(outStream.fileDescriptor, inputStream) }
        } ?: false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        insertUri?.let { contentResolver.update(it, contentValues, null, null) }
        contentValues.clear()
        return if (success) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_MOVIES + File.separator + AppConfig.FOLDER_NAME + File.separator + fileName
            } else {
                Environment.DIRECTORY_MOVIES + File.separator + fileName
            }
        } else {
            null
        }
    }

    /**
     * The lint suppression covers NetworkUtils.isConnected, which reads connectivity state. A null
     * result becomes a default ApiResp with no fields set.
     */
    @SuppressLint("MissingPermission")
    suspend fun <Data> callApi(call: suspend () -> ApiResp<Data>?): ApiResp<Data> =
        withContext(ioDispatcher) {
            val apiResp = try {
                call.invoke() ?: ApiResp()
            } catch (e: Exception) {
                e.printStackTrace()
                // For HTTP errors, code, message and request are copied from the JSON error body.
                // If there is no error body or Gson yields null, a bare ApiResp is returned
                // without netAvailable; if parsing throws, only netAvailable is set.
                if (e is HttpException) {
                    try {
                        e.response()?.errorBody()?.charStream()?.let { reader ->
                            gson.fromJson<ApiErrorResp>(reader, object : TypeToken<ApiErrorResp>() {}.type)
                        }?.let { error ->
                            ApiResp<Data>().apply {
                                code = error.code
                                message = error.message
                                request = error.request
                                netAvailable = NetworkUtils.isConnected()
                            }
                        } ?: ApiResp()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        ApiResp<Data>().apply {
                            netAvailable = NetworkUtils.isConnected()
                        }
                    }
                } else {
                    // Non-HTTP failures, such as timeouts or I/O errors, carry only the
                    // connectivity flag, so callers can tell offline from server errors.
                    ApiResp<Data>().apply {
                        netAvailable = NetworkUtils.isConnected()
                    }
                }
            }
            // The check runs on every path, success and converted failure alike, and tokenInvalid
            // finishes on the IO dispatcher before the response reaches the caller.
            if (apiResp.isTokenExpired()) {
                tokenInvalid.invoke()
            }
            apiResp
        }

    /**
     * Reads the body as a stream and stores it as a picture under fileName. A null body yields
     * null, and any exception from the call or the MediaStore write is printed and also yields
     * null.
     */
    suspend fun downloadFile(
        fileName: String,
        parent: String? = null,
        call: suspend () -> Response<ResponseBody>
    ): String? =
        withContext(ioDispatcher) {
            return@withContext try {
                call().body()?.byteStream()?.let { inputStream ->
                    insertPicture(fileName, inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * suffix ends up after the dot, acting as the extension: "png" becomes a random UUID
     * followed by ".png", so repeated saves never share a display name.
     */
    suspend fun downloadPicture(
        suffix: String,
        inputStream: InputStream
    ): String? =
        withContext(ioDispatcher) {
            // Exceptions from MediaStore are printed and turned into null, matching the other
            // download methods.
            try {
                insertPicture("${UUID.randomUUID()}.$suffix", inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Same as downloadFile; the body stream goes to insertPicture, and a null body or an exception
     * yields null.
     */
    suspend fun downloadPicture(fileName: String, call: suspend () -> Response<ResponseBody>): String? =
        withContext(ioDispatcher) {
            try {
                call().body()?.byteStream()?.let {
                    insertPicture(fileName, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Video counterpart of downloadFile: the body stream is written through insertVideo into the
     * Movies collection.
     */
    suspend fun downloadVideo(
        fileName: String,
        parent: String? = null,
        call: suspend () -> Response<ResponseBody>
    ): String? =
        withContext(ioDispatcher) {
            return@withContext try {
                call().body()?.byteStream()?.let { inputStream ->
                    insertVideo(fileName, inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Same error conversion and token check as callApi, producing ApiPageResp.
     */
    @SuppressLint("MissingPermission")
    suspend fun <Data> pageCall(call: suspend () -> ApiPageResp<Data>?): ApiPageResp<Data> =
        withContext(ioDispatcher) {
            val apiResp = try {
                // A null page result becomes a default ApiPageResp, mirroring callApi's handling
                // of null.
                call.invoke() ?: ApiPageResp()
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is HttpException) {
                    try {
                        e.response()?.errorBody()?.charStream()?.let { reader ->
                            gson.fromJson<ApiErrorResp>(reader, object : TypeToken<ApiErrorResp>() {}.type)
                        }?.let { error ->
                            ApiPageResp<Data>().apply {
                                code = error.code
                                message = error.message
                                request = error.request
                                netAvailable = NetworkUtils.isConnected()
                            }
                        } ?: ApiPageResp()
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        ApiPageResp<Data>().apply {
                            netAvailable = NetworkUtils.isConnected()
                        }
                    }
                } else {
                    ApiPageResp<Data>().apply {
                        netAvailable = NetworkUtils.isConnected()
                    }
                }
            }
            // As in callApi, an expired token in any converted or successful page response
            // triggers tokenInvalid before returning.
            if (apiResp.isTokenExpired()) {
                tokenInvalid.invoke()
            }
            apiResp
        }
}
