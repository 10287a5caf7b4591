package app.repository

import api.call.ApiCall
import app.util2.AppUtils
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxrepository.data.model.game.product.GameProductDetail
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

// Forwards requests to the remote services through [ApiCall].
class ApiRepository(private val apiCall: ApiCall) : DxApiService,
    DxUserApi {

    override suspend fun getMallProductSpecifications(productId: String): ApiResp<List<Specification>> {
        return apiCall.callApi { apiCall.apiService.getSpecifications(productId) }
    }

    override suspend fun getBreakdownOrderList(req: PageReq): ApiResp<BreakdownOrderList?> {
        return apiCall.callApi {
            // The anonymous TypeToken subclass passes PageReq as the declared type, rather than
            // req's runtime class. The same pattern is used for every encoded request below.
            val params = ParamsEncoder.encode(req, object : TypeToken<PageReq>() {}.type)
            apiCall.apiService.getBreakdownOrderList(params)
        }
    }

    override suspend fun getCollectionProduct(productId: String): ApiResp<NFTProduct?> {
        return apiCall.callApi { apiCall.apiService.getNftProduct(productId) }
    }

    override suspend fun getNFTMallTips(): ApiResp<List<String>?> {
        return apiCall.callApi { apiCall.apiService.trumpetNftNames() }
    }

    /**
     * Paged endpoints go through pageCall and return ApiPageResp, not ApiResp.
     */
    override suspend fun getReceivingGiftList(req: PageReq): ApiPageResp<GiftProduct> {
        return apiCall.pageCall {
            val params = ParamsEncoder.encode(req, object : TypeToken<PageReq>() {}.type)
            apiCall.apiService.listSendPrizeProducts(params)
        }
    }

    /**
     * Game details use gameService, not apiService.
     */
    override suspend fun getGameDetail(productId: String): ApiResp<GameProductDetail?> {
        return apiCall.callApi { apiCall.gameService.getGameProductDetail(productId) }
    }

    override suspend fun getBoxDetailList(req: BoxReq): ApiPageResp<Box> {
        return apiCall.pageCall {
            val params = ParamsEncoder.encode(req, object : TypeToken<BoxReq>() {}.type)
            apiCall.apiService.listBoxDetailPages(params)
        }
    }

    /**
     * Either id may be null; both are passed through unchecked.
     */
    override suspend fun getUnboxingDanmaku(boxId: String?, recordId: String?): ApiResp<List<Danmaku>?> {
        return apiCall.callApi { apiCall.apiService.getBoxDanmaku(boxId, recordId) }
    }

    override suspend fun getTextRules(key: String): ApiResp<String?> {
        return apiCall.callApi { apiCall.apiService.getThemeProtocolText(key) }
    }

    /**
     * Identity and SMS requests use accountService. Their ApiResp<Void?> carries only the call
     * status.
     */
    override suspend fun reportRealIdentity(req: RealIdentityReq): ApiResp<Void?> {
        return apiCall.callApi { apiCall.accountService.submitRealIdentity(req) }
    }

    override suspend fun sendRegisterSMSCode(mobile: String): ApiResp<Void?> {
        return apiCall.callApi { apiCall.accountService.sendVerifyCode(mobile) }
    }

    /**
     * The name handed to downloadPicture depends only on url, so it is fixed before the request
     * block runs.
     */
    override suspend fun downloadPicture(url: String): String {
        val name = AppUtils.lastPathSegment(url)
        return apiCall.downloadPicture(name) {
            apiCall.fileService.upload(url)
        }
    }
}
