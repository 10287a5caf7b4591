package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.model.CollectionProduct
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.PointsRange
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.melnorel.dxrepository.data.network.request.BindMobile
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.NftProductReq
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

// Repository that runs each service request through the API call helper;
// paged queries are first encoded into a parameter map.
class ApiRepository(private val client: ApiCall) : DxApiService,
    GameApi {
    /**
     * The return type is inferred from what client.call yields for listApkVersions, so changing
     * that service method changes this override's type.
     */
    override suspend fun getApkVersions() = client.call { client.service().listApkVersions() }

    override suspend fun getAirdropPage(req: AirdropReq): ApiPageResp<Airdrop> =
        client.pageCall {
            // The object expression builds a Gson TypeToken, so the encoder gets the declared type
            // AirdropReq, not the runtime class of req.
            client.service().listAirdrops(ParamsEncoder.toParamMap(req, object : TypeToken<AirdropReq>() {}.type))
        }

    override suspend fun createSwapPayOrder(req: SwapReq): ApiResp<PayOrder?> =
        client.call { client.service().submitSwapOrderV2(req) }

    override suspend fun bindMobile(mobile: BindMobile): ApiResp<String?> =
        client.call { client.service().bindMobile(mobile) }

    override suspend fun getMallProductSearchPage(req: MallProductReq): ApiPageResp<MallProduct> =
        client.pageCall {
            client.service().listProducts(ParamsEncoder.toParamMap(req, object : TypeToken<MallProductReq>() {}.type))
        }

    override suspend fun getPointsRanges(): ApiResp<List<PointsRange>?> =
        client.call { client.service().listPointsRanges() }

    override suspend fun createRechargePayOrder(req: RechargeReq): ApiResp<PayOrder?> =
        client.call { client.service().createBalanceRecharge(req) }

    override suspend fun getCouponListPage(req: CouponReq): ApiPageResp<Coupon> =
        client.pageCall {
            client.service().listMyCouponsByOrder(ParamsEncoder.toParamMap(req, object : TypeToken<CouponReq>() {}.type))
        }

    /**
     * Stock detail comes from the service's createSku method, with req passed as is rather than
     * encoded into a parameter map.
     */
    override suspend fun getStockDetail(req: StockReq): ApiResp<ProductStock> =
        client.call { client.service().createSku(req) }

    /**
     * The return type is inferred here too, and assetId is passed straight to getSwapDetail.
     */
    override suspend fun getUserSwapDetail(assetId: String) =
        client.call { client.service().getSwapDetail(assetId) }

    override suspend fun getCollectionProductPage(req: NftProductReq): ApiPageResp<CollectionProduct> =
        client.pageCall {
            client.service().listCollectionProducts(ParamsEncoder.toParamMap(req, object : TypeToken<NftProductReq>() {}.type))
        }


}
