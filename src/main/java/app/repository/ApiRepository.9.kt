package app.repository

import app.account.User
import api.call.ApiCall
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.game.product.GameOrderInfo
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import data.gson.ParamsEncoder

/**
 * Paged lists go through pageCall and single results through callApi, all over the one ApiCall
 * client.
 */
class ApiRepository(private val client: ApiCall) : DxApiService, GameApi {

    /**
     * 首页
     *
     * */

    /**
     *未登入列表
     */
    override suspend fun getBoxNotLoggedRecommendList(req: PageReq): ApiPageResp<Box> = client.pageCall {
        // The anonymous TypeToken subclass keeps PageReq as the declared type at runtime, so
        // ParamsEncoder flattens the request into a map by that type. The other list calls follow
        // the same pattern with their own request type.
        client
            .apiService
            .listUnLoginBoxes(ParamsEncoder.toMap(req, object : TypeToken<PageReq>() {}.type))
    }

    /**
     * 首页推荐商品列表
     */
    override suspend fun getMallRecommendProductList(req: PageReq): ApiPageResp<MallProduct> = client.pageCall {
        client
            .apiService
            .listRecommendedProducts(ParamsEncoder.toMap(req, object : TypeToken<PageReq>() {}.type))
    }

    /**
     * 卡券
     */

    override suspend fun getUserCouponList(req: UserCouponReq): ApiPageResp<Coupon> = client.pageCall {
        client
            .apiService
            .listMyCoupons(ParamsEncoder.toMap(req, object : TypeToken<UserCouponReq>() {}.type))
    }


    /**
     * 订单
     */
    override suspend fun getUserOrderList(req: UserOrderReq): ApiPageResp<Order> = client.pageCall {
        client
            .apiService
            .listOrders(ParamsEncoder.toMap(req, object : TypeToken<UserOrderReq>() {}.type))
    }


    /**
     * 实名认证上报
     */
    override suspend fun nftReportRealIdentity(req: RealIdentityReq): ApiResp<Void> = client.callApi {
        client.accountService.verifyRealIdentity(req)
    }

    
    /*
    * 商城兑换
    * */
    override suspend fun getSwapConfig(): ApiResp<SwapConfig> = client.callApi {
        client.apiService.getSwapConfig()
    }

    override suspend fun mallPay(req: PayReq): ApiResp<PayOrder> = client.callApi {
        // The request is passed as is, not flattened to a map like the list queries.
        client.apiService.payOrder(req)
    }

    /*
    * 开盒视频
    * */
    override suspend fun getBoxVideoList(req: BoxVideoReq): ApiPageResp<Box> = client.pageCall {
        client
            .apiService
            .listBoxVideos(ParamsEncoder.toMap(req, object : TypeToken<BoxVideoReq>() {}.type))
    }

    /*
    * 游戏
    * */
    override fun gameTransactionsNum(): Flow<ApiResp<String>> = flow {
        // 每 15 秒轮询一次
        while (true) {
            // Each collector runs its own endless loop. Emitting before the delay gives the first
            // count at once, then one every 15 000 ms (15 × 1 000) until the collector is
            // cancelled, which the delay honours.
            emit(client.callApi { client.gameService.gameTransactionsNum() })
            delay(15 * 1_000L)
        }
    }

    override suspend fun getGameOrderInfo(req: GameOrderReq): ApiResp<GameOrderInfo> = client.callApi {
        client
            .gameService
            .getGameOrderInfo(req)
    }

    override suspend fun getUserInfoByMobile(mobile: String): ApiResp<User> = client.callApi {
        client
            .apiService
            .getMemberByMobileOrEmail(mobile)
    }

}
