package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.melnorel.dxrepository.data.model.BalanceLog
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.GardaNor
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.AddressReq
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.melnorel.dxrepository.data.network.request.GiftRecordeDetailReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import api.call.ApiCall
import data.gson.ParamsEncoder

/**
 * Every method wraps one ApiService call in client.callApi or client.callPageApi, so callers get
 * ApiResp or ApiPageResp rather than the service's raw return type.
 */
class ApiRepository(private val client: ApiCall) :
    DxApiService,
    GameApi {

    override suspend fun getGardaNorDetail(req: GiftRecordeDetailReq): ApiResp<GardaNor> {
        return client.callApi {
            // The request is turned into a parameter map inside the call block, and the type
            // object tells ParamsEncoder which declared type to encode.
            val map = ParamsEncoder.toParams(req, GiftRecordeDetailReqType().type)
            client.getApiService().getGardaNorDetail(map)
        }
    }

    override suspend fun getSkuStockList(productId: String): ApiResp<List<ProductStock>> {
        return client.callApi { client.getApiService().getProductStocks(productId) }
    }

    override suspend fun getPersonalCenterConfigNoLogin(): ApiResp<PersonalCenterConfig> {
        return client.callApi { client.getApiService().getPersonalCenterConfigNoLogin() }
    }

    override suspend fun getBalanceLogs(req: BalanceLogReq): ApiPageResp<BalanceLog> {
        // Uses callPageApi because the balance log comes back one page at a time.
        return client.callPageApi {
            val map = ParamsEncoder.toParams(req, BalanceLogReqType().type)
            client.getApiService().getBalanceLogPage(map)
        }
    }

    override suspend fun getNFTBoxDetail(id: String): ApiResp<NFTProduct> {
        return client.callApi { client.getApiService().getNftProductById(id) }
    }

    override suspend fun getBoxContinuousRuleList(id: String): ApiResp<List<BoxContinuousRule>> {
        return client.callApi { client.getApiService().getBoxContinuousRules(id) }
    }

    /**
     * The liveData builder starts the request only when the returned LiveData gets an active
     * observer, and emits a single response.
     */
    override fun addUserAddress(req: AddressReq): LiveData<ApiResp<Void>> =
        liveData {
            emit(client.callApi {
                client.getApiService().addUserAddress(req)
            })
        }

    override suspend fun getThemeList(categoryId: Int): ApiResp<List<Theme>> {
        return client.callApi { client.getApiService().getThemesByCategory(categoryId) }
    }

    override suspend fun getPersonalCenterConfig(): ApiResp<PersonalCenterConfig> {
        return client.callApi { client.getApiService().getPersonalCenterConfig() }
    }

    override suspend fun getUserBreakdownProductList(req: PageReq): ApiPageResp<UserProduct> {
        return client.callPageApi {
            // Only PageReq fields are sent, so this list adds no filter beyond paging.
            val map = ParamsEncoder.toParams(req, PageReqType().type)
            client.getApiService().getUserProductListPage(map)
        }
    }

    /**
     * The gift password is checked through the login password endpoint.
     */
    override suspend fun checkUserGiftPassword(password: String): ApiResp<Boolean> {
        return client.callApi { client.getApiService().checkLoginPassword(password) }
    }
}
