package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.BoxProduct
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.model.GardaNor
import com.melnorel.dxrepository.data.model.GivePoints
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.Points
import com.melnorel.dxrepository.data.model.UnboxingOrder
import com.melnorel.dxrepository.data.network.request.BoxOrderReq
import com.melnorel.dxrepository.data.network.request.GardaNorReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SmsVerifyReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

/**
 * Every method builds its request inside a lambda passed to callApi or pageCall, so the call to
 * client.apiService() runs inside whatever handling those helpers add. Single results go through
 * callApi and paged lists through pageCall.
 */
class ApiRepository(val client: ApiCall) : DxApiService, GameApi {

    override suspend fun getUnboxingOrderInfo(req: BoxOrderReq): ApiResp<UnboxingOrder> {
        return client.callApi { client.apiService().getUnboxingOrderInfo(req) }
    }

    override suspend fun getUserPoints(): ApiResp<Points> {
        return client.callApi { client.apiService().getPointsDetail() }
    }

    override suspend fun getGardaNorList(req: GardaNorReq): ApiPageResp<GardaNor> {
        return client.pageCall {
            // The anonymous TypeToken subclass keeps the declared request type at runtime, and
            // that type is passed with req so the encoder turns its fields into the parameter map.
            client.apiService().listGiftRecords(
                ParamsEncoder.toParamMap(req, object : TypeToken<GardaNorReq>() {}.type)
            )
        }
    }

    override suspend fun getMallProductNotLoggedRecommendList(req: PageReq): ApiPageResp<MallProduct> {
        return client.pageCall {
            // Same encoding as the gift record list, using the PageReq type.
            client.apiService().listUnLoginRecommendedProducts(
                ParamsEncoder.toParamMap(req, object : TypeToken<PageReq>() {}.type)
            )
        }
    }

    override suspend fun sysDictDataDetail(key: String): ApiResp<DictData> {
        return client.callApi { client.apiService().getDictData(key) }
    }

    /**
     * Void means no data value is expected, only the response itself.
     */
    override suspend fun cancelCollectSell(key: String): ApiResp<Void> {
        return client.callApi { client.apiService().cancelNftSell(key) }
    }

    override suspend fun getBoxSharePrize(): ApiResp<String> {
        return client.callApi { client.apiService().getBoxSharePrizeDefault() }
    }

    override suspend fun sendSmsVerify(req: SmsVerifyReq): ApiResp<Boolean> {
        return client.callApi {
            client.apiService().verifySmsCode(
                ParamsEncoder.toParamMap(req, object : TypeToken<SmsVerifyReq>() {}.type)
            )
        }
    }

    override suspend fun getOrderLogistics(key: String): ApiResp<Logistics> {
        return client.callApi { client.apiService().getLogistics(key) }
    }

    override suspend fun checkGivePoints(): ApiResp<GivePoints> {
        return client.callApi { client.apiService().getReceivableIntegral() }
    }

    /**
     * Takes the same BoxOrderReq type as getUnboxingOrderInfo but returns a PayOrder.
     */
    override suspend fun createBoxOrder(req: BoxOrderReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService().openLuckyBag(req) }
    }

    override suspend fun getBoxOpenedProductList(key: String): ApiResp<List<BoxProduct>> {
        return client.callApi { client.apiService().listOpenedBoxProducts(key) }
    }
}
