/*
 * Interceptor that rewrites each outgoing request: for the configured host it puts
 * AppConfig.pathPrefix in front of the path when one is set, then adds a platform header and, if a
 * token is stored, a Bearer Authorization header.
 */
package app.network

import app.config.AppConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.atomic.AtomicReference

class AuthInterceptor : Interceptor {

    /**
     * Read on every request; while it is null, no Authorization header is sent.
     */
    val authToken: AtomicReference<String> = AtomicReference<String>()

    val pendingToken: AtomicReference<String> = AtomicReference()

    fun buildRequest(request: Request): Request.Builder {
        val newBuilder = request.newBuilder()
        if (AppConfig.host.contains(request.url.host)) {
            AppConfig.pathPrefix?.let { pathPrefix ->
                val newPathSegments = request.url.pathSegments.toMutableList()
                newPathSegments.add(0, pathPrefix)

                // Adding one segment grows the path by a slot, then every slot is overwritten in
                // order, so /a/b with prefix p becomes [a,b,p] and then [p,a,b].
                newBuilder.url(request.url.newBuilder().apply {
                    addPathSegment(pathPrefix)
                    newPathSegments.forEachIndexed { index, segment ->
                        setPathSegment(index, segment)
                    }
                }.build())
            }
        }

        newBuilder.addHeader("platform", "android")

        authToken.get()?.let { newBuilder.header("Authorization", "Bearer $it") }
        return newBuilder
    }

    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request()) {
        chain.proceed(buildRequest(this).build())
    }
}
