/*
 * Declares the app's HTTP contract with the backend as a Retrofit interface, plus a companion
 * object that builds web page links and holds shared constants. Retrofit generates the
 * implementation. Each suspend method becomes one request whose path, query and JSON body come
 * from its annotations, and its reply is parsed into ApiResp or the paged ApiPageResp wrapped
 * around a model type. The companion makes no network calls. Its page addresses join
 * AppConfig.h5BaseUrl or AppConfig.distributionBaseUrl with a hash route that selects the screen.
 * Several endpoints are declared under two method names, some with different result types, so the
 * parsed shape follows the method called.
 */
package app.remote.api

import app.account.User
import app.config.AppConfig
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.model.ApkVersion
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.BoxPointsConfig
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.model.CancelCollectHint
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.melnorel.dxrepository.data.model.CollectionProduct
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.model.FastResellProduct
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.GardaNor
import com.melnorel.dxrepository.data.model.GivePoints
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NFTSellConfig
import com.melnorel.dxrepository.data.model.NftCompound
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.model.UnPayOrder
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.UserSwapDetail
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.NftPersonalDetailReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * With suspend methods, Retrofit throws HttpException for a non-2xx status and IOException for
 * transport failures, so callers must catch these around each call. A 2xx reply with an empty body
 * returns null because every result type is nullable. Paths starting with a slash resolve from the
 * host root of the Retrofit base URL. The few written as "api/v1/..." resolve under the base URL's
 * own path, so the two forms reach the same address only when that path is just "/". When the same
 * path appears twice, the JSON is decoded into whichever model the called method declares.
 */
interface ApiService {

    /**
     * Members here are reached as ApiService.name without any Retrofit instance. The const vals
     * are inlined at compile time. The plain vals are computed once, when the companion is first
     * initialized. The functions rebuild their string on every call.
     */
    companion object {
        /**
         * Two-digit codes stored as Strings. Because each is a const val, its text is copied into
         * every use at compile time, so editing a value needs the code that reads it recompiled.
         */
        const val code23 = "23"
        const val code24 = "24"
        const val code25 = "25"
        const val code26 = "26"
        const val code27 = "27"
        const val code28 = "28"
        const val code29 = "29"
        const val code33 = "33"
        const val code38 = "38"

        /**
         * Header name for the access token; combine it with bearerPrefix below to form the header
         * value.
         */
        const val authorizationHeader = "Authorization"
        /**
         * The trailing space lets bearerPrefix + token give the standard bearer form with one
         * separator. For example, token "abc123" yields "Bearer abc123". Dropping the space would
         * join the word to the token and break the header format.
         */
        const val bearerPrefix = "Bearer "
        /**
         * Endpoint of the object storage service that the bucket constants below refer to.
         */
        const val ossEndpoint = "https://oss-cn-beijing.aliyuncs.com"
        /**
         * ossBucket and ossBucketName are separate constants with the same text. Each is inlined
         * on its own, so changing one leaves the other as it was.
         */
        const val ossBucket = "examplebucket"
        const val ossBucketName = "examplebucket"
        /**
         * Object key prefix. The trailing slash lets a file name be appended directly:
         * "img/headUrl/" + "a.jpg" gives "img/headUrl/a.jpg".
         */
        const val headImagePath = "img/headUrl/"

        // Web pages served under the H5 base address
        val agreement4Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=4"
        /**
         * Like agreement4Url above, each agreement address differs only in the id inside the hash
         * fragment. With base B, this one is B/index.html#/mine/about/privacyAgreement?id=7.
         * Because the id sits after "#", the page's client-side router reads it, and it is never
         * sent to the server as part of the request.
         */
        val agreement7Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=7"
        /**
         * These are vals, not consts, because h5BaseUrl is read from AppConfig at run time. Each
         * is evaluated once when the companion initializes. If h5BaseUrl can change later, these
         * keep the value seen at that first access, while the functions below read it anew on each
         * call.
         */
        val agreement11Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=11"
        val agreement12Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=12"
        val agreement13Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=13"
        val agreement14Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=14"
        val agreement15Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=15"
        val agreement16Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=16"
        val agreement17Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=17"
        val agreement18Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=18"
        /**
         * The agreement ids are not consecutive. Each constant simply carries its own id literal,
         * so adding a page means adding another line in this same form.
         */
        val agreement30Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=30"
        val agreement31Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=31"
        val agreement32Url = AppConfig.h5BaseUrl + "/index.html#/mine/about/privacyAgreement?id=32"
        /**
         * The remaining fixed pages use the same pattern, index.html plus a hash route naming the
         * screen, but carry no query of their own.
         */
        val activityListUrl = AppConfig.h5BaseUrl + "/index.html#/help/activityList"
        /**
         * Among the h5BaseUrl addresses, this is the only page served as its own HTML file rather
         * than as a hash route of index.html. Anything appended here would go into a real path or
         * query that reaches the server.
         */
        val chatLinkUrl = AppConfig.h5BaseUrl + "/chatlink.html"
        /**
         * The route lies under pages/login, so this page sits in the web app's login section
         * rather than the mine/ or help/ sections used above.
         */
        val verificationImageUrl = AppConfig.h5BaseUrl + "/index.html#/pages/login/verificationImage"
        val invitationUrl = AppConfig.h5BaseUrl + "/index.html#/activity/invitation/home"
        /**
         * The wallet, order list and record pages below are plain entry points. Any identifying
         * data must reach them some other way than through this address, since none carries a
         * query.
         */
        val walletUrl = AppConfig.h5BaseUrl + "/index.html#/mine/wallet/wallet"
        val orderListUrl = AppConfig.h5BaseUrl + "/index.html#/order/orderList/orderList"
        val activityRecordUrl = AppConfig.h5BaseUrl + "/index.html#/help/activityRecord"
        val examplesRecordUrl = AppConfig.h5BaseUrl + "/index.html#/mine/examplesRecord/recordList"
        /**
         * The market section is reached in several ways: this order list, the marketUrl home tab
         * below, and marketDetailsUrl and marketSearchUrl in the companion functions.
         */
        val marketOrderListUrl = AppConfig.h5BaseUrl + "/index.html#/market/marketOrderList"
        val secureSetupUrl = AppConfig.h5BaseUrl + "/index.html#/mine/set/secureSetup"
        val blockChainUrl = AppConfig.h5BaseUrl + "/index.html#/mine/blockChain/blockChain"
        val userSetupUrl = AppConfig.h5BaseUrl + "/index.html#/mine/set/userSetup"
        /**
         * marketUrl, squareUrl and incubationUrl share the pages/home prefix, the same route
         * family as the boxDetailsUrl and goodsDetailsUrl pages built further down.
         */
        val marketUrl = AppConfig.h5BaseUrl + "/index.html#/pages/home/market"
        val squareUrl = AppConfig.h5BaseUrl + "/index.html#/pages/home/square"
        val incubationUrl = AppConfig.h5BaseUrl + "/index.html#/pages/home/incubation"
        /**
         * This task list and dragonDetailsUrl below both sit under the incubation route, while
         * incubationUrl above is the home-tab entry for that section.
         */
        val incubationTaskListUrl = AppConfig.h5BaseUrl + "/index.html#/incubation/taskList"
        /**
         * This is the last fixed address. Every address after it is built by a function, either
         * because it takes arguments or because it must read the base address at call time.
         */
        val compositionRecordUrl = AppConfig.h5BaseUrl + "/index.html#/activity/synthetic/compositionRecord"

        /**
         * Builds the address on each call, so it reflects h5BaseUrl at that moment. For example,
         * helpDetailsUrl("42") gives B/index.html#/help/helpDetails?id=42. The id is concatenated
         * as is: a null id becomes the literal text "id=null", and no URL encoding is applied, so
         * characters such as "&" or "#" inside the id would change how the page parses the query.
         */
        fun helpDetailsUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/help/helpDetails?id=" + id
        }

        /**
         * Follows the same null and encoding behaviour as helpDetailsUrl; only the route,
         * help/activityDetails, differs.
         */
        fun activityDetailsUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/help/activityDetails?id=" + id
        }

        /**
         * For example, boxDetailsUrl("7") gives B/index.html#/pages/box/details?id=7. The id goes
         * straight in, unencoded.
         */
        fun boxDetailsUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/pages/box/details?id=" + id
        }

        /**
         * Takes an order id rather than a box id, routes to order/box/boxDetails, and always
         * appends the fixed pair "&t=2". For example, orderBoxDetailsUrl("9") gives
         * B/index.html#/order/box/boxDetails?id=9&t=2, and a null orderId gives "id=null&t=2".
         */
        fun orderBoxDetailsUrl(orderId: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/order/box/boxDetails?id=" + orderId + "&t=2"
        }

        /**
         * Uses AppConfig.distributionBaseUrl and the nftdistribution path instead of h5BaseUrl.
         * The token comes from vm.settings.getToken() through safe calls. If vm or settings is
         * null, the whole chain is null and the text "token=null" is appended, so a link is still
         * returned but carries that text instead of a token. The token travels inside the hash
         * fragment, so the page's script reads it from the address.
         */
        fun distributionShareUrl(vm: DataViewModel?): String {
            return AppConfig.distributionBaseUrl + "/nftdistribution/#/pages/share/index?token=" + vm?.settings?.getToken()
        }

        /**
         * For example, marketDetailsUrl("5") gives B/index.html#/market/marketDetails?id=5. A null
         * id becomes "id=null".
         */
        fun marketDetailsUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/market/marketDetails?id=" + id
        }

        /**
         * A function despite taking no argument, so unlike the vals above it reads h5BaseUrl
         * afresh on each call.
         */
        fun marketSearchUrl(): String {
            return AppConfig.h5BaseUrl + "/index.html#/market/searchList"
        }

        /**
         * Uses the same base and token handling as distributionShareUrl, including "token=null"
         * when vm or settings is null. Only the route, rights/home/home, differs.
         */
        fun distributionRightsUrl(vm: DataViewModel?): String {
            return AppConfig.distributionBaseUrl + "/nftdistribution/#/rights/home/home?token=" + vm?.settings?.getToken()
        }

        /**
         * The id is appended unencoded under pages/goods/details, the same route family as the
         * buyList and buyDetails pages below.
         */
        fun goodsDetailsUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/pages/goods/details?id=" + id
        }

        /**
         * The hash route here is the root "/", so the query follows it directly. With distribution
         * base D and token T, the result is D/nftdistribution/#/?token=T.
         */
        fun distributionHomeUrl(vm: DataViewModel?): String {
            return AppConfig.distributionBaseUrl + "/nftdistribution/#/?token=" + vm?.settings?.getToken()
        }

        /**
         * Joins two parameters in a fixed order. For example, syntheticActivityUrl("3", "8") gives
         * B/index.html#/activity/synthetic/activityDetails?id=3&spuId=8. Each null argument turns
         * into the text "null" in its own slot, independently of the other.
         */
        fun syntheticActivityUrl(id: String?, spuId: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/activity/synthetic/activityDetails?id=" + id + "&spuId=" + spuId
        }

        /**
         * Shares the pages/goods route family with goodsDetailsUrl; only the last segment,
         * buyList, changes.
         */
        fun goodsBuyListUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/pages/goods/buyList?id=" + id
        }

        /**
         * Differs from goodsBuyListUrl only in the final route segment, buyDetails. The id is
         * passed through the same way, unencoded.
         */
        fun goodsBuyDetailsUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/pages/goods/buyDetails?id=" + id
        }

        /**
         * Routes under incubation, next to incubationUrl and incubationTaskListUrl above. For
         * example, dragonDetailsUrl("1") gives B/index.html#/incubation/dragonDetails?id=1.
         */
        fun dragonDetailsUrl(id: String?): String {
            return AppConfig.h5BaseUrl + "/index.html#/incubation/dragonDetails?id=" + id
        }
    }

    /**
     * Every map entry is sent as a query parameter, with values URL-encoded by Retrofit. Paging
     * and filter keys are therefore whatever the caller puts in the map, and an empty map sends
     * none. The reply is read as ApiPageResp, the wrapper the paged list endpoints in this
     * interface use, rather than the single-object ApiResp.
     */
    @GET("/api/v1/order/orderSend/hasSendList")
    suspend fun listSentGifts(@QueryMap request: Map<String, String>): ApiPageResp<GiftProduct>?

    @GET("/api/v1/member/sysMember/getReceiveIntegralList")
    suspend fun getReceivableIntegral(): ApiResp<GivePoints>?

    @POST("/api/v1/order/orderMain/integralEnough")
    suspend fun checkIntegralEnough(@Body req: OrderReq): ApiResp<Boolean>?

    @GET("/api/v1/marketing/marketingCardDef/list")
    suspend fun listCoupons(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>?

    /**
     * 绑定邀请码
     */
    @GET("/api/v1/marketing/marketingDistribution/bind/{inviteCode}")
    suspend fun bindMarketingInvite(@Path("inviteCode") inviteCode: String): ApiResp<Void>?

    @GET("/api/v1/nft/marketPage")
    suspend fun listMarketNfts(@QueryMap request: Map<String, String>): ApiPageResp<NFTProduct>?

    @GET("/api/v1/category/categoryList")
    suspend fun listCategories(@QueryMap request: Map<String, String>): ApiResp<List<Category>>?

    @GET("/api/v1/nft/nftTheme")
    suspend fun listNftThemeSells(@QueryMap request: Map<String, String>): ApiPageResp<MallSells>?

    @GET("/api/v1/member/sysMember/getEqPayPassword")
    suspend fun verifyPayPassword(@Query("payPassword") pwd: String): ApiResp<Boolean>?

    @GET("/api/v1/member/sysMember/getEqPayPassword")
    suspend fun checkPayPassword(@Query("payPassword") password: String): ApiResp<Boolean>?

    @POST("/api/v1/member/sysMemberNft/detail/personal")
    suspend fun postPersonalNftDetail(@Body req: NftPersonalDetailReq): ApiPageResp<Void>?

    @GET("/api/v1/marketing/themeNftContentList")
    suspend fun listTaldeDorContents(@QueryMap request: Map<String, String>): ApiPageResp<TaldeDorContent>?

    @GET("api/v1/nft/{id}")
    suspend fun getNftSellProduct(@Path("id") id: String): ApiResp<NFTProduct>?

    @GET("/api/v1/member/sysMemberBalance/createBefore")
    suspend fun getWithdrawBalanceInfo(): ApiResp<WithdrawBalance>?

    @GET("/api/v1/member/sysMemberBalance/list")
    suspend fun listBalanceLogs(@QueryMap request: Map<String, String>): ApiPageResp<BalanceLog>?

    @GET("/api/v1/nft/nftSellCalendar/send")
    suspend fun getReleaseCalendar(@Query("type") type: String): ApiResp<ReleaseCalendar>?

    @GET("/api/v1/member/sysMember/bindSms")
    suspend fun bindSmsCode(@Query("phone") mobile: String): ApiResp<Void>?

    /**
     * 绑定手机号
     */
    @POST("/api/v1/member/sysMember/bind")
    suspend fun bindMobile(@Body req: BindMobile): ApiResp<String>?

    @GET("/api/v1/member/sysMember/getSysMemberBymobileOrEmail")
    suspend fun getMemberByMobileOrEmail(@Query("value") mobile: String): ApiResp<User>?

    @POST("/api/v1/member/action")
    suspend fun postMemberTag(@Body req: TagReq): ApiResp<Void>?

    @GET("/api/v1/common/sendSms")
    suspend fun sendSmsCode(@Query("phone") mobile: String): ApiResp<Void>?

    @POST("/api/v1/member/sysMember/weChatLogin")
    suspend fun loginWithWeChat(@Body req: WxLoginReq): ApiResp<String>?

    @GET("/api/v1/marketing/marketingCardDef/listMyByOrder")
    suspend fun listMyCouponsByOrder(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>?

    @GET("/api/v1/member/sysMember/getHasPayPassword")
    suspend fun hasPayPassword(): ApiResp<Boolean>?

    @GET("/api/v1/box/list")
    suspend fun listBoxes(): ApiPageResp<Box>?

    @GET("/api/v1/order/v1/order/orderRefundApplyMain/list")
    suspend fun listAfterSales(@QueryMap request: Map<String, String>): ApiPageResp<AfterSale>?

    @GET("/api/v1/box/boxDetail")
    suspend fun getBoxDetail(@Query("boxId") id: String): ApiResp<Box>?

    @GET("/api/v1/order/orderMain/getUnPayOrder")
    suspend fun getUnPayOrder(@Query("orderType") orderType: Int, @Query("valueId") valueId: String): ApiResp<UnPayOrder>?

    @POST("/api/v1/order/orderMain/createIntegralBefore")
    suspend fun prepareIntegralOrder(@Body req: OrderReq): ApiResp<OrderInfo>?

    @GET("/api/v1/common/commonConfigList")
    suspend fun listCommonConfigs(@Query("configType") type: Int): ApiResp<List<Link>>?

    @GET("/api/v1/box/checkBoxStock")
    suspend fun checkBoxStock(@Query("boxId") boxId: String): ApiResp<Void>?

    @POST("/api/v1/order/orderMain/createBefore")
    suspend fun prepareOrder(@Body req: OrderReq): ApiResp<OrderInfo>?

    @POST("/api/v1/order/orderRecord/createBagBefore")
    suspend fun prepareBagCreate(@Body req: ReceiveProductReq): ApiResp<ReceiveProductOrder>?

    @POST("/api/v1/order/orderMain/create")
    suspend fun createOrder(@Body req: OrderReq): ApiResp<PayOrder>?

    @POST("/api/v1/order/orderMain/createIntegral")
    suspend fun createPointsOrder(@Body req: OrderReq): ApiResp<String>?

    @POST("/api/v1/order/orderMain/pay")
    suspend fun payOrder(@Body req: PayReq): ApiResp<PayOrder>?

    @POST("/api/v1/order/orderMain/payV2")
    suspend fun payOrderV2(@Body req: PayReq): ApiResp<PayOrder>?

    @POST("/api/v1/order/orderMain/cancelOrder")
    suspend fun cancelOrder(@Body req: PayReq): ApiResp<Void>?

    /**
     * /api/v1/spu/pageList
     */
    @GET("/api/v1/spu/pageList")
    suspend fun listProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>?

    @GET("/api/v1/spu/detail")
    suspend fun getProductDetail(@Query("spuId") id: String): ApiResp<MallProductDetail>?

    @GET("/api/v1/favorite/list")
    suspend fun listFavorites(@QueryMap req: Map<String, String>): ApiPageResp<Favorite>?

    // 取消订单
    @POST("/api/v1/order/orderMain/cancelOrder")
    suspend fun cancelPendingOrder(@Body req: CancelOrderReq): ApiResp<Void>?

    @GET("/api/v1/box/page")
    suspend fun listBoxPage(@QueryMap request: Map<String, String>): ApiPageResp<Box>?

    @GET("/api/v1/marketing/marketingCardDef/listMy")
    suspend fun listMyCoupons(@QueryMap request: Map<String, String>): ApiPageResp<Coupon>?

    @POST("/api/v1/favorite/create")
    suspend fun createFavorite(@Body req: FavoriteReq): ApiResp<Void>?

    @POST("/api/v1/favorite/display")
    suspend fun checkFavorite(@Body req: FavoriteReq): ApiResp<Boolean>?

    @GET("/api/v1/sys/sysAdvertisementItem/list")
    suspend fun listAdvertisements(@QueryMap request: Map<String, String>): ApiPageResp<Ad>?

    @GET("/api/v1/box/detailPage")
    suspend fun listBoxDetailPages(@QueryMap request: Map<String, String>): ApiPageResp<Box>?

    @GET("/api/v1/order/orderBuyShow/list")
    suspend fun listWinners(@QueryMap request: Map<String, String>): ApiPageResp<Winner>?

    @GET("/api/v1/order/orderMain/list")
    suspend fun listOrders(@QueryMap request: Map<String, String>): ApiPageResp<Order>?

    @GET("/api/v1/member/sysMemberIntegralLog/list")
    suspend fun listPointsLogs(@QueryMap request: Map<String, String>): ApiPageResp<PointsLog>?

    @POST("/api/v1/order/orderMain/nftCreateBefore")
    suspend fun prepareNftCreate(@Body req: NftOrderReq): ApiResp<NftCreateBeforeInfo>?

    @GET("/api/v1/order/v1/order/orderRefundApplyMain/getOrderRefundApplyMainDetail")
    suspend fun getAfterSaleDetail(@Query("id") orderId: String): ApiResp<AfterSaleDetail>?

    @POST("/api/v1/order/orderMain/nftResellCreate")
    suspend fun createNftResellOrder(@Body req: NftOrderReq): ApiResp<PayOrder>?

    @GET("/api/v1/order/orderRecord/resolveRecord")
    suspend fun getBreakdownOrderList(@QueryMap req: Map<String, String>): ApiResp<BreakdownOrderList>?

    @GET("/api/v1/category/treeList")
    suspend fun listCategoryTree(@QueryMap request: Map<String, String>): ApiResp<List<TreeCategory>>?

    @GET("/api/v1/order/orderRecord/listByRecord")
    suspend fun listUnboxingRecords(@QueryMap request: Map<String, String>): ApiPageResp<UnboxingRecord>?

    @GET("/api/v1/nft/nftCompound/list")
    suspend fun listNftCompounds(@QueryMap request: Map<String, String>): ApiResp<List<NftCompound>>?

    /**
     * /api/v1/member/sysMemberAddr/list
     */
    @GET("/api/v1/member/sysMemberAddr/list")
    suspend fun listAddresses(@QueryMap request: Map<String, String>): ApiPageResp<Address>?

    // 地址修改
    @PUT("/api/v1/member/sysMemberAddr/update")
    suspend fun updateAddress(@Body req: AddressReq): ApiResp<Void>?

    // 地址删除
    @DELETE("/api/v1/member/sysMemberAddr/delete/{id}")
    suspend fun deleteAddress(@Path("id") addressId: String): ApiResp<Void>?

    // 地址添加
    @POST("/api/v1/member/sysMemberAddr/create")
    suspend fun createAddress(@Body req: AddressReq): ApiResp<Void>?

    @GET("/api/v1/sys/sysRegion/list")
    suspend fun listRegions(@QueryMap request: Map<String, String>): ApiPageResp<District>?

    @GET("/api/v1/order/orderBuyShow/listByBox")
    suspend fun listWinnersByBox(@QueryMap request: Map<String, String>): ApiPageResp<Winner>?

    @GET("/api/v1/member/sysMemberNft/cancelSellBefore/{memberNftId}")
    suspend fun getCancelSellHint(@Path("memberNftId") sid: String): ApiResp<CancelCollectHint>?

    @GET("/api/v1/order/orderRecord/list")
    suspend fun listUserProducts(@QueryMap request: Map<String, String>): ApiPageResp<UserProduct>?

    @POST("/api/v1/order/orderRecord/resolve")
    suspend fun resolveBreakdownOrder(@Body req: BreakdownOrderReq): ApiResp<String>?

    @GET("/api/v1/order/orderRecord/resolveDetail")
    suspend fun getBreakdownOrderDetail(@Query("resolveRecordNum") orderId: String): ApiResp<BreakdownOrder>?

    @POST("/api/v1/order/orderRecord/toResolve")
    suspend fun prepareResolve(@Body req: BreakdownOrderReq): ApiResp<BreakdownOrder>?

    @GET("/api/v1/order/orderRecord/resolveRestore")
    suspend fun restoreResolvedRecord(@Query("resolveRecordNum") orderId: String): ApiResp<Void>?

    @GET("/api/v1/order/orderRecord/resolvedSpuList")
    suspend fun listResolvedSpus(@QueryMap request: Map<String, String>): ApiPageResp<UserProduct>?

    // 未登录
    @GET("/api/v1/spu/unLoginRecommendList")
    suspend fun listUnLoginRecommendedProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>?

    // 未登录
    @GET("/api/v1/box/unLoginRecommendList")
    suspend fun listUnLoginBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>?

    @GET("/api/v1/box/recommendList")
    suspend fun listRecommendedBoxes(@QueryMap request: Map<String, String>): ApiPageResp<Box>?

    /**
     * /api/v1/member/sysMemberNft/list
     */
    @GET("/api/v1/member/sysMemberNft/list")
    suspend fun listCollectionProducts(@QueryMap request: Map<String, String>): ApiPageResp<CollectionProduct>?

    @GET("/api/v1/order/orderSend/sendPrizeList")
    suspend fun listSendPrizeProducts(@QueryMap request: Map<String, String>): ApiPageResp<GiftProduct>?

    @GET("/api/v1/spu/canSendList")
    suspend fun listSendableProducts(@QueryMap request: Map<String, String>): ApiPageResp<GiftProduct>?

    @GET("/api/v1/member/sysMemberNft/listAllNft")
    suspend fun listAllCollectionNfts(@QueryMap request: Map<String, String>): ApiPageResp<CollectionOuterProduct>?

    @POST("/api/v1/order/orderRecord/saveBagBefore")
    suspend fun prepareSaveSpec(@Body req: SaveSpecReq): ApiResp<Void>?

    @GET("/api/v1/member/sysMemberNft/trumpet")
    suspend fun getTrumpetNftNames(): ApiResp<List<String>>?

    @PUT("/api/v1/member/sysMemberNft/cancelSell/{memberNftId}")
    suspend fun cancelNftSell(@Path("memberNftId") sid: String): ApiResp<Void>?

    @PUT("/api/v1/member/sysMemberNft/cancelSell/{id}")
    suspend fun cancelNftSellById(@Path("id") id: String): ApiResp<Void>?

    @GET("/api/v1/member/sysMemberNft/sellList")
    suspend fun listResellRecords(@QueryMap request: Map<String, String>): ApiPageResp<ResellRecord>?

    @GET("/api/v1/order/orderConsignment")
    suspend fun getResellRecord(@Query("orderConsignmentId") orderId: String): ApiResp<ResellRecord>?

    @GET("/api/v1/marketing/marketingGroupIns/list")
    suspend fun listAirdrops(@QueryMap request: Map<String, String>): ApiPageResp<Airdrop>?

    @GET("/api/v1/member/sysMember/getReceiveIntegralList")
    suspend fun getReceivableGift(): ApiResp<Gift>?

    @GET("/api/v1/order/orderSend/receivePrize")
    suspend fun receivePrize(): ApiResp<Void>?

    @GET("/api/v1/member/sysMember/getSecurityToken")
    suspend fun getOssSecurityToken(): ApiResp<OSSAuth>?

    @GET("/api/v1/box/videoList")
    suspend fun listBoxVideos(@QueryMap request: Map<String, String>): ApiPageResp<Box>?

    @POST("/api/v1/order/orderSend/send")
    suspend fun sendGift(@Body req: SendGiftReq): ApiResp<Void>?

    @POST("/api/v1/member/sysMemberBalance/giveIntegral")
    suspend fun giveIntegral(@Body req: GivePointsReq): ApiResp<Void>?

    @POST("/api/v1/member/sysMemberBalance/giveNft")
    suspend fun giveNft(@Body req: GiftReq): ApiResp<Void>?

    @POST("/api/v1/order/orderConsignment")
    suspend fun createResellOrder(@Body req: ResellOrder): ApiResp<String>?

    @GET("/api/v1/order/orderSend/receiveDetail")
    suspend fun getGiftReceiveDetail(@Query("orderItemId") recordId: String): ApiResp<GardaNor>?

    @GET("/api/v1/box/continuityRule")
    suspend fun listBoxContinuousRules(@Query("boxId") boxId: String): ApiResp<List<BoxContinuousRule>>?

    @GET("/api/v1/member/sysMember/getHasPayPassword")
    suspend fun checkHasPayPassword(): ApiResp<Boolean>?

    @POST("/api/v1/order/orderRecord/receiveCreate")
    suspend fun createReceiveOrder(@Body req: ReceiveProductReq): ApiResp<PayOrder>?

    @POST("/api/v1/order/orderRecord/changeLuckyBagBefore")
    suspend fun prepareSwapOrder(@Body req: SwapReq): ApiResp<SwapOrder>?

    @POST("/api/v1/order/orderRecord/changeLuckyBagV2")
    suspend fun submitSwapOrderV2(@Body req: SwapReq): ApiResp<PayOrder>?

    @GET("/api/v1/order/orderMain/getOrderMainLogisticsById")
    suspend fun getOrderLogistics(@Query("id") orderId: String): ApiResp<List<LogisticPack>>?

    @POST("/api/v1/order/orderConsignment/pre")
    suspend fun prepareResellOrder(@Body req: List<String>): ApiResp<ResellOrder>?

    @POST("/api/v1/order/orderRecord/getOpenLuckyBagIntegralInfo")
    suspend fun getOpenLuckyBagIntegralInfo(@Body req: BoxOrderReq): ApiResp<UnboxingOrder>?

    @POST("/api/v1/order/orderRecord/openLuckyBag")
    suspend fun openLuckyBag(@Body req: BoxOrderReq): ApiResp<PayOrder>?

    @GET("/api/v1/box/openBoxRecord")
    suspend fun listOpenedBoxProducts(@Query("orderId") orderId: String): ApiResp<List<BoxProduct>>?

    @GET("/api/v1/order/orderConsignment/hasConsignmentList")
    suspend fun listConsignableProducts(@QueryMap request: Map<String, String>): ApiPageResp<FastResellProduct>?

    @GET("/api/v1/marketing/themeList/{themeType}")
    suspend fun listThemes(@Path("themeType") category: Int): ApiResp<List<Theme>>?

    @GET("/api/v1/marketing/nftList")
    suspend fun listNftThemes(): ApiResp<List<Theme>>?

    @GET("/api/v1/nft/sell/{id}")
    suspend fun getSellingNftProduct(@Path("id") id: String): ApiResp<NFTProduct>?

    @GET("api/v1/nft/nftSellCalendar/calendarDetail/{id}")
    suspend fun getNftSellCalendarDetail(
        @Path("id") id: String,
        @Query("id") qId: String = id,
    ): ApiResp<NFTSellConfig>?

    @GET("/api/v1/spu/v1/SpuIntegralSection/list")
    suspend fun listPointsRanges(): ApiResp<List<PointsRange>>?

    @GET("/api/v1/marketing/themeContentList")
    suspend fun listThemeProducts(@QueryMap request: Map<String, String>): ApiPageResp<ThemeProduct>?

    @GET("api/v1/box/nftDetail")
    suspend fun getBoxNftDetail(@Query("boxId") id: String): ApiResp<NFTProduct>?

    @GET("/api/v1/common/sendSmsVerify")
    suspend fun verifySmsCode(@QueryMap request: Map<String, String>): ApiResp<Boolean>?

    @GET("/api/v1/order/orderRecord/getChangeDetail")
    suspend fun getSwapDetail(@Query("orderMainId") orderId: String): ApiResp<UserSwapDetail>?

    @GET("/api/v1/marketing/marketingServeConfig/getServesNoLogin")
    suspend fun getPersonalCenterConfigNoLogin(): ApiResp<PersonalCenterConfig>?

    @GET("/api/v1/marketing/marketingServeConfig/getServes")
    suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig>?

    @GET("/api/v1/marketing/marketingShare/getPrize")
    suspend fun getSharePrize(@Query("sign") sign: String = "box_detail_page"): ApiResp<String>?

    @GET("/api/v1/marketing/marketingShare/detail")
    suspend fun getShareDetail(@Query("sign") sign: String = "box_detail_page"): ApiResp<BoxShare>?

    @GET("/api/v1/spu/consignmentList")
    suspend fun listConsignmentProducts(@QueryMap request: Map<String, String>): ApiPageResp<ResellProduct>?

    @GET("/api/v1/member/sysMemberBalance/getSysMemberBalanceDetail")
    suspend fun getBalanceDetail(): ApiResp<BalanceBrief>?

    @GET("/api/v1/order/orderMain/getOrderStatusById")
    suspend fun getOrderStatus(@Query("id") orderId: String): ApiResp<Boolean>?

    @POST("/api/v1/member/sysMemberBalance/create")
    suspend fun createWithdraw(@Body req: WithdrawReq): ApiResp<Void>?

    @POST("/api/v1/spu/changeList")
    suspend fun listSwapProducts(@Body req: SwapProductReq): ApiPageResp<MallProduct>?

    @POST("/api/v1/spu/changeDetail")
    suspend fun postSwapProductDetail(@Body req: SwapProductDetailReq): ApiResp<MallProductDetail>?

    @GET("/api/v1/spu/changeConfig")
    suspend fun getSwapConfig(): ApiResp<SwapConfig>?

    @GET("/api/v1/member/sysMemberBalance/balanceRechargeBefore")
    suspend fun postBalanceRechargeBefore(@Query("amount") unboxingAmount: String?): ApiResp<RechargeInfo>?

    @POST("/api/v1/member/sysMemberBalance/balanceRecharge")
    suspend fun rechargeBalance(@Body req: RechargeReq): ApiResp<PayOrder>?

    @GET("/api/v1/order/orderSend/detail")
    suspend fun getGardaNorDetail(@QueryMap request: Map<String, String>): ApiResp<GardaNor>?

    @GET("/api/v1/sys/sysDictData/detail")
    suspend fun getDictData(@Query("key") key: String): ApiResp<DictData>?

    @GET("/api/v1/spu/spuKey")
    suspend fun getSpecifications(@Query("spuId") id: String): ApiResp<List<Specification>>?

    @GET("/api/v1/order/orderRecord/boxRecord")
    suspend fun getBoxDanmaku(
        @Query("boxId") boxId: String?,
        @Query("openTime") unboxingTime: String?,
    ): ApiResp<List<Danmaku>>?

    @POST("/api/v1/spu/changeSkuList")
    suspend fun listSwapSkus(@Body req: SwapSkuReq): ApiResp<List<ProductStock>>?

    @POST("/api/v1/spu/changeSku")
    suspend fun updateSku(@Body req: StockReq): ApiResp<ProductStock>?

    @GET("/api/v1/spu/skuList")
    suspend fun listSkus(@Query("spuId") productId: String): ApiResp<List<ProductStock>>?

    @POST("/api/v1/spu/sku")
    suspend fun createSku(@Body req: StockReq): ApiResp<ProductStock>?

    @POST("/api/v1/order/orderMain/confirmReceiving")
    suspend fun confirmReceipt(@Body req: ReceiptReq): ApiResp<Void>?

    @GET("/api/v1/order/orderMain/getLogisticsDetail")
    suspend fun getLogistics(@Query("id") orderId: String): ApiResp<Logistics>?

    @GET("/api/v1/marketing/themePageReco/pageList")
    suspend fun listFeaturedContents(@QueryMap request: Map<String, String>): ApiPageResp<FeaturedContent>?

    @GET("/api/v1/sys/sysConfIntegral/getOneConf")
    suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig>?

    @GET("/api/v1/marketing/themePageProtocol/text/{id}")
    suspend fun getThemeProtocolText(@Path("id") id: String): ApiResp<String>?

    @GET("/api/v1/marketing/themePageProtocol/protocol")
    suspend fun getPageProtocol(@QueryMap req: Map<String, String>): ApiResp<String>?

    @GET("/api/v1/sys/sysApkVersion")
    suspend fun listApkVersions(): ApiResp<List<ApkVersion>>?

    @GET("/api/v1/sys/sysApkVersion")
    suspend fun listAppVersions(): ApiResp<List<AppVersion>>?

    @POST("/api/v1/marketing/marketingCardDef/create")
    suspend fun createCoupon(@Body req: CouponGetReq): ApiResp<Void>?

    @GET("/api/v1/spu/recommendList")
    suspend fun listRecommendedProducts(@QueryMap request: Map<String, String>): ApiPageResp<MallProduct>?

    @GET("/api/v1/member/sysMember/integralDetail")
    suspend fun getIntegralDetail(): ApiResp<Points>?

    @GET("/api/v1/member/sysMemberBalance/list")
    suspend fun listGiftRecords(@QueryMap request: Map<String, String>): ApiPageResp<GardaNor>?
}
