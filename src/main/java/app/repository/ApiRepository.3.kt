package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.BoxPointsConfig
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.model.game.Game
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.SwapSkuReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.request.game.LibraryReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.gson.ParamsEncoder
import java.io.InputStream

/**
 * Each call is wrapped by ApiCall: callApi for single results and pageCall for paged lists, so
 * callers always receive ApiResp or ApiPageResp.
 */
class ApiRepository(private val client: ApiCall) : DxApiService, GameApi {

    // Paged requests are sent as a parameter map built from the request object
    override suspend fun getWelfareCouponList(req: PageReq): ApiPageResp<Coupon> = client.pageCall {
        client.getApiService().listCoupons(ParamsEncoder.toMap(req, WelfareCouponReqType().type))
    }

    /**
     * Void body, so only the response status carries information.
     */
    override suspend fun userTagging(req: TagReq): ApiResp<Void> = client.callApi {
        client.getApiService().postMemberTag(req)
    }

    override suspend fun getBoxPointsConfig(): ApiResp<BoxPointsConfig> = client.callApi {
        client.getApiService().getBoxPointsConfig()
    }

    override suspend fun getUserProductList(req: UserProductReq): ApiPageResp<UserProduct> = client.pageCall {
        client.getApiService().listUserProducts(ParamsEncoder.toMap(req, UserProductReqType().type))
    }

    override suspend fun getResellRecord(id: String): ApiResp<ResellRecord> = client.callApi {
        client.getApiService().getResellRecord(id)
    }



    /**
     * Goes through the account service rather than the main API service.
     */
    override suspend fun checkShipUnreadNotification(): ApiResp<Boolean> = client.callApi {
        client.getAccountService().checkShipUnreadNotification()
    }

    /**
     * Uses the LongMao service and callApi, so the result is one plain list even though the
     * request is encoded as a parameter map like the paged calls.
     */
    override suspend fun getLibraryGameList(req: LibraryReq): ApiResp<List<Game>> = client.callApi {
        client.getLongMaoService().listLibraryGames(ParamsEncoder.toMap(req, GameLibraryReqType().type))
    }

    override suspend fun getNftThemeList(): ApiResp<List<Theme>> = client.callApi {
        client.getApiService().listNftThemes()
    }

    override suspend fun getSwapSkuStockList(req: SwapSkuReq): ApiResp<List<ProductStock>> = client.callApi {
        client.getApiService().listSwapSkus(req)
    }

    /**
     * Not wrapped in callApi; a null result reaches the caller unchanged, and the stream is never
     * closed here.
     */
    override suspend fun uploadStream(suffix: String, inputStream: InputStream): String? {
        return client.downloadPictureStream(suffix, inputStream)
    }

    override suspend fun getSwapOrderInfo(req: SwapReq): ApiResp<SwapOrder> = client.callApi {
        client.getApiService().prepareSwapOrder(req)
    }

    /**
     * The string is passed on unchanged.
     */
    override suspend fun verifyPayPassword(req: String): ApiResp<Boolean> = client.callApi {
        client.getApiService().verifyPayPassword(req)
    }
}
