package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.call.ApiCall
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.OSSAuth
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.UnPayOrder
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

/**
 * Implements both DxApiService and GameApi by handing each request to the client's services,
 * wrapped in callApi, or in pageCall for paged lists.
 */
class ApiRepository(
    val client: ApiCall
) : DxApiService, GameApi {

    override suspend fun checkUserBeenSetGiftPassword(): ApiResp<Boolean> {
        return client.callApi {
            client.getApiService().hasPayPassword()
        }
    }

    override suspend fun getOSSAuth(): ApiResp<OSSAuth> {
        return client.callApi {
            client.getApiService().getOssSecurityToken()
        }
    }

    override suspend fun getMainBoxWinnerList(req: WinnerReq): ApiPageResp<Winner> {
        return client.pageCall {
            // The request is flattened into a parameter map for the query
            client.getApiService().listWinners(
                ParamsEncoder.toMap(req, object : TypeToken<WinnerReq>() {}.type)
            )
        }
    }

    /**
     * Served by the sale service rather than getApiService().
     */
    override suspend fun getSaleConfig(): ApiResp<List<SaleConfig>> {
        return client.callApi (){
            client.getSaleService().getSaleConfig()
        }
    }

    override suspend fun getUnPayOrder(type: Int, orderId: String): ApiResp<UnPayOrder> {
        return client.callApi {
            client.getApiService().getUnPayOrder(type, orderId)
        }
    }

    override fun sendSMSCode(mobile: String): LiveData<ApiResp<Void>> {
        // The liveData builder starts the request only once the LiveData is observed and emits its
        // single result. Observing again after it has completed does not send another code.
        return liveData ( ) {
            emit(client.callApi {
                client.getApiService().sendSmsCode(mobile)
            })
        }
    }

    override suspend fun getMallProductDetail(boxId: String): ApiResp<MallProductDetail> {
        return client.callApi {
            client.getApiService().getProductDetail(boxId)
        }
    }

    override suspend fun bindInviteCode(inviteCode: String): ApiResp<Void> {
        return client.callApi {
            client.getApiService().bindMarketingInvite(inviteCode)
        }
    }

    override suspend fun getAdList(req: AdReq): ApiPageResp<Ad> {
        return client.pageCall {
            // The anonymous TypeToken subclass hands ParamsEncoder the runtime Type of AdReq, so
            // the request can be flattened into query parameters.
            client.getApiService().listAdvertisements(
                ParamsEncoder.toMap(req, object : TypeToken<AdReq>() {}.type)
            )
        }
    }

    override suspend fun checkBoxStock(boxId: String): ApiResp<Void> {
        return client.callApi {
            client.getApiService().checkBoxStock(boxId)
        }
    }

    /**
     * Served by the account service rather than getApiService().
     */
    override suspend fun verifyRealIdentity(): ApiResp<Boolean> {
        return client.callApi {
            client.getAccountService().verifyRealIdentity()
        }
    }
}
