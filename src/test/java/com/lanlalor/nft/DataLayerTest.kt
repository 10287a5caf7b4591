/*
 * Calls the API service from AppApplication's data manager and ParamsEncoder directly, with no
 * activity, against the StubServer.
 */
package com.lanlalor.nft

import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import data.gson.ParamsEncoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The data layer as the app wires it (AppApplication's data manager, ApiCall, ApiRepository) against the stand-in. */
class DataLayerTest : AppTestBase() {

    @Test
    fun pageRequestReturnsTheStandInsData() = runBlocking {
        val page = app.getDataManager().dxApiService.getFeaturedPage(FeaturedReq())
        assertTrue(page.isSuccess)
        // With FeaturedReq's defaults the page reports 7 items in total, the first with id "1".
        assertEquals(7L, page.data!!.total)
        assertEquals("1", page.data!!.dataList.first().id)
    }

    @Test
    fun aListParameterKeepsEveryElement() {
        val params = ParamsEncoder.toParamMap(CouponReq(targetIds = listOf("n1", "n2")), CouponReq::class.java)
        // The list field goes out as one comma-joined value under itemIdList, not under the
        // field's own name.
        assertEquals("n1,n2", params["itemIdList"])
    }

    @Test
    fun expiredSessionLogsOut() = runBlocking {
        logIn()
        val account = app.getDataManager().dataSource
        assertTrue(account.getLoginStateFlow().first())
        server.expireSessions()
        assertEquals(10040, app.getDataManager().dxApiService.getBalance().code)
        // The logout follows the 10040 answer asynchronously, so the login state is polled while
        // the main looper runs.
        waitUntil { !runBlocking { account.getLoginStateFlow().first() } }
    }
}
