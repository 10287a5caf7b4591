package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.Article
import com.melnorel.dxrepository.data.model.FastResellProduct
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NFTSellConfig
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.request.CancelOrderReq
import com.melnorel.dxrepository.data.network.request.FavoriteReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.request.game.ThemeStreamReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

/**
 * Each override delegates to one endpoint through client, so ApiCall handles every request and
 * wraps its result.
 */
class ApiRepository : DxApiService, GameApi {
    @JvmField
    val client: ApiCall

    override suspend fun checkPointsExchange(req: OrderReq): ApiResp<Boolean> {
        return client.callApi { getApiCall().getApiService().checkIntegralEnough(req) }
    }

    /**
     * The response type is Void?, so callers can only check the response status. There is no data
     * to read.
     */
    override suspend fun cancelOrder(req: CancelOrderReq): ApiResp<Void?> {
        return client.callApi { getApiCall().getApiService().cancelPendingOrder(req) }
    }

    override suspend fun getThemeStreamList(req: ThemeStreamReq): ApiPageResp<Article?> {
        // Paged GET endpoints take a flat parameter map instead of a request body. pageCall wraps
        // the result as ApiPageResp, while single-result calls use callApi and ApiResp.
        return client.pageCall {
            // The anonymous TypeToken subclass keeps the full request type at runtime, so
            // ParamsEncoder encodes it as ThemeStreamReq.
            getApiCall().getGameService()
                .listThemeStreams(ParamsEncoder.toParamMap(req, object : TypeToken<ThemeStreamReq>() {}.type))
        }
    }

    override suspend fun getUserNotificationList(req: PageReq): ApiPageResp<Notification> {
        return client.pageCall {
            getApiCall().getAccountService()
                .listNotifications(ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type))
        }
    }

    override suspend fun isFavorite(req: FavoriteReq): ApiResp<Boolean> {
        return client.callApi { getApiCall().getApiService().checkFavorite(req) }
    }

    override suspend fun favorite(req: FavoriteReq): ApiResp<Void?> {
        return client.callApi { getApiCall().getApiService().createFavorite(req) }
    }

    override suspend fun getResellRecordList(req: ResellRecordReq): ApiPageResp<ResellRecord?> {
        return client.pageCall {
            getApiCall().getApiService().listResellRecords(ParamsEncoder.toParamMap(req, object : TypeToken<ResellRecordReq>() {}.type))
        }
    }

    /**
     * This reuses ResellRecordReq for filtering but calls the consignable-products endpoint, not
     * the resell-record one.
     */
    override suspend fun getFastResellProductList(req: ResellRecordReq): ApiPageResp<FastResellProduct?> {
        return client.pageCall {
            getApiCall().getApiService().listConsignableProducts(ParamsEncoder.toParamMap(req, object : TypeToken<ResellRecordReq>() {}.type))
        }
    }

    override suspend fun getNFTProduct(productId: String): ApiResp<NFTProduct?> {
        return client.callApi {
            getApiCall().getApiService().getNftProduct(productId)
        }
    }

    override suspend fun nftResellCreate(req: NftOrderReq): ApiResp<PayOrder?> {
        return client.callApi {
            getApiCall().getApiService().createNftResellOrder(req)
        }
    }

    override suspend fun getNFTSellConfig(productId: String): ApiResp<NFTSellConfig?> {
        return client.callApi {
            // the service's second argument keeps its default value
            getApiCall().getApiService().getNftSellCalendarDetail(productId)
        }
    }
}
