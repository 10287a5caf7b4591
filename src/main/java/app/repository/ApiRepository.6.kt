package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.AfterSale
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.model.NftCompound
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ResellProduct
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.FastResellProductReq
import com.melnorel.dxrepository.data.network.request.NftCompoundListReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

// Suspend wrappers that run the API service calls through the ApiCall client.
class ApiRepository(client: ApiCall) : DataRepository, RemoteDataSource {

    @JvmField
    val client = client

    /**
     * Void responses carry only the call's status and no payload.
     */
    override suspend fun sendBindMobile(mobile: String): ApiResp<Void> {
        return client.callApi {
            client.apiService.bindSmsCode(mobile);
        }
    }

    override suspend fun getResellProductList(req: FastResellProductReq): ApiPageResp<ResellProduct> {
        return client.pageCall {
            // The anonymous TypeToken subclass keeps the HashMap<String, String> type argument,
            // which erasure would otherwise drop; the request is sent as that flat parameter map.
            val map =
                ParamsEncoder.toMap(
                    req,
                    object : TypeToken<HashMap<String, String>>() {}.type
                );
            client.apiService.listConsignmentProducts(map);
        }
    }


    override suspend fun createMallOrder(req: OrderReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService.createOrder(req) }
    }

    override suspend fun checkReceivedGift(): ApiResp<Gift> {
        return client.callApi { client.apiService.getReceivableGift() }
    }

    override suspend fun submitReceiveProductOrder(req: ReceiveProductReq): ApiResp<PayOrder> {
        return client.callApi { client.apiService.createReceiveOrder(req) }
    }

    override suspend fun getAfterSaleOrderList(req: AfterSaleReq): ApiPageResp<AfterSale> {
        return client.pageCall {
            // Flattened to the same String-to-String map as the resell list.
            val map = ParamsEncoder.toMap(req, object : TypeToken<HashMap<String, String>>() {}.type);
            client.apiService.listAfterSales(map);
        }
    }

    override suspend fun getMallOrderInfo(req: OrderReq): ApiResp<OrderInfo> {
        return client.callApi {
            client.apiService.prepareOrder(req);
        }
    }

    override suspend fun getCoupon(req: CouponGetReq): ApiResp<Void> {
        return client.callApi { client.apiService.getCoupon(req) }
    }

    override suspend fun getNftCompoundList(req: NftCompoundListReq): ApiResp<List<NftCompound>> {
        return client.callApi {
            // Flattened like the paged lists, but the result is a single unpaged list, so it goes
            // through callApi rather than pageCall.
            val map = ParamsEncoder.toMap(req, object : TypeToken<HashMap<String, String>>() {}.type);
            client.apiService.listNftCompounds(map);
        }
    }

    override suspend fun getSwapProductList(req: SwapProductReq): ApiPageResp<MallProduct> {
        return client.pageCall {
            // Unlike the other lists, the request object goes to the service as is, not flattened
            // into a map.
            client.apiService.listSwapProducts(req)
        }
    }

    override suspend fun saveUserBoxSpec(req: SaveSpecReq): ApiResp<Void> {
        return client.callApi {
            client.apiService.prepareSaveSpec(req)
        }
    }

}
