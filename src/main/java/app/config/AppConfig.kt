package app.config

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Addresses and names the app is set up with once, in AppApplication. The system properties
 * nft.api.base and nft.web.base, when set, take the place of the API and web base addresses that
 * setup is given.
 */
object AppConfig {

    var BASE_URL: String = ""
        private set

    var h5BaseUrl: String = ""
        private set

    var distributionBaseUrl: String = ""
        private set

    var FOLDER_NAME: String = ""
        private set

    /**
     * The environment name; AuthInterceptor puts it before the path of every request to host.
     */
    var pathPrefix: String? = null
        private set

    val host: String
        get() = BASE_URL.toHttpUrl().host

    private var databaseName: String = ""

    fun setEnvironment(environment: String) {
        pathPrefix = environment
    }

    fun setup(apiBase: String, webBase: String, dbName: String, folderName: String) {
        BASE_URL = System.getProperty("nft.api.base") ?: apiBase
        h5BaseUrl = System.getProperty("nft.web.base") ?: webBase
        distributionBaseUrl = BASE_URL
        databaseName = dbName
        FOLDER_NAME = folderName
    }

    fun dbName(): String = databaseName
}
