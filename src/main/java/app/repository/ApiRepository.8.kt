package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.call.ApiCall
import com.melnorel.dxrepository.data.model.AppVersion
import com.melnorel.dxrepository.data.model.BoxShare
import com.melnorel.dxrepository.data.model.CancelCollectHint
import com.melnorel.dxrepository.data.model.Favorite
import com.melnorel.dxrepository.data.model.GardaNor
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.model.ResellOrder
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.FavoriteListReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.gson.HType
import data.gson.ParamsEncoder

/**
 * Each endpoint is wrapped in client.callApi, or client.pageCall for the paged favorite list,
 * rather than calling apiGameService directly.
 */
class ApiRepository(val client: ApiCall) : DxApiService, GameApi {

    override suspend fun getBoxShare(): ApiResp<BoxShare> = client.callApi {
        client.apiGameService.getBoxShare()
    }

    override suspend fun getAppVersions(): ApiResp<List<AppVersion>> = client.callApi {
        client.apiGameService.listAppVersions()
    }

    override suspend fun getRechargeInfo(mark: String?): ApiResp<RechargeInfo> = client.callApi {
        client.apiGameService.getRechargeInfo(mark)
    }

    override suspend fun createResellOrder(req: ResellOrder): ApiResp<String> = client.callApi {
        client.apiGameService.createResellOrder(req)
    }

    override suspend fun getFavoritePage(req: FavoriteListReq): ApiPageResp<Favorite> = client.pageCall {
        // the request is sent as a query parameter map
        val params = ParamsEncoder.toParamMap(req, object : HType<FavoriteListReq>(){}.type)
        client.apiGameService.listFavorites(params)
    }

    override suspend fun cancelOrder(req: PayReq): ApiResp<Void> = client.callApi {
        client.apiGameService.cancelOrder(req)
    }

    override suspend fun getGardaNor(sid: String): ApiResp<GardaNor> = client.callApi {
        client.apiGameService.getGiftReceiveDetail(sid)
    }

    /**
     * The request starts only once the returned LiveData gets an active observer. Each call builds
     * a new LiveData and so sends its own request, and a finished block is not rerun when observed
     * again.
     */
    override fun observeSaveAddress(req: AddressReq): LiveData<ApiResp<Void>>  = liveData{
        emit(client.callApi { client.apiGameService.updateUserAddress(req) })
    }

    /**
     * Same one-shot behavior as observeSaveAddress.
     */
    override fun observeDeleteAddress(addressId: String): LiveData<ApiResp<Void>> = liveData{
        emit(client.callApi { client.apiGameService.deleteUserAddress(addressId) })
    }

    override suspend fun queryResellOrders(ids: List<String>): ApiResp<ResellOrder> = client.callApi {
        client.apiGameService.prepareResellOrder(ids)
    }

    override suspend fun getCancelCollectHint(idOrSid: String): ApiResp<CancelCollectHint> = client.callApi {
        client.apiGameService.getCancelSellHint(idOrSid)
    }
}
