/*
 * Runs AccountRepository against an in-memory Room database and a JDK HttpServer on a free local
 * port. Any path ending in /mobileLogin gets tokens t1 and r1; every other path gets userAnswer,
 * and its Authorization header is recorded. The tests log in, then check that the token reaches
 * both storage and ApiCall. They also check that a logout, or a user answer saying the session
 * expired, clears the token and marks the stored login invalid.
 */
package account

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.call.ApiCall
import app.config.AppConfig
import app.repository.AccountApi
import com.melnorel.dxrepository.data.db.AppDatabase
import com.melnorel.dxrepository.data.network.request.LoginReq
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * AccountRepository over an in-memory Room database, with a local HTTP server answering the login
 * and user requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest {

    /**
     * Port 0 lets the system pick a free port; setUp reads it back from server.address to build
     * the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Volatile because the server thread reads userAnswer and writes userAuthorization, while the
     * test thread does the reverse.
     */
    @Volatile private var userAnswer = """{"code":0,"data":{"userId":7,"nickname":"Ann"}}"""
    @Volatile private var userAuthorization: String? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the repository's other work; tearDown
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private lateinit var db: AppDatabase
    private lateinit var apiCall: ApiCall
    private lateinit var repository: AccountRepository

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            val login = exchange.requestURI.path.endsWith("/mobileLogin")
            if (!login) userAuthorization = exchange.requestHeaders.getFirst("Authorization")
            val body = (if (login) """{"code":0,"data":{"access_token":"t1","refresh_token":"r1"}}""" else userAnswer)
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.clearProperty("nft.api.base") // its own server, not the stand-in another test class pointed at
        AppConfig.setup("http://127.0.0.1:${server.address.port}/", "http://127.0.0.1/", "test.db", "test")
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        // The lambda reads repository only when ApiCall invokes it, so it can refer to the field
        // that the next line assigns.
        apiCall = ApiCall { repository.logout() }
        repository = AccountRepository(AccountApi(apiCall), db, scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
        db.close()
        server.stop(0)
    }

    /**
     * Polls done every 10 ms and throws TimeoutCancellationException after 5 s, for state that has
     * no flow to wait on.
     */
    private suspend fun awaitAccount(done: () -> Boolean) = withTimeout(5000) { while (!done()) delay(10) }

    private suspend fun logIn() {
        repository.login(LoginReq("13800000000", "1234"))
        // Waits up to 5 s for the login flow to emit true, so the assertions that follow run only
        // after the login is stored.
        withTimeout(5000) { repository.getLoginStateFlow().first { it } }
    }

    @Test
    fun loginIsKeptUntilLogoutAndClearing() = runBlocking {
        logIn()
        assertTrue(repository.isLoggedIn())
        assertEquals("t1", repository.getToken())
        // The user request sent after login carried the new token, which proves it reached
        // ApiCall's header.
        assertEquals("Bearer t1", userAuthorization)
        assertEquals("Ann", withTimeout(5000) { repository.getUserInfoFlow().first { it != null } }?.nickName)
        assertEquals("t1", apiCall.networkConfig.authToken.get())

        repository.logout()
        withTimeout(5000) { repository.getLoginStateFlow().first { !it } }
        assertFalse(repository.isLoggedIn())
        // Logout keeps the stored record but flags its token as invalid. Only clearLoginInfo below
        // removes the record and the user info, and that is awaited by polling.
        assertTrue(repository.getLocalStore()!!.isInvalidToken)
        assertNull(apiCall.networkConfig.authToken.get())

        repository.clearLoginInfo()
        awaitAccount { repository.getLocalStore() == null && repository.getUserInfo() == null }
    }

    @Test
    fun expiredSessionLogsOut() = runBlocking {
        logIn()
        // From here on, the user endpoint answers code 10040. The refresh below must treat that as
        // an expired session and end in a logout.
        userAnswer = """{"code":10040,"message":"expired"}"""
        repository.refreshToken()
        withTimeout(5000) { repository.getLoginStateFlow().first { !it } }
        assertTrue(repository.getLocalStore()!!.isInvalidToken)
        assertNull(apiCall.networkConfig.authToken.get())
    }
}
