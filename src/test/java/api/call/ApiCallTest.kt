/*
 * Exercises ApiCall's services, paging and request interceptor against a StubServer on a free
 * port, using data from the nft.stub.data directory. setUp routes the API base to that server
 * through the nft.api.base property. It also gives ApiCall a callback that counts session expiries
 * in expired. The tests check that expiry answers trigger the callback and other failures don't,
 * that pages slice the data by pageNum and pageSize, and how the interceptor rewrites paths and
 * headers.
 */
package api.call

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.LoginReq
import kotlinx.coroutines.runBlocking
import okhttp3.Request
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
import stubserver.StubServer
import java.io.File

/** ApiCall, its services and AuthInterceptor against the stand-in server, reached through nft.api.base. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var apiCall: ApiCall
    /**
     * Counts calls to ApiCall's expiry callback; the tests compare it after each call to tell an
     * expiry apart from other failures.
     */
    private var expired = 0

    @Before
    fun setUp() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        server = StubServer(File(System.getProperty("nft.stub.data")!!))
        base = server.start(0)
        // Set before AppConfig.setup and ApiCall are built; tearDown clears it so other test
        // classes don't inherit this base.
        System.setProperty("nft.api.base", base)
        AppConfig.setEnvironment("ld")
        AppConfig.setup("https://api.invalid", "https://web.invalid", "test", "test")
        apiCall = ApiCall { expired++ }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("nft.api.base")
    }

    @Test
    fun loginTokenOpensTheSessionUntilItExpires() = runBlocking {
        // Before any login, a user request answers 10040 and fires the expiry callback once.
        assertEquals(10040, apiCall.callApi { apiCall.accountService.getUserInfo() }.code)
        assertEquals(1, expired)

        val login = apiCall.callApi { apiCall.accountService.mobileLogin(LoginReq("13800000000", "123456")) }
        assertTrue(login.isSuccess())
        // Setting the token by hand is what lets the next user request succeed.
        apiCall.networkConfig.authToken.set(login.data!!.token)
        val user = apiCall.callApi { apiCall.accountService.getUserInfo() }
        assertTrue(user.isSuccess())
        assertEquals("13800000000", user.data!!.mobile)
        assertEquals(1, expired)

        // After the server drops its sessions, the same token gets an expired answer and the
        // callback count rises to 2.
        server.expireSessions()
        assertTrue(apiCall.callApi { apiCall.accountService.getUserInfo() }.isTokenExpired())
        assertEquals(2, expired)
    }

    @Test
    fun failuresComeBackAsResponses() = runBlocking {
        val wrongCode = apiCall.callApi { apiCall.accountService.mobileLogin(LoginReq("13800000000", "000000")) }
        assertFalse(wrongCode.isSuccess())
        // A wrong code comes back as a response with code 500 and no data, not as an exception.
        assertEquals(500, wrongCode.code)
        assertNull(wrongCode.data)

        val noSuchEndpoint = apiCall.callApi { apiCall.accountService.checkShipUnreadNotification() }
        assertEquals(404, noSuchEndpoint.code)

        // With the server stopped, the call still returns a failed response. expired stays 0, so
        // neither the 404 above nor a network error counts as an expiry.
        server.stop()
        val unreachable = apiCall.callApi { apiCall.accountService.getUserInfo() }
        assertFalse(unreachable.isSuccess())
        assertEquals(0, expired)
    }

    @Test
    fun pagesFollowPageNumAndPageSize() = runBlocking {
        // Page 2 of size 3 over 7 items holds items 4 to 6, and since 6 is less than 7 there is
        // more. Page 3 holds only item 7, so hasMore is false.
        val second = apiCall.pageCall {
            apiCall.apiService.listFeaturedContents(mapOf("pageNum" to "2", "pageSize" to "3"))
        }
        assertTrue(second.isSuccess())
        assertEquals(7L, second.data!!.total)
        assertEquals(listOf("4", "5", "6"), second.data!!.dataList.map { it.id })
        assertTrue(second.data!!.hasMore())

        val last = apiCall.pageCall {
            apiCall.apiService.listFeaturedContents(mapOf("pageNum" to "3", "pageSize" to "3"))
        }
        assertEquals(listOf("7"), last.data!!.dataList.map { it.id })
        assertFalse(last.data!!.hasMore())
    }

    @Test
    fun interceptorPrefixesApiHostPathsAndSendsTheToken() {
        val interceptor = apiCall.networkConfig
        // A URL under the API base gains the /ld prefix chosen by setEnvironment. It carries the
        // platform header but no Authorization while no token is set.
        val plain = interceptor.buildRequest(Request.Builder().url("$base/api/v1/x").build()).build()
        assertEquals("/ld/api/v1/x", plain.url.encodedPath)
        assertEquals("android", plain.header("platform"))
        assertNull(plain.header("Authorization"))

        interceptor.authToken.set("t1")
        assertEquals("Bearer t1", interceptor.buildRequest(plain).build().header("Authorization"))
        // A host other than the API base keeps its path unchanged.
        val other = interceptor.buildRequest(Request.Builder().url("https://other.invalid/a").build()).build()
        assertEquals("/a", other.url.encodedPath)
    }
}
