/*
 * Implements DxApiService and GameApi by turning each interface call into one request on a service
 * held by the shared ApiCall client: apiService, accountService, longMaoService or fileService.
 * Calls that yield one value or a whole list are wrapped in client.callApi and return ApiResp,
 * while paged lists go through client.pageCall and return ApiPageResp. A request object either
 * goes to the service whole or is first flattened by ParamsEncoder.toParamMap, which takes a Gson
 * TypeToken for the request type. The class keeps no state beyond client. Downloads are routed
 * through client.downloadPicture, downloadVideo and downloadFile. Three address methods and
 * sendSmsCode wrap their call in LiveData, and observeStatus polls through a Flow.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.call.ApiCall
import app.account.User
import app.util2.PriceFormatter
import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.Article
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
import com.melnorel.dxrepository.data.model.GardaNor
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.model.GiftProduct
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
import com.melnorel.dxrepository.data.model.Notification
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
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.model.SwapConfig
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.model.UnPayOrder
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.model.game.Account
import com.melnorel.dxrepository.data.model.game.Game
import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.model.game.product.GameOrderInfo
import com.melnorel.dxrepository.data.model.game.product.GameProduct
import com.melnorel.dxrepository.data.model.game.product.GameProductDetail
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.FastResellProductReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.melnorel.dxrepository.data.network.request.GardaNorReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.melnorel.dxrepository.data.network.request.NftCompoundListReq
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.melnorel.dxrepository.data.network.request.NftPersonalDetailReq
import com.melnorel.dxrepository.data.network.request.NftProductReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.TaldeDorContentReq
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.request.game.GameProductReq
import com.melnorel.dxrepository.data.network.request.game.LibraryReq
import com.melnorel.dxrepository.data.network.request.game.ThemeStreamReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.gson.ParamsEncoder
import java.io.InputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Forwards requests to the remote services through [ApiCall].
class ApiRepository(val client: ApiCall) : DxApiService,
    GameApi {

    /**
     * Passes productId to getSpecifications unchanged, and the whole list of specifications comes
     * back in one ApiResp rather than as a page.
     */
    override suspend fun getSpecs(productId: String): ApiResp<List<Specification>> {
        return client.callApi { client.apiService.getSpecifications(productId) }
    }

    /**
     * Uses callApi rather than pageCall even though it takes a PageReq, so the result is a single
     * BreakdownOrderList value inside ApiResp instead of an ApiPageResp.
     */
    override suspend fun getBreakdownOrderList(req: PageReq): ApiResp<BreakdownOrderList> {
        return client.callApi {
            // The TypeToken hands ParamsEncoder the declared type PageReq together with the value
            // to encode.
            val params = ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)
            client.apiService.getBreakdownOrderList(params)
        }
    }

    /**
     * getNftDetail, getNftProductById and getNftProductInfo all return the same NFTProduct type
     * but from getSellingNftProduct, getBoxNftDetail and getNftSellProduct, so choosing one means
     * choosing an endpoint, not a model.
     */
    override suspend fun getNftDetail(productId: String): ApiResp<NFTProduct> {
        return client.callApi { client.apiService.getSellingNftProduct(productId) }
    }

    /**
     * The keywords come back as plain strings in one list, with no paging and no request data.
     */
    override suspend fun getHotKeywords(): ApiResp<List<String>> {
        return client.callApi { client.apiService.getTrumpetNftNames() }
    }

    /**
     * The map is built inside the block handed to pageCall, so the encoding step runs only when
     * pageCall invokes that block.
     */
    override suspend fun getRackPage(req: PageReq): ApiPageResp<GiftProduct> {
        return client.pageCall {
            val params = ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)
            client.apiService.listSendPrizeProducts(params)
        }
    }

    /**
     * Game details use longMaoService, not apiService.
     */
    override suspend fun getGameProductDetail(productId: String): ApiResp<GameProductDetail> {
        // Nothing here checks productId before the request is made.
        return client.callApi { client.longMaoService.getGameProductDetail(productId) }
    }

    /**
     * getSearchBoxPage and getBoxPage both take BoxReq and return pages of Box, but they call
     * listBoxDetailPages and listBoxPage, so the same request type can feed either endpoint.
     */
    override suspend fun getSearchBoxPage(req: BoxReq): ApiPageResp<Box> {
        return client.pageCall {
            val params = ParamsEncoder.toParamMap(req, object : TypeToken<BoxReq>() {}.type)
            client.apiService.listBoxDetailPages(params)
        }
    }

    /**
     * Either value may be null; both are passed through unchecked.
     */
    override suspend fun getUnboxingDanmaku(boxId: String?, unboxingTime: String?): ApiResp<List<Danmaku>> {
        // Because both arguments are nullable here, getBoxDanmaku must declare nullable parameters
        // for this call to compile.
        return client.callApi { client.apiService.getBoxDanmaku(boxId, unboxingTime) }
    }

    /**
     * The key goes unchanged to getThemeProtocolText and the text comes back as a String;
     * agreement gets protocol text through a parameter map instead.
     */
    override suspend fun getContent(key: String): ApiResp<String> {
        return client.callApi { client.apiService.getThemeProtocolText(key) }
    }

    /**
     * Identity and SMS requests use accountService. Their ApiResp<Void> carries only the call
     * status.
     */
    override suspend fun submitRealIdentity(req: RealIdentityReq): ApiResp<Void> {
        return client.callApi { client.accountService.submitRealIdentity(req) }
    }

    /**
     * sendSms, sendSmsCode and sendMobileSms all take a mobile number but reach different
     * endpoints: accountService.sendVerifyCode here, apiService.sendSmsCode inside LiveData, and
     * apiService.bindSmsCode.
     */
    override suspend fun sendSms(mobile: String): ApiResp<Void> {
        return client.callApi { client.accountService.sendVerifyCode(mobile) }
    }

    /**
     * The file name is derived from the URL before any request starts, then downloadPicture gets
     * that name plus a block that fetches the content through fileService; its nullable String
     * result is returned as is.
     */
    override suspend fun download(url: String): String? {
        val name = PriceFormatter.lastPathSegment(url)
        return client.downloadPicture(name) {
            client.fileService.download(url)
        }
    }

    /**
     * isSign and exists both answer a Boolean about the pay password, through hasPayPassword and
     * checkHasPayPassword respectively.
     */
    override suspend fun isSign(): ApiResp<Boolean> {
        return client.callApi {
            client.apiService.hasPayPassword()
        }
    }

    /**
     * Nothing is cached here, so each call to getOssAuth makes a fresh request to
     * getOssSecurityToken.
     */
    override suspend fun getOssAuth(): ApiResp<OSSAuth> {
        return client.callApi {
            client.apiService.getOssSecurityToken()
        }
    }

    /**
     * getWinnerPage and getBoxWinnerPage share WinnerReq and Winner but go to listWinners and
     * listWinnersByBox.
     */
    override suspend fun getWinnerPage(req: WinnerReq): ApiPageResp<Winner> {
        return client.pageCall {
            // The request is flattened into a parameter map for the query
            client.apiService.listWinners(
                ParamsEncoder.toParamMap(req, object : TypeToken<WinnerReq>() {}.type)
            )
        }
    }

    /**
     * Served by longMaoService rather than apiService.
     */
    override suspend fun getSaleConfigs(): ApiResp<List<SaleConfig>> {
        // The empty parentheses before the lambda change nothing: callApi () { } and callApi { }
        // are the same call with a trailing lambda in Kotlin.
        return client.callApi (){
            client.longMaoService.getSaleConfig()
        }
    }

    /**
     * type and orderId are sent as two separate arguments; nothing here checks the value or range
     * of type.
     */
    override suspend fun getUnPayOrder(type: Int, orderId: String): ApiResp<UnPayOrder> {
        return client.callApi {
            client.apiService.getUnPayOrder(type, orderId)
        }
    }

    /**
     * The liveData builder starts the request only once the returned LiveData has an active
     * observer, emits a single ApiResp and then finishes, so sending another code needs a new call
     * to sendSmsCode.
     */
    override fun sendSmsCode(mobile: String): LiveData<ApiResp<Void>> {
        // The empty parentheses leave liveData's context and timeout at their defaults.
        return liveData ( ) {
            emit(client.callApi {
                client.apiService.sendSmsCode(mobile)
            })
        }
    }

    /**
     * Takes a box id but returns MallProductDetail from getProductDetail; getSwapProductDetail
     * yields the same type from a posted SwapProductDetailReq.
     */
    override suspend fun getMallProductDetail(boxId: String): ApiResp<MallProductDetail> {
        return client.callApi {
            client.apiService.getProductDetail(boxId)
        }
    }

    /**
     * The invite code goes unchanged to bindMarketingInvite, and the Void reply reports only the
     * outcome.
     */
    override suspend fun bindInvite(inviteCode: String): ApiResp<Void> {
        return client.callApi {
            client.apiService.bindMarketingInvite(inviteCode)
        }
    }

    override suspend fun getAdPage(req: AdReq): ApiPageResp<Ad> {
        return client.pageCall {
            client.apiService.listAdvertisements(
                ParamsEncoder.toParamMap(req, object : TypeToken<AdReq>() {}.type)
            )
        }
    }

    /**
     * subscribe sends boxId to checkBoxStock and returns only a status, so callers receive no
     * stock figures from it.
     */
    override suspend fun subscribe(boxId: String): ApiResp<Void> {
        return client.callApi {
            client.apiService.checkBoxStock(boxId)
        }
    }

    /**
     * Served by the account service rather than apiService.
     */
    override suspend fun verifyAccount(): ApiResp<Boolean> {
        // This no-argument overload differs from verifyAccount(req: AccountVerifyReq), which goes
        // to longMaoService; Kotlin picks between the two by the argument list.
        return client.callApi {
            client.accountService.verifyRealIdentity()
        }
    }

    // Paged requests are sent as a parameter map built from the request object
    override suspend fun getCouponCenterPage(req: PageReq): ApiPageResp<Coupon> = client.pageCall {
        client.apiService.listCoupons(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type))
    }

    /**
     * TagReq goes to postMemberTag as an object, not flattened into a parameter map.
     */
    override suspend fun updateTags(req: TagReq): ApiResp<Void> = client.callApi {
        client.apiService.postMemberTag(req)
    }

    override suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig> = client.callApi {
        client.apiService.getBoxPointsConfig()
    }

    /**
     * getUserProductPage takes UserProductReq and calls listUserProducts, while getUserProductList
     * takes a plain PageReq and calls listResolvedSpus; both yield pages of UserProduct.
     */
    override suspend fun getUserProductPage(req: UserProductReq): ApiPageResp<UserProduct> = client.pageCall {
        client.apiService.listUserProducts(ParamsEncoder.toParamMap(req, object : TypeToken<UserProductReq>() {}.type))
    }

    /**
     * resellInfo returns one ResellRecord for an id, while recordPage lists ResellRecord items
     * page by page.
     */
    override suspend fun resellInfo(id: String): ApiResp<ResellRecord> = client.callApi {
        client.apiService.getResellRecord(id)
    }



    /**
     * unRead reads a Boolean from accountService, the same service that getAnnouncementPage and
     * getNotificationPage use for their lists.
     */
    override suspend fun unRead(): ApiResp<Boolean> = client.callApi {
        client.accountService.checkShipUnreadNotification()
    }

    /**
     * Library games come back as one list wrapped in ApiResp, not as a page, even though the
     * request is encoded as a map.
     */
    override suspend fun getLibraryGames(req: LibraryReq): ApiResp<List<Game>> = client.callApi {
        client.longMaoService.listLibraryGames(ParamsEncoder.toParamMap(req, object : TypeToken<LibraryReq>() {}.type))
    }

    /**
     * getThemes sends no filter, while getThemesByCategory narrows the result by an Int categoryId
     * through listThemes.
     */
    override suspend fun getThemes(): ApiResp<List<Theme>> = client.callApi {
        client.apiService.listNftThemes()
    }

    /**
     * The SwapSkuReq object is passed whole and the stock entries come back as one list.
     */
    override suspend fun getSwapSkus(req: SwapSkuReq): ApiResp<List<ProductStock>> = client.callApi {
        client.apiService.listSwapSkus(req)
    }

    /**
     * Unlike download, this makes no fileService request: the suffix and stream go straight to
     * client.downloadPicture, the same helper download uses.
     */
    override suspend fun savePicture(suffix: String, inputStream: InputStream): String? {
        return client.downloadPicture(suffix, inputStream)
    }

    /**
     * createSwapOrder calls prepareSwapOrder and returns a SwapOrder, while paySwapOrder takes the
     * same SwapReq type to submitSwapOrderV2 and returns a PayOrder.
     */
    override suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder> = client.callApi {
        client.apiService.prepareSwapOrder(req)
    }

    /**
     * verifyPayPassword and checkPwd both send a raw String and get a Boolean, through
     * verifyPayPassword and checkPayPassword respectively.
     */
    override suspend fun verifyPayPassword(req: String): ApiResp<Boolean> = client.callApi {
        client.apiService.verifyPayPassword(req)
    }

    /**
     * 获取开箱记录
     * @param req [UnboxingRecordReq]
     * @return 开箱记录页面
     */
    override suspend fun getUnboxingRecordPage(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord> {
        return client.pageCall {
            // The anonymous TypeToken subclass is needed because TypeToken's constructor is
            // protected. The subclass also records the full request type for Gson. The request is
            // flattened into a map here, while login and similar calls pass the object as is.
            val params = ParamsEncoder.toParamMap(req, object : TypeToken<UnboxingRecordReq>() {}.type)
            client.apiService.listUnboxingRecords(params)
        }
    }

    /**
     * 微信登陆
     * @param req [WxLoginReq]
     */
    override suspend fun login(req: WxLoginReq): ApiResp<String> {
        // The data in the reply is a String.
        return client.callApi {
            client.apiService.loginWithWeChat(req)
        }
    }

    /**
     * The request goes to postSwapProductDetail whole; the same MallProductDetail type also comes
     * from getMallProductDetail by box id.
     */
    override suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail> {
        return client.callApi {
            client.apiService.postSwapProductDetail(req)
        }
    }

    override suspend fun getDistrictPage(req: DistrictReq): ApiPageResp<District> {
        return client.pageCall {
            val params = ParamsEncoder.toParamMap(req, object : TypeToken<DistrictReq>() {}.type)
            client.apiService.listRegions(params)
        }
    }

    /**
     * The item type of the page is Void, so no typed items can be read from it, only the page
     * wrapper itself.
     */
    override suspend fun personalDetail(req: NftPersonalDetailReq): ApiPageResp<Void> {
        return client.pageCall {
            client.apiService.postPersonalNftDetail(req)
        }
    }

    /**
     * page() takes no request, so no page number or page size is sent from here.
     */
    override suspend fun page(): ApiPageResp<Box> {
        return client.pageCall {
            client.apiService.listBoxes()
        }
    }

    /**
     * 获取礼物商品列表
     * @param req [PageReq]
     * @return [GiftProduct]
     */
    override suspend fun getGiftProductPage(req: PageReq): ApiPageResp<GiftProduct> {
        // getGiftProductPage, getRackPage and getGiftListPage all take PageReq and return
        // GiftProduct pages, calling listSendableProducts, listSendPrizeProducts and listSentGifts
        // respectively.
        return client.pageCall {
            val param = ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)
            client.apiService.listSendableProducts(param)
        }
    }

    override suspend fun createGameOrder(req: GameOrderReq): ApiResp<PayOrder> {
        // GameOrderReq is also the input of getGameOrderInfo, so one request value can feed both
        // the order info lookup and this order creation.
        return client.callApi {
            // Only this call goes through longMaoService; all the others use apiService.
            client.longMaoService.createGameOrder(req)
        }
    }


    /**
     * The order id string goes to getOrderStatus and a Boolean comes back; each call asks once,
     * unlike observeStatus, which polls.
     */
    override suspend fun checkPayStatus(req: String): ApiResp<Boolean> {
        return client.callApi {
            client.apiService.getOrderStatus(req)
        }
    }

    override suspend fun getTaldeDorContentPage(req: TaldeDorContentReq): ApiPageResp<TaldeDorContent> {
        return client.pageCall {
            val params = ParamsEncoder.toParamMap(req, object : TypeToken<TaldeDorContentReq>() {}.type)
            client.apiService.listTaldeDorContents(params)
        }
    }

    /**
     * getBalance reads BalanceBrief, getWithdrawBalance reads WithdrawBalance and
     * getBalanceLogPage lists BalanceLog entries; all three use apiService.
     */
    override suspend fun getBalance(): ApiResp<BalanceBrief> {
        return client.callApi {
            client.apiService.getBalanceDetail()
        }
    }

    override suspend fun createUnboxingOrder(req: BoxOrderReq): ApiResp<UnboxingOrder> {
        return client.callApi { client.apiService.getOpenLuckyBagIntegralInfo(req) }
    }

    /**
     * getPoints reads Points from getIntegralDetail, getGivePoints reads GivePoints from
     * getReceivableIntegral, and givePoints posts a GivePointsReq to giveIntegral.
     */
    override suspend fun getPoints(): ApiResp<Points> {
        return client.callApi { client.apiService.getIntegralDetail() }
    }

    /**
     * getGardaNorPage lists GardaNor items through listGiftRecords, while getGardaNor and
     * getGardaNorDetail each return one GardaNor, by a bare sid or by an encoded
     * GiftRecordeDetailReq.
     */
    override suspend fun getGardaNorPage(req: GardaNorReq): ApiPageResp<GardaNor> {
        return client.pageCall {
            client.apiService.listGiftRecords(
                ParamsEncoder.toParamMap(req, object : TypeToken<GardaNorReq>() {}.type)
            )
        }
    }

    /**
     * getMallHotPage uses listUnLoginRecommendedProducts and getMallRecommendPage uses
     * listRecommendedProducts; both take PageReq and return MallProduct pages.
     */
    override suspend fun getMallHotPage(req: PageReq): ApiPageResp<MallProduct> {
        return client.pageCall {
            client.apiService.listUnLoginRecommendedProducts(
                ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)
            )
        }
    }

    /**
     * The key goes unchanged to getDictData and one DictData comes back.
     */
    override suspend fun getDictData(key: String): ApiResp<DictData> {
        return client.callApi { client.apiService.getDictData(key) }
    }

    /**
     * cancelCollect sends key to cancelNftSell, cancelResell sends its string to
     * cancelNftSellById, and getCancelCollectHint fetches a CancelCollectHint by idOrSid.
     */
    override suspend fun cancelCollect(key: String): ApiResp<Void> {
        return client.callApi { client.apiService.cancelNftSell(key) }
    }

    override suspend fun getCustomerService(): ApiResp<String> {
        return client.callApi { client.apiService.getSharePrize() }
    }

    /**
     * verifySms flattens SmsVerifyReq into a map, while submitRealIdentity and verifyRealIdentity
     * send their RealIdentityReq whole.
     */
    override suspend fun verifySms(req: SmsVerifyReq): ApiResp<Boolean> {
        return client.callApi {
            client.apiService.verifySmsCode(
                ParamsEncoder.toParamMap(req, object : TypeToken<SmsVerifyReq>() {}.type)
            )
        }
    }

    /**
     * logisticsDetail returns one Logistics by key, while getLogisticPacks returns a list of
     * LogisticPack by order id from getOrderLogistics.
     */
    override suspend fun logisticsDetail(key: String): ApiResp<Logistics> {
        return client.callApi { client.apiService.getLogistics(key) }
    }

    override suspend fun getGivePoints(): ApiResp<GivePoints> {
        return client.callApi { client.apiService.getReceivableIntegral() }
    }

    /**
     * Takes the same BoxOrderReq type as createUnboxingOrder but returns a PayOrder.
     */
    override suspend fun createBoxOrder(req: BoxOrderReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService.openLuckyBag(req) }
    }

    /**
     * The opened box products come back as one list fetched by key from listOpenedBoxProducts.
     */
    override suspend fun getOrderBoxProducts(key: String): ApiResp<List<BoxProduct>> {
        return client.callApi { client.apiService.listOpenedBoxProducts(key) }
    }

    override suspend fun sendMobileSms(mobile: String): ApiResp<Void> {
        return client.callApi {
            // The trailing semicolon has no effect in Kotlin, and the call is still the last
            // expression and so the value of the block.
            client.apiService.bindSmsCode(mobile);
        }
    }

    override suspend fun getFastProductPage(req: FastResellProductReq): ApiPageResp<ResellProduct> {
        return client.pageCall {
            // The anonymous TypeToken subclass keeps the FastResellProductReq type argument,
            // which erasure would otherwise drop; the request is sent as a flat parameter map.
            val map =
                ParamsEncoder.toParamMap(
                    req,
                    object : TypeToken<FastResellProductReq>() {}.type
                );
            client.apiService.listConsignmentProducts(map);
        }
    }


    /**
     * createOrder, getOrderInfo, submitOrder, getConfirmOrderInfo and checkOrder all take OrderReq
     * but reach createOrder, prepareOrder, createPointsOrder, prepareIntegralOrder and
     * checkIntegralEnough respectively.
     */
    override suspend fun createOrder(req: OrderReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService.createOrder(req) }
    }

    /**
     * getGift reads the receivable Gift, while receivePrize takes no arguments and reports only
     * status.
     */
    override suspend fun getGift(): ApiResp<Gift> {
        return client.callApi { client.apiService.getReceivableGift() }
    }

    /**
     * payReceiveProduct and getReceiveProductOrder share ReceiveProductReq: this one calls
     * createReceiveOrder for a PayOrder, the other calls prepareBagCreate for a
     * ReceiveProductOrder.
     */
    override suspend fun payReceiveProduct(req: ReceiveProductReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService.createReceiveOrder(req) }
    }

    /**
     * The semicolons ending both statements are redundant in Kotlin and change nothing.
     */
    override suspend fun getAfterSalePage(req: AfterSaleReq): ApiPageResp<AfterSale> {
        return client.pageCall {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<AfterSaleReq>() {}.type);
            client.apiService.listAfterSales(map);
        }
    }

    override suspend fun getOrderInfo(req: OrderReq): ApiResp<OrderInfo> {
        return client.callApi {
            client.apiService.prepareOrder(req);
        }
    }

    /**
     * receiveCoupon posts CouponGetReq to createCoupon; coupon lists come from
     * getCouponCenterPage, getUserCouponPage and getCouponPage.
     */
    override suspend fun receiveCoupon(req: CouponGetReq): ApiResp<Void> {
        return client.callApi { client.apiService.createCoupon(req) }
    }

    /**
     * The request is flattened into a map, yet callApi is used, so the whole NftCompound list
     * arrives in one ApiResp.
     */
    override suspend fun preparationList(req: NftCompoundListReq): ApiResp<List<NftCompound>> {
        return client.callApi {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<NftCompoundListReq>() {}.type);
            client.apiService.listNftCompounds(map);
        }
    }

    /**
     * Unlike most page methods here, the SwapProductReq object is passed to listSwapProducts whole
     * instead of as a parameter map.
     */
    override suspend fun getSwapProductPage(req: SwapProductReq): ApiPageResp<MallProduct> {
        return client.pageCall {
            client.apiService.listSwapProducts(req)
        }
    }

    /**
     * saveSpec posts SaveSpecReq to prepareSaveSpec and reports only status.
     */
    override suspend fun saveSpec(req: SaveSpecReq): ApiResp<Void> {
        return client.callApi {
            client.apiService.prepareSaveSpec(req)
        }
    }

    override suspend fun getAnnouncementPage(req: PageReq): ApiPageResp<Notification> {
        // Announcements come from accountService, like getNotificationPage; both take PageReq and
        // return Notification pages but call listShipNotifications and listNotifications.
        return client.pageCall { client.accountService.listShipNotifications(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)) }
    }

    /**
     * type is an Int passed unchanged to listCommonConfigs, and the links come back as one list.
     */
    override suspend fun getLinkConfig(type: Int): ApiResp<List<Link>> {
        return client.callApi { client.apiService.listCommonConfigs(type) }
    }

    /**
     * sendGift posts a SendGiftReq, while distribute posts a GiftReq to giveNft; both report only
     * status.
     */
    override suspend fun sendGift(req: SendGiftReq): ApiResp<Void> {
        return client.callApi { client.apiService.sendGift(req) }
    }

    override suspend fun deleteOrder(id: String): ApiResp<Void> {
        return client.callApi { client.apiService.restoreResolvedRecord(id) }
    }

    /**
     * The ReceiptReq goes whole to confirmReceipt.
     */
    override suspend fun submitReceipt(req: ReceiptReq): ApiResp<Void> {
        return client.callApi { client.apiService.confirmReceipt(req) }
    }

    /**
     * createBreakdownOrder returns a String from resolveBreakdownOrder, previewBreakdownOrder
     * sends the same BreakdownOrderReq type to prepareResolve for a BreakdownOrder, and
     * getBreakdownOrder fetches one by id.
     */
    override suspend fun createBreakdownOrder(req: BreakdownOrderReq): ApiResp<String> {
        return client.callApi { client.apiService.resolveBreakdownOrder(req) }
    }

    override suspend fun getBreakdownOrder(id: String): ApiResp<BreakdownOrder> {
        return client.callApi { client.apiService.getBreakdownOrderDetail(id) }
    }

    /**
     * getCategory and getTreeCategory encode the same CategoryReq type; the first returns Category
     * items from listCategories, the second TreeCategory items from listCategoryTree.
     */
    override suspend fun getCategory(req: CategoryReq): ApiResp<List<Category>> {
        return client.callApi {
            client.apiService.listCategories(ParamsEncoder.toParamMap(req, object : TypeToken<CategoryReq>() {}.type))
        }
    }

    override suspend fun getTreeCategory(req: CategoryReq): ApiResp<List<TreeCategory>> {
        return client.callApi {
            client.apiService.listCategoryTree(ParamsEncoder.toParamMap(req, object : TypeToken<CategoryReq>() {}.type))
        }
    }

    /**
     * The raw string is passed unchanged to longMaoService, not apiService.
     */
    override suspend fun getGameFilters(gameId: String): ApiResp<List<GameFilter>> {
        // getGameFilters returns a list from getGameOption, while getGameFilter returns a single
        // GameFilter from getGameFilter; both take gameId.
        return client.callApi { client.longMaoService.getGameOption(gameId) }
    }

    /**
     * getAfterSaleDetail fetches one AfterSaleDetail by id, while getAfterSalePage lists AfterSale
     * entries.
     */
    override suspend fun getAfterSaleDetail(id: String): ApiResp<AfterSaleDetail> {
        return client.callApi { client.apiService.getAfterSaleDetail(id) }
    }

    override suspend fun distribute(req: GiftReq): ApiResp<Void> {
        return client.callApi { client.apiService.giveNft(req) }
    }

    override suspend fun getBoxShare(): ApiResp<BoxShare> = client.callApi {
        client.apiService.getShareDetail()
    }

    /**
     * getAppVersions is typed List<AppVersion>, while getApkVersions takes its type from
     * listApkVersions.
     */
    override suspend fun getAppVersions(): ApiResp<List<AppVersion>> = client.callApi {
        client.apiService.listAppVersions()
    }

    /**
     * mark may be null and is passed through, so postBalanceRechargeBefore must accept a nullable
     * value for this to compile.
     */
    override suspend fun getRechargeInfo(mark: String?): ApiResp<RechargeInfo> = client.callApi {
        client.apiService.postBalanceRechargeBefore(mark)
    }

    /**
     * The ResellOrder that createResell returns is the input type here, and the reply data is a
     * String.
     */
    override suspend fun submitResell(req: ResellOrder): ApiResp<String> = client.callApi {
        client.apiService.createResellOrder(req)
    }

    override suspend fun getFavoritePage(req: FavoriteListReq): ApiPageResp<Favorite> = client.pageCall {
        // the request is sent as a query parameter map
        val params = ParamsEncoder.toParamMap(req, object : TypeToken<FavoriteListReq>() {}.type)
        client.apiService.listFavorites(params)
    }

    /**
     * cancelPayOrder sends a PayReq to apiService.cancelOrder, while this class's own cancelOrder
     * sends a CancelOrderReq to cancelPendingOrder.
     */
    override suspend fun cancelPayOrder(req: PayReq): ApiResp<Void> = client.callApi {
        client.apiService.cancelOrder(req)
    }

    override suspend fun getGardaNor(sid: String): ApiResp<GardaNor> = client.callApi {
        client.apiService.getGiftReceiveDetail(sid)
    }

    /**
     * The address update runs once the LiveData has an active observer and emits a single ApiResp;
     * observing again after the block has finished does not repeat the request.
     */
    override fun updateAddress(req: AddressReq): LiveData<ApiResp<Void>>  = liveData{
        emit(client.callApi { client.apiService.updateAddress(req) })
    }

    /**
     * Same one-shot behavior as updateAddress.
     */
    override fun deleteAddress(addressId: String): LiveData<ApiResp<Void>> = liveData{
        emit(client.callApi { client.apiService.deleteAddress(addressId) })
    }

    /**
     * The id list is forwarded as is; nothing here rejects an empty list.
     */
    override suspend fun createResell(ids: List<String>): ApiResp<ResellOrder> = client.callApi {
        client.apiService.prepareResellOrder(ids)
    }

    override suspend fun getCancelCollectHint(idOrSid: String): ApiResp<CancelCollectHint> = client.callApi {
        client.apiService.getCancelSellHint(idOrSid)
    }

    /**
     * 首页
     *
     * */

    /**
     *未登入列表
     */
    override suspend fun getSubscribePage(req: PageReq): ApiPageResp<Box> = client.pageCall {
        // getSubscribePage calls listUnLoginBoxes and getHistoryPage calls listRecommendedBoxes;
        // both return Box pages from a PageReq.
        client
            .apiService
            .listUnLoginBoxes(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type))
    }

    /**
     * 首页推荐商品列表
     */
    override suspend fun getMallRecommendPage(req: PageReq): ApiPageResp<MallProduct> = client.pageCall {
        client
            .apiService
            .listRecommendedProducts(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type))
    }

    /**
     * 卡券
     */

    override suspend fun getUserCouponPage(req: UserCouponReq): ApiPageResp<Coupon> = client.pageCall {
        client
            .apiService
            .listMyCoupons(ParamsEncoder.toParamMap(req, object : TypeToken<UserCouponReq>() {}.type))
    }


    /**
     * 订单
     */
    override suspend fun getUserOrderPage(req: UserOrderReq): ApiPageResp<Order> = client.pageCall {
        client
            .apiService
            .listOrders(ParamsEncoder.toParamMap(req, object : TypeToken<UserOrderReq>() {}.type))
    }


    /**
     * 实名认证上报
     */
    override suspend fun verifyRealIdentity(req: RealIdentityReq): ApiResp<Void> = client.callApi {
        // verifyRealIdentity(req) and submitRealIdentity both send a RealIdentityReq to
        // accountService, but to verifyRealIdentity and submitRealIdentity respectively.
        client.accountService.verifyRealIdentity(req)
    }

    
    /*
    * 商城兑换
    * */
    override suspend fun getSwapConfig(): ApiResp<SwapConfig> = client.callApi {
        // Returns one SwapConfig, and no request data is sent.
        client.apiService.getSwapConfig()
    }

    /**
     * pay calls payOrder and confirmPay calls payOrderV2; both take PayReq and return PayOrder.
     */
    override suspend fun pay(req: PayReq): ApiResp<PayOrder> = client.callApi {
        client.apiService.payOrder(req)
    }

    /*
    * 开盒视频
    * */
    override suspend fun getBoxVideoPage(req: BoxVideoReq): ApiPageResp<Box> = client.pageCall {
        client
            .apiService
            .listBoxVideos(ParamsEncoder.toParamMap(req, object : TypeToken<BoxVideoReq>() {}.type))
    }

    /*
    * 游戏
    * */
    override fun observeStatus(): Flow<ApiResp<String>> = flow {
        // 每 15 秒轮询一次
        while (true) {
            // The first result is emitted at once, before any wait; each later one follows the
            // previous call's completion plus 15 * 1_000L = 15,000 ms, so the real gap grows with
            // the call time.
            emit(client.callApi { client.longMaoService.getGameTransactionsNum() })
            // delay suspends without blocking and is cancellable, so the endless loop stops when
            // the collecting coroutine is cancelled; the flow is cold, so each collector runs its
            // own polling loop.
            delay(15 * 1_000L)
        }
    }

    override suspend fun getGameOrderInfo(req: GameOrderReq): ApiResp<GameOrderInfo> = client.callApi {
        client
            .longMaoService
            .getGameOrderInfo(req)
    }

    /**
     * The mobile string goes to getMemberByMobileOrEmail, and the result is the User type from
     * app.account.
     */
    override suspend fun getAccountByMobile(mobile: String): ApiResp<User> = client.callApi {
        client
            .apiService
            .getMemberByMobileOrEmail(mobile)
    }

    /**
     * Both ids are sent together, and the accounts come from longMaoService as one list.
     */
    override suspend fun getOrderAccounts(orderId: String, orderItemId: String): ApiResp<List<Account>> =
        client.callApi { client.longMaoService.getOrderAccounts(orderId, orderItemId) }

    override suspend fun submitOrder(req: OrderReq): ApiResp<String> =
        client.callApi { client.apiService.createPointsOrder(req) }

    override suspend fun getHistoryPage(req: PageReq): ApiPageResp<Box> =
        client.pageCall {
            client
                .apiService
                .listRecommendedBoxes(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type))
        }

    override suspend fun getFeaturedPage(req: FeaturedReq): ApiPageResp<FeaturedContent> =
        client.pageCall {
            client
                .apiService
                .listFeaturedContents(ParamsEncoder.toParamMap(req, object : TypeToken<FeaturedReq>() {}.type))
        }

    override suspend fun getGiftListPage(req: PageReq): ApiPageResp<GiftProduct> =
        client.pageCall {
            client
                .apiService
                .listSentGifts(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type))
        }

    override suspend fun previewBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder> =
        client.callApi { client.apiService.prepareResolve(req) }


    /**
     * The named arguments keep the roles apart: the file name comes from the URL, parent is passed
     * through even when null, and call is the lambda that fetches the content through fileService.
     */
    override suspend fun downloadVideo(url: String, parent: String?): String? =
        client.downloadVideo(
            fileName = PriceFormatter.lastPathSegment(url),
            parent = parent,
            call = { client.fileService.download(url) },
        )

    override suspend fun getGameFilter(gameId: String): ApiResp<GameFilter> =
        client.callApi { client.longMaoService.getGameFilter(gameId) }

    /**
     * listNftThemeSells supplies MallSells pages from a MallSellsReq map.
     */
    override suspend fun getMallSellsPage(req: MallSellsReq): ApiPageResp<MallSells> =
        client.pageCall {
            client
                .apiService
                .listNftThemeSells(ParamsEncoder.toParamMap(req, object : TypeToken<MallSellsReq>() {}.type))
        }

    /**
     * agreement flattens AgreementReq into a map for getPageProtocol and gets the text as a
     * String, whereas getContent sends a single key to getThemeProtocolText.
     */
    override suspend fun agreement(req: AgreementReq): ApiResp<String> =
        client.callApi {
            client
                .apiService
                .getPageProtocol(ParamsEncoder.toParamMap(req, object : TypeToken<AgreementReq>() {}.type))
        }

    /**
     * The WithdrawReq object is sent whole, and only status comes back; getWithdrawBalance reads
     * WithdrawBalance separately.
     */
    override suspend fun submitWithdraw(req: WithdrawReq): ApiResp<Void> =
        client.callApi {
            client.apiService.createWithdraw(req)
        }

    /**
     * Same shape as downloadVideo but through client.downloadFile, with positional arguments and a
     * trailing lambda; the nullable String result is returned unchanged.
     */
    override suspend fun downloadFile(url: String, parent: String?): String? =
        client.downloadFile(PriceFormatter.lastPathSegment(url), parent) {
            client.fileService.download(url)
        }

    override suspend fun getLogisticPacks(orderId: String): ApiResp<List<LogisticPack>> =
        client.callApi {
            client.apiService.getOrderLogistics(orderId)
        }

    /**
     * type is a String here, unlike the Int type taken by getUnPayOrder and getLinkConfig.
     */
    override suspend fun getReleaseCalendar(type: String): ApiResp<ReleaseCalendar> =
        client.callApi { client.apiService.getReleaseCalendar(type) }

    /**
     * getNftProductPage lists NFTProduct items from listMarketNfts, while single NFTProduct values
     * come from getNftDetail, getNftProductById and getNftProductInfo.
     */
    override suspend fun getNftProductPage(req: NftMallListReq): ApiPageResp<NFTProduct> =
        client.pageCall {
            client.apiService.listMarketNfts(ParamsEncoder.toParamMap(req, object : TypeToken<NftMallListReq>() {}.type))
        }

    override suspend fun getBoxWinnerPage(req: WinnerReq): ApiPageResp<Winner> =
        client.pageCall { client.apiService.listWinnersByBox(ParamsEncoder.toParamMap(req, object : TypeToken<WinnerReq>() {}.type)) }

    /**
     * getPreviewNFT and createNft share NftOrderReq: this one returns NftCreateBeforeInfo from
     * prepareNftCreate, the other a PayOrder from createNftResellOrder.
     */
    override suspend fun getPreviewNFT(req: NftOrderReq): ApiResp<NftCreateBeforeInfo> =
        client.callApi {
            client.apiService.prepareNftCreate(req)
        }

    override suspend fun exists(): ApiResp<Boolean> {
        return client.callApi { client.apiService.checkHasPayPassword() }
    }

    override suspend fun getBoxPage(req: BoxReq): ApiPageResp<Box> {
        return client.pageCall { client.apiService.listBoxPage(ParamsEncoder.toParamMap(req, object : TypeToken<BoxReq>() {}.type)) }
    }

    /**
     * Points log entries are paged through listPointsLogs from a PointsLogReq map.
     */
    override suspend fun getPointsLogPage(req: PointsLogReq): ApiPageResp<PointsLog> {
        return client.pageCall { client.apiService.listPointsLogs(ParamsEncoder.toParamMap(req, object : TypeToken<PointsLogReq>() {}.type)) }
    }

    /**
     * getSwapStock sends the StockReq to updateSku, while getStock sends the same type to
     * createSku; both return one ProductStock.
     */
    override suspend fun getSwapStock(req: StockReq): ApiResp<ProductStock> {
        return client.callApi { client.apiService.updateSku(req) }
    }

    override suspend fun getReceiveProductOrder(req: ReceiveProductReq): ApiResp<ReceiveProductOrder> {
        return client.callApi {
            client.apiService.prepareBagCreate(req)
        }
    }

    /**
     * Unlike getGardaNor, which sends a bare sid, this flattens a GiftRecordeDetailReq into a map
     * first.
     */
    override suspend fun getGardaNorDetail(req: GiftRecordeDetailReq): ApiResp<GardaNor> {
        return client.callApi {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<GiftRecordeDetailReq>() {}.type)
            client.apiService.getGardaNorDetail(map)
        }
    }

    /**
     * The SKU stock entries for a product id come back as one list from listSkus.
     */
    override suspend fun getProductStocks(productId: String): ApiResp<List<ProductStock>> {
        return client.callApi { client.apiService.listSkus(productId) }
    }

    /**
     * getPersonalCenterConfig calls getPersonalCenterConfigNoLogin, while getMyCenterConfig calls
     * getPersonalCenterConfig; both return PersonalCenterConfig.
     */
    override suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig> {
        return client.callApi { client.apiService.getPersonalCenterConfigNoLogin() }
    }

    override suspend fun getBalanceLogPage(req: BalanceLogReq): ApiPageResp<BalanceLog> {
        // Uses pageCall because the balance log comes back one page at a time.
        return client.pageCall {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<BalanceLogReq>() {}.type)
            client.apiService.listBalanceLogs(map)
        }
    }

    override suspend fun getNftProductById(id: String): ApiResp<NFTProduct> {
        return client.callApi { client.apiService.getBoxNftDetail(id) }
    }

    /**
     * rules returns the BoxContinuousRule list for an id from listBoxContinuousRules.
     */
    override suspend fun rules(id: String): ApiResp<List<BoxContinuousRule>> {
        return client.callApi { client.apiService.listBoxContinuousRules(id) }
    }

    override fun saveAddress(req: AddressReq): LiveData<ApiResp<Void>> =
        liveData {
            emit(client.callApi {
                client.apiService.createAddress(req)
            })
        }

    override suspend fun getThemesByCategory(categoryId: Int): ApiResp<List<Theme>> {
        return client.callApi { client.apiService.listThemes(categoryId) }
    }

    override suspend fun getMyCenterConfig(): ApiResp<PersonalCenterConfig> {
        return client.callApi { client.apiService.getPersonalCenterConfig() }
    }

    override suspend fun getUserProductList(req: PageReq): ApiPageResp<UserProduct> {
        return client.pageCall {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)
            client.apiService.listResolvedSpus(map)
        }
    }

    override suspend fun checkPwd(password: String): ApiResp<Boolean> {
        return client.callApi { client.apiService.checkPayPassword(password) }
    }

    /**
     * The return type is inferred from what client.callApi yields for listApkVersions, so changing
     * that service method changes this override's type.
     */
    override suspend fun getApkVersions() = client.callApi { client.apiService.listApkVersions() }

    override suspend fun getAirdropPage(req: AirdropReq): ApiPageResp<Airdrop> =
        client.pageCall {
            client.apiService.listAirdrops(ParamsEncoder.toParamMap(req, object : TypeToken<AirdropReq>() {}.type))
        }

    override suspend fun paySwapOrder(req: SwapReq): ApiResp<PayOrder> =
        client.callApi { client.apiService.submitSwapOrderV2(req) }

    /**
     * The BindMobile object is sent whole and a String comes back.
     */
    override suspend fun bindMobile(req: BindMobile): ApiResp<String> =
        client.callApi { client.apiService.bindMobile(req) }

    override suspend fun getMallProductPage(req: MallProductReq): ApiPageResp<MallProduct> =
        client.pageCall {
            client.apiService.listProducts(ParamsEncoder.toParamMap(req, object : TypeToken<MallProductReq>() {}.type))
        }

    /**
     * The points ranges arrive as one list, with no request data sent.
     */
    override suspend fun getPointsRanges(): ApiResp<List<PointsRange>> =
        client.callApi { client.apiService.listPointsRanges() }

    /**
     * recharge returns a PayOrder, while getRechargeInfo reads RechargeInfo through
     * postBalanceRechargeBefore.
     */
    override suspend fun recharge(req: RechargeReq): ApiResp<PayOrder> =
        client.callApi { client.apiService.rechargeBalance(req) }

    /**
     * getCouponPage uses listMyCouponsByOrder with CouponReq, while getUserCouponPage uses
     * listMyCoupons with UserCouponReq.
     */
    override suspend fun getCouponPage(req: CouponReq): ApiPageResp<Coupon> =
        client.pageCall {
            client.apiService.listMyCouponsByOrder(ParamsEncoder.toParamMap(req, object : TypeToken<CouponReq>() {}.type))
        }

    override suspend fun getStock(req: StockReq): ApiResp<ProductStock> =
        client.callApi { client.apiService.createSku(req) }

    /**
     * No return type is written, so the result type comes from getSwapDetail through callApi;
     * assetId is forwarded unchanged.
     */
    override suspend fun getUserSwapDetail(assetId: String) =
        client.callApi { client.apiService.getSwapDetail(assetId) }

    /**
     * getCollectionProductPage and getCollectionOuterProductPage page collection items from
     * listCollectionProducts and listAllCollectionNfts, taking NftProductReq and NftOuterReq
     * respectively.
     */
    override suspend fun getCollectionProductPage(req: NftProductReq): ApiPageResp<CollectionProduct> =
        client.pageCall {
            client.apiService.listCollectionProducts(ParamsEncoder.toParamMap(req, object : TypeToken<NftProductReq>() {}.type))
        }

    override suspend fun confirmPay(req: PayReq): ApiResp<PayOrder> {
        return client.callApi {
            client.apiService.payOrderV2(req)
        }
    }

    /**
     * This overload sends the AccountVerifyReq to longMaoService and reads back a Boolean.
     */
    override suspend fun verifyAccount(req: AccountVerifyReq): ApiResp<Boolean> {
        return client.callApi {
            client.longMaoService.verifyAccount(req)
        }
    }


    /**
     * Addresses are read page by page here, while saveAddress, updateAddress and deleteAddress
     * change them through LiveData.
     */
    override suspend fun getAddressPage(req: PageReq): ApiPageResp<Address> {
        return client.pageCall {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)
            client.apiService.listAddresses(map)
        }
    }





    override suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance> {
        return client.callApi {
            client.apiService.getWithdrawBalanceInfo()
        }
    }


    /**
     * Void means a successful reply carries no data, only the outcome.
     */
    override suspend fun givePoints(req: GivePointsReq): ApiResp<Void> {
        return client.callApi {
            client.apiService.giveIntegral(req)
        }
    }

    /**
     * Game products are paged through longMaoService.listGames, and getGameProductDetail reads a
     * single product from the same service.
     */
    override suspend fun getGameProducts(req: GameProductReq): ApiPageResp<GameProduct> {
        return client.pageCall {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<GameProductReq>() {}.type)
            client.longMaoService.listGames(map)
        }
    }

    override suspend fun cancelResell(req: String): ApiResp<Void> {
        return client.callApi {
            client.apiService.cancelNftSellById(req)
        }
    }

    override suspend fun receivePrize(): ApiResp<Void> {
        return client.callApi {
            client.apiService.receivePrize()
        }
    }

    override suspend fun getCollectionOuterProductPage(req: NftOuterReq): ApiPageResp<CollectionOuterProduct> {
        return client.pageCall {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<NftOuterReq>() {}.type)
            client.apiService.listAllCollectionNfts(map)
        }
    }

    /**
     * getBox fetches one Box by id from getBoxDetail.
     */
    override suspend fun getBox(id: String): ApiResp<Box> {
        return client.callApi {
            client.apiService.getBoxDetail(id)
        }
    }

    override suspend fun getConfirmOrderInfo(req: OrderReq): ApiResp<OrderInfo> {
        return client.callApi {
            client.apiService.prepareIntegralOrder(req)
        }
    }

    override suspend fun getThemeProductPage(req: ThemeProductReq): ApiPageResp<ThemeProduct> {
        return client.pageCall {
            val map = ParamsEncoder.toParamMap(req, object : TypeToken<ThemeProductReq>() {}.type)
            client.apiService.listThemeProducts(map)
        }
    }

    override suspend fun checkOrder(req: OrderReq): ApiResp<Boolean> {
        return client.callApi { client.apiService.checkIntegralEnough(req) }
    }

    /**
     * The response type is Void, so callers can only check the response status. There is no data
     * to read.
     */
    override suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void> {
        return client.callApi { client.apiService.cancelPendingOrder(req) }
    }

    /**
     * Theme streams come from longMaoService as pages of Article, built from a ThemeStreamReq map.
     */
    override suspend fun getThemeStream(req: ThemeStreamReq): ApiPageResp<Article> {
        return client.pageCall {
            client.longMaoService
                .listThemeStreams(ParamsEncoder.toParamMap(req, object : TypeToken<ThemeStreamReq>() {}.type))
        }
    }

    override suspend fun getNotificationPage(req: PageReq): ApiPageResp<Notification> {
        return client.pageCall {
            client.accountService
                .listNotifications(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type))
        }
    }

    /**
     * isFavorite and updateFavorite share FavoriteReq: checkFavorite answers a Boolean and
     * createFavorite reports only status, and nothing here decides which of the two a caller
     * should use.
     */
    override suspend fun isFavorite(req: FavoriteReq): ApiResp<Boolean> {
        return client.callApi { client.apiService.checkFavorite(req) }
    }

    override suspend fun updateFavorite(req: FavoriteReq): ApiResp<Void> {
        return client.callApi { client.apiService.createFavorite(req) }
    }

    override suspend fun recordPage(req: ResellRecordReq): ApiPageResp<ResellRecord> {
        return client.pageCall {
            client.apiService.listResellRecords(ParamsEncoder.toParamMap(req, object : TypeToken<ResellRecordReq>() {}.type))
        }
    }

    /**
     * fastRecordPage takes ResellRecordReq but returns FastResellProduct pages from
     * listConsignableProducts, while getFastProductPage returns ResellProduct pages from
     * listConsignmentProducts.
     */
    override suspend fun fastRecordPage(req: ResellRecordReq): ApiPageResp<FastResellProduct> {
        return client.pageCall {
            client.apiService.listConsignableProducts(ParamsEncoder.toParamMap(req, object : TypeToken<ResellRecordReq>() {}.type))
        }
    }

    override suspend fun getNftProductInfo(productId: String): ApiResp<NFTProduct> {
        return client.callApi {
            client.apiService.getNftSellProduct(productId)
        }
    }

    override suspend fun createNft(req: NftOrderReq): ApiResp<PayOrder> {
        return client.callApi {
            client.apiService.createNftResellOrder(req)
        }
    }

    /**
     * Only productId is sent to getNftSellCalendarDetail, and the result is an NFTSellConfig.
     */
    override suspend fun getNftSellConfig(productId: String): ApiResp<NFTSellConfig> {
        return client.callApi {
            // the service's second argument keeps its default value
            client.apiService.getNftSellCalendarDetail(productId)
        }
    }
}
