package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.LogisticPack
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.PointsLog
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.PointsLogReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder
import util.FileUtils

/**
 * The constructor is private, so only code inside this class can create an instance; every request
 * goes through the shared client.
 */
class ApiRepository private constructor(val client: ApiCall) : DxApiService,
    GameApi {
    override suspend fun downloadFile(url: String, parent: String?): String? =
        client.downloadFile(FileUtils.getFileName(url), parent) {
            client.fileService.download(url)
        }

    override suspend fun getLogisticPack(orderCode: String): ApiResp<List<LogisticPack>> =
        client.callApi {
            client.apiService.getOrderLogistics(orderCode)
        }

    override suspend fun getNftSellCalendar(date: String): ApiResp<ReleaseCalendar> =
        client.callApi { client.apiService.getReleaseCalendar(date) }

    /**
     * Paged queries go through pageCall and return ApiPageResp, while single-result calls below
     * use callApi and return ApiResp.
     */
    override suspend fun getNFTMallList(req: NftMallListReq): ApiPageResp<NFTProduct> =
        client.pageCall {
            // The anonymous TypeToken subclass keeps the request's declared type at runtime, and
            // ParamsEncoder uses it to turn the request into a map of parameters.
            client.apiService.listMarketNfts(ParamsEncoder.toMap(req, object : TypeToken<NftMallListReq>() {}.type))
        }

    override suspend fun getBoxDetailWinnerList(req: WinnerReq): ApiPageResp<Winner> =
        client.pageCall { client.apiService.listWinnersByBox(ParamsEncoder.toMap(req, object : TypeToken<WinnerReq>() {}.type)) }

    override suspend fun createBefore(orderCode: NftOrderReq): ApiResp<NftCreateBeforeInfo> =
        client.callApi {
            // Unlike the paged queries, this request object is passed to the service as is,
            // without ParamsEncoder.
            client.apiService.prepareNftCreate(orderCode)
        }

    override suspend fun hasPayPassword(): ApiResp<Boolean> {
        return client.callApi { client.apiService.checkHasPayPassword() }
    }

    override suspend fun getBoxList(req: BoxReq): ApiPageResp<Box> {
        return client.pageCall { client.apiService.listBoxPage(ParamsEncoder.toMap(req, object : TypeToken<BoxReq>() {}.type)) }
    }

    override suspend fun getUserPointsLogList(req: PointsLogReq): ApiPageResp<PointsLog> {
        return client.pageCall { client.apiService.listPointsLogs(ParamsEncoder.toMap(req, object : TypeToken<PointsLogReq>() {}.type)) }
    }

    override suspend fun getSwapProductStock(req: StockReq): ApiResp<ProductStock> {
        return client.callApi { client.apiService.updateSku(req) }
    }

    override suspend fun getReceiveProductOrder(req: ReceiveProductReq): ApiResp<ReceiveProductOrder> {
        return client.callApi {
            client.apiService.prepareBagCreate(req)
        }
    }
}
