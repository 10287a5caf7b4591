/*
 * Declares the app's contract with its backend, where each call maps an id, a few plain values or
 * a request object to a typed reply. Single results come wrapped in ApiResp and paged lists in
 * ApiPageResp. Four methods are not suspend and instead return LiveData that callers observe. The
 * file-transfer calls return a bare nullable String instead of a wrapper. The interface holds no
 * state of its own. Calls that belong to one flow are tied together only by the types they share,
 * such as the request types that order, swap and resell calls have in common.
 */
package app.repository

import androidx.lifecycle.LiveData

import app.account.User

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
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp

import java.io.InputStream

/**
 * Any implementation must supply every member below. Default argument values declared here apply
 * to calls made through this type, and Kotlin does not let an override redeclare them.
 */
interface DxApiService {

    /**
     * Takes the same RealIdentityReq as verifyRealIdentity. Both replies are typed Void, and
     * java.lang.Void has no instances, so the payload can only be null and the outcome is read
     * from the wrapper alone.
     */
    suspend fun submitRealIdentity(req: RealIdentityReq): ApiResp<Void>

    /**
     * The id is passed as a raw String with no format constraint at this level, like every other
     * id-taking call here.
     */
    suspend fun getSpecs(id: String): ApiResp<List<Specification>>

    suspend fun getBreakdownOrderList(req: PageReq): ApiResp<BreakdownOrderList>

    /**
     * getNftProductById and getNftDetail have the same signature and also return an NFTProduct for
     * an id, so nothing at the type level tells these three apart.
     */
    suspend fun getNftProductInfo(id: String): ApiResp<NFTProduct>

    suspend fun getHotKeywords(): ApiResp<List<String>>

    /**
     * getRackPage and getGiftListPage also take a PageReq and return pages of GiftProduct, so only
     * the name picks which list is fetched.
     */
    suspend fun getGiftProductPage(req: PageReq): ApiPageResp<GiftProduct>

    suspend fun getContent(id: String): ApiResp<String>

    suspend fun getBoxPage(req: BoxReq): ApiPageResp<Box>

    /**
     * Both arguments default to null. A bare call getUnboxingDanmaku() sends null for each, and a
     * named argument such as boxId = "7" sets one while leaving unboxingTime null.
     */
    suspend fun getUnboxingDanmaku(boxId: String? = null, unboxingTime: String? = null): ApiResp<List<Danmaku>>

    /**
     * sendMobileSms has this same signature, and sendSmsCode takes the same mobile but returns
     * LiveData instead of suspending.
     */
    suspend fun sendSms(mobile: String): ApiResp<Void>

    /**
     * The result is not wrapped in ApiResp, so there is no status to inspect, and callers must
     * handle a null result.
     */
    suspend fun download(fileUrl: String): String?

    suspend fun verifyAccount(): ApiResp<Boolean>

    suspend fun getOssAuth(): ApiResp<OSSAuth>

    /**
     * getBoxWinnerPage takes the same WinnerReq and returns the same Winner page type.
     */
    suspend fun getWinnerPage(req: WinnerReq): ApiPageResp<Winner>

    /**
     * orderType is a plain Int, so any value compiles. Its meaning and range are not checked by
     * this signature.
     */
    suspend fun getUnPayOrder(orderType: Int, valueId: String): ApiResp<UnPayOrder>

    /**
     * Not suspend, so it can be called without a coroutine. The reply arrives only through the
     * returned LiveData, which must be observed to receive it.
     */
    fun sendSmsCode(mobile: String): LiveData<ApiResp<Void>>

    suspend fun getMallProductDetail(id: String): ApiResp<MallProductDetail>

    suspend fun bindInvite(inviteCode: String): ApiResp<Void>

    suspend fun getAdPage(req: AdReq): ApiPageResp<Ad>

    /**
     * The per-box counterpart of getSubscribePage, which lists subscribed boxes as Box pages.
     */
    suspend fun subscribe(boxId: String): ApiResp<Void>

    suspend fun isSign(): ApiResp<Boolean>

    suspend fun getCouponCenterPage(req: PageReq): ApiPageResp<Coupon>

    suspend fun updateTags(req: TagReq): ApiResp<Void>

    suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig>

    /**
     * getUserProductList returns the same UserProduct pages but takes a plain PageReq instead of
     * UserProductReq.
     */
    suspend fun getUserProductPage(req: UserProductReq): ApiPageResp<UserProduct>

    suspend fun resellInfo(orderId: String): ApiResp<ResellRecord>

    suspend fun exists(): ApiResp<Boolean>

    suspend fun getThemes(): ApiResp<List<Theme>>

    /**
     * Returns a list of ProductStock, while getSwapStock returns a single ProductStock for a
     * StockReq.
     */
    suspend fun getSwapSkus(req: SwapSkuReq): ApiResp<List<ProductStock>>

    /**
     * The caller hands over an open InputStream. Like download, the reply is a bare nullable
     * String with no status wrapper.
     */
    suspend fun savePicture(suffix: String, inputStream: InputStream): String?

    suspend fun createSwapOrder(req: SwapReq): ApiResp<SwapOrder>

    /**
     * checkPwd has the same String-to-Boolean shape.
     */
    suspend fun verifyPayPassword(pwd: String): ApiResp<Boolean>

    suspend fun getUnboxingRecordPage(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord>

    /**
     * 微信登录
     */
    suspend fun login(req: WxLoginReq): ApiResp<String>

    /**
     * Replies with the same MallProductDetail type as getMallProductDetail, so both screens can
     * share one detail model.
     */
    suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail>

    suspend fun getDistrictPage(req: DistrictReq): ApiPageResp<District>

    suspend fun personalDetail(req: NftPersonalDetailReq): ApiPageResp<Void>

    /**
     * Takes no arguments, so unlike getBoxPage no paging or filter values can be passed.
     */
    suspend fun page(): ApiPageResp<Box>

    suspend fun getRackPage(req: PageReq): ApiPageResp<GiftProduct>

    suspend fun checkPayStatus(orderId: String): ApiResp<Boolean>

    /**
     * Pages of TaldeDorContent, filtered by a TaldeDorContentReq.
     */
    suspend fun getTaldeDorContentPage(req: TaldeDorContentReq): ApiPageResp<TaldeDorContent>

    suspend fun getBalance(): ApiResp<BalanceBrief>

    suspend fun getGivePoints(): ApiResp<GivePoints>

    suspend fun getMallRecommendPage(req: PageReq): ApiPageResp<MallProduct>

    /**
     * The key is a free String, and the reply is one DictData.
     */
    suspend fun getDictData(key: String): ApiResp<DictData>

    /**
     * getCancelCollectHint takes the same sid. This interface does not enforce fetching the hint
     * before cancelling.
     */
    suspend fun cancelCollect(sid: String): ApiResp<Void>

    suspend fun getCustomerService(): ApiResp<String>

    /**
     * createBoxOrder takes the same BoxOrderReq but returns a PayOrder instead of an
     * UnboxingOrder, so the same request can start either flow.
     */
    suspend fun createUnboxingOrder(req: BoxOrderReq): ApiResp<UnboxingOrder>

    suspend fun getOrderBoxProducts(orderId: String): ApiResp<List<BoxProduct>>

    suspend fun verifySms(req: SmsVerifyReq): ApiResp<Boolean>

    suspend fun getPoints(): ApiResp<Points>

    suspend fun logisticsDetail(orderId: String): ApiResp<Logistics>

    suspend fun getGardaNorPage(req: GardaNorReq): ApiPageResp<GardaNor>

    /**
     * The PayOrder returned here is the same type that createOrder, payReceiveProduct,
     * paySwapOrder, recharge and confirmPay return.
     */
    suspend fun createBoxOrder(req: BoxOrderReq): ApiResp<PayOrder>

    suspend fun sendMobileSms(mobile: String): ApiResp<Void>

    /**
     * getOrderInfo, submitOrder, checkOrder and getConfirmOrderInfo all take this same OrderReq,
     * so one request object can be reused across the order steps.
     */
    suspend fun createOrder(req: OrderReq): ApiResp<PayOrder>

    suspend fun getGift(): ApiResp<Gift>

    /**
     * getReceiveProductOrder takes the same ReceiveProductReq and returns the order preview type.
     */
    suspend fun payReceiveProduct(req: ReceiveProductReq): ApiResp<PayOrder>

    suspend fun getAfterSalePage(req: AfterSaleReq): ApiPageResp<AfterSale>

    suspend fun getOrderInfo(req: OrderReq): ApiResp<OrderInfo>

    suspend fun receiveCoupon(req: CouponGetReq): ApiResp<Void>

    /**
     * Returns a plain list, not a page, even though it takes a list-style request.
     */
    suspend fun preparationList(req: NftCompoundListReq): ApiResp<List<NftCompound>>

    suspend fun getSwapProductPage(req: SwapProductReq): ApiPageResp<MallProduct>

    suspend fun saveSpec(req: SaveSpecReq): ApiResp<Void>

    suspend fun getFastProductPage(req: FastResellProductReq): ApiPageResp<ResellProduct>

    suspend fun distribute(req: GiftReq): ApiResp<Void>

    /**
     * A bare call getLinkConfig() sends type 1, and any other Int must be passed explicitly.
     */
    suspend fun getLinkConfig(type: Int = 1): ApiResp<List<Link>>

    /**
     * getCategory takes the same CategoryReq but returns flat Category items instead of
     * TreeCategory.
     */
    suspend fun getTreeCategory(req: CategoryReq): ApiResp<List<TreeCategory>>

    suspend fun deleteOrder(orderId: String): ApiResp<Void>

    /**
     * Returns only a String, while previewBreakdownOrder takes the same request and returns a full
     * BreakdownOrder, and getBreakdownOrder fetches one by orderId.
     */
    suspend fun createBreakdownOrder(req: BreakdownOrderReq): ApiResp<String>

    /**
     * getAnnouncementPage has the identical PageReq-to-Notification signature.
     */
    suspend fun getNotificationPage(pageReq: PageReq): ApiPageResp<Notification>

    suspend fun getAfterSaleDetail(orderId: String): ApiResp<AfterSaleDetail>

    suspend fun submitReceipt(req: ReceiptReq): ApiResp<Void>

    suspend fun getCategory(req: CategoryReq): ApiResp<List<Category>>

    suspend fun sendGift(req: SendGiftReq): ApiResp<Void>

    suspend fun getBreakdownOrder(orderId: String): ApiResp<BreakdownOrder>

    suspend fun getBoxShare(): ApiResp<BoxShare>

    suspend fun getAppVersions(): ApiResp<List<AppVersion>>

    /**
     * A bare call sends null for unboxingAmount.
     */
    suspend fun getRechargeInfo(unboxingAmount: String? = null): ApiResp<RechargeInfo>

    /**
     * Takes a ResellOrder, the type createResell returns, so the value from createResell can be
     * passed straight in here.
     */
    suspend fun submitResell(req: ResellOrder): ApiResp<String>

    suspend fun getFavoritePage(req: FavoriteListReq): ApiPageResp<Favorite>

    /**
     * cancelPayOrder, confirmPay and pay share PayReq. cancelPayOrder yields no payload; the other
     * two return a PayOrder.
     */
    suspend fun cancelPayOrder(req: PayReq): ApiResp<Void>

    /**
     * getGardaNorDetail also returns one GardaNor, but from a GiftRecordeDetailReq instead of a
     * record id.
     */
    suspend fun getGardaNor(recordId: String): ApiResp<GardaNor>

    /**
     * Like updateAddress it takes an AddressReq and returns LiveData, so the reply exists only for
     * whoever observes it. deleteAddress follows the same pattern with an id.
     */
    fun saveAddress(req: AddressReq): LiveData<ApiResp<Void>>

    fun deleteAddress(addressId: String): LiveData<ApiResp<Void>>

    /**
     * The argument is a bare list of Strings, and an empty list is not rejected at the type level.
     */
    suspend fun createResell(req: List<String>): ApiResp<ResellOrder>

    suspend fun getCancelCollectHint(sid: String): ApiResp<CancelCollectHint>

    suspend fun getMallHotPage(req: PageReq): ApiPageResp<MallProduct>

    suspend fun getUserOrderPage(req: UserOrderReq): ApiPageResp<Order>

    suspend fun getSwapConfig(): ApiResp<SwapConfig>

    suspend fun confirmPay(req: PayReq): ApiResp<PayOrder>

    suspend fun getBoxVideoPage(req: BoxVideoReq): ApiPageResp<Box>

    /**
     * Returns the app's own User type, not one of the data model classes.
     */
    suspend fun getAccountByMobile(mobile: String): ApiResp<User>

    suspend fun getHistoryPage(req: PageReq): ApiPageResp<Box>

    suspend fun getUserCouponPage(req: UserCouponReq): ApiPageResp<Coupon>

    /**
     * Pairs with submitRealIdentity through the shared RealIdentityReq.
     */
    suspend fun verifyRealIdentity(req: RealIdentityReq): ApiResp<Void>

    suspend fun submitOrder(req: OrderReq): ApiResp<String>

    suspend fun getGiftListPage(req: PageReq): ApiPageResp<GiftProduct>

    suspend fun getFeaturedPage(req: FeaturedReq): ApiPageResp<FeaturedContent>

    suspend fun submitWithdraw(req: WithdrawReq): ApiResp<Void>

    suspend fun agreement(req: AgreementReq): ApiResp<String>

    suspend fun getSubscribePage(req: PageReq): ApiPageResp<Box>

    suspend fun previewBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder>

    /**
     * parent defaults to null when omitted. downloadFile has the same shape and default, and both
     * return a bare nullable String.
     */
    suspend fun downloadVideo(fileUrl: String, parent: String? = null): String?

    suspend fun getMallSellsPage(req: MallSellsReq): ApiPageResp<MallSells>

    suspend fun checkOrder(req: OrderReq): ApiResp<Boolean>

    /**
     * Uses its own CancelOrderReq instead of the OrderReq shared by the order-creation calls.
     */
    suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void>

    suspend fun getAnnouncementPage(pageReq: PageReq): ApiPageResp<Notification>

    /**
     * updateFavorite takes the same FavoriteReq, so one request object can check a favorite and
     * then change it.
     */
    suspend fun isFavorite(req: FavoriteReq): ApiResp<Boolean>

    suspend fun updateFavorite(req: FavoriteReq): ApiResp<Void>

    /**
     * fastRecordPage takes the same ResellRecordReq but yields FastResellProduct items.
     */
    suspend fun recordPage(req: ResellRecordReq): ApiPageResp<ResellRecord>

    suspend fun fastRecordPage(req: ResellRecordReq): ApiPageResp<FastResellProduct>

    suspend fun getNftProductById(id: String): ApiResp<NFTProduct>

    /**
     * 创建nft
     */
    suspend fun createNft(req: NftOrderReq): ApiResp<PayOrder>

    suspend fun getNftSellConfig(id: String): ApiResp<NFTSellConfig>

    suspend fun downloadFile(fileUrl: String, parent: String? = null): String?

    suspend fun getLogisticPacks(orderId: String): ApiResp<List<LogisticPack>>

    /**
     * The type is a String here, unlike the Int type of getLinkConfig.
     */
    suspend fun getReleaseCalendar(type: String): ApiResp<ReleaseCalendar>

    suspend fun getNftProductPage(req: NftMallListReq): ApiPageResp<NFTProduct>

    suspend fun getBoxWinnerPage(req: WinnerReq): ApiPageResp<Winner>

    /**
     * NFT预览
     */
    suspend fun getPreviewNFT(req: NftOrderReq): ApiResp<NftCreateBeforeInfo>

    /**
     * Replies with a Boolean and takes no arguments.
     */
    suspend fun unRead(): ApiResp<Boolean>

    /**
     * Takes the same BoxReq as getBoxPage, so one filter object can serve both listing and search.
     */
    suspend fun getSearchBoxPage(req: BoxReq): ApiPageResp<Box>

    suspend fun getPointsLogPage(req: PointsLogReq): ApiPageResp<PointsLog>

    /**
     * getSwapStock has the identical StockReq-to-ProductStock signature.
     */
    suspend fun getStock(req: StockReq): ApiResp<ProductStock>

    suspend fun getReceiveProductOrder(req: ReceiveProductReq): ApiResp<ReceiveProductOrder>

    suspend fun getGardaNorDetail(req: GiftRecordeDetailReq): ApiResp<GardaNor>

    /**
     * Returns every stock entry for a product as a list, while getStock returns one entry picked
     * by a StockReq.
     */
    suspend fun getProductStocks(productId: String): ApiResp<List<ProductStock>>

    /**
     * getPersonalCenterConfig has the same no-argument signature and return type.
     */
    suspend fun getMyCenterConfig(): ApiResp<PersonalCenterConfig>

    suspend fun getBalanceLogPage(req: BalanceLogReq): ApiPageResp<BalanceLog>

    suspend fun getNftDetail(id: String): ApiResp<NFTProduct>

    /**
     * Replies with a list of BoxContinuousRule for one box.
     */
    suspend fun rules(boxId: String): ApiResp<List<BoxContinuousRule>>

    fun updateAddress(req: AddressReq): LiveData<ApiResp<Void>>

    /**
     * The category is an Int, while getThemes takes no filter at all.
     */
    suspend fun getThemesByCategory(category: Int): ApiResp<List<Theme>>

    suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig>

    suspend fun getUserProductList(req: PageReq): ApiPageResp<UserProduct>

    suspend fun checkPwd(pw: String): ApiResp<Boolean>

    /**
     * getAppVersions returns AppVersion items instead, with the same no-argument shape.
     */
    suspend fun getApkVersions(): ApiResp<List<ApkVersion>>

    suspend fun getAirdropPage(req: AirdropReq): ApiPageResp<Airdrop>

    /**
     * Takes the same SwapReq as createSwapOrder but returns a PayOrder instead of a SwapOrder.
     */
    suspend fun paySwapOrder(req: SwapReq): ApiResp<PayOrder>

    /**
     * Replies with a String payload, like login and createBreakdownOrder.
     */
    suspend fun bindMobile(req: BindMobile): ApiResp<String>

    suspend fun getMallProductPage(req: MallProductReq): ApiPageResp<MallProduct>

    suspend fun getPointsRanges(): ApiResp<List<PointsRange>>

    /**
     * The reply is a PayOrder, like the other payment-starting calls.
     */
    suspend fun recharge(req: RechargeReq): ApiResp<PayOrder>

    suspend fun getCouponPage(req: CouponReq): ApiPageResp<Coupon>

    suspend fun getSwapStock(req: StockReq): ApiResp<ProductStock>

    suspend fun getUserSwapDetail(orderId: String): ApiResp<UserSwapDetail>

    /**
     * getCollectionOuterProductPage is the parallel call, taking an NftOuterReq and returning
     * CollectionOuterProduct pages.
     */
    suspend fun getCollectionProductPage(req: NftProductReq): ApiPageResp<CollectionProduct>

    suspend fun pay(req: PayReq): ApiResp<PayOrder>

    /**
     * Addresses are listed with a plain PageReq, while the add, update and delete calls use
     * LiveData instead.
     */
    suspend fun getAddressPage(req: PageReq): ApiPageResp<Address>

    suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance>

    /**
     * getGivePoints reads the related GivePoints data, and this call sends a GivePointsReq with no
     * payload back.
     */
    suspend fun givePoints(req: GivePointsReq): ApiResp<Void>

    /**
     * The id is a String with no format constraint, and the reply carries no payload.
     */
    suspend fun cancelResell(id: String): ApiResp<Void>

    /**
     * Takes no arguments, so which prize is claimed is not chosen by the caller here.
     */
    suspend fun receivePrize(): ApiResp<Void>

    suspend fun getCollectionOuterProductPage(req: NftOuterReq): ApiPageResp<CollectionOuterProduct>

    /**
     * Fetches one Box by id, while getBoxPage and the other Box page calls list many.
     */
    suspend fun getBox(id: String): ApiResp<Box>

    suspend fun getConfirmOrderInfo(req: OrderReq): ApiResp<OrderInfo>

    /**
     * The last paged call, returning ThemeProduct items filtered by a ThemeProductReq.
     */
    suspend fun getThemeProductPage(req: ThemeProductReq): ApiPageResp<ThemeProduct>
}
