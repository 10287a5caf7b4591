package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.AfterSaleDetail
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.model.Notification
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.GiftReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.SendGiftReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.gson.ParamsEncoder

// Each call is wrapped by [client] and sent to the matching remote service.
class ApiRepository(
    private val client: ApiCall,
) : DxApiService, GameApi {

    override suspend fun getShipNotificationList(req: PageReq): ApiPageResp<Notification> {
        // The anonymous subclass keeps PageReq in its generic supertype, which erasure would
        // otherwise drop, so the encoder can read the request's declared type when building the
        // query map. This list goes through pageCall and accountService, unlike the other calls
        // here.
        return client.pageCall { client.accountService.listShipNotifications(ParamsEncoder.toMap(req, object : TypeHolder<PageReq>(){}.type)) }
    }

    override suspend fun getLinkConfig(type: Int): ApiResp<List<Link>> {
        return client.callApi { client.apiService.listCommonConfigs(type) }
    }

    /**
     * Void means success is carried by the ApiResp wrapper alone, with no payload to read.
     */
    override suspend fun sendGift(req: SendGiftReq): ApiResp<Void> {
        return client.callApi { client.apiService.sendGift(req) }
    }

    override suspend fun breakdownRestore(id: String): ApiResp<Void> {
        return client.callApi { client.apiService.restoreResolvedRecord(id) }
    }

    override suspend fun confirmReceipt(req: ReceiptReq): ApiResp<Void> {
        return client.callApi { client.apiService.confirmReceipt(req) }
    }

    override suspend fun breakdownProduct(req: BreakdownOrderReq): ApiResp<String> {
        return client.callApi { client.apiService.resolveBreakdownOrder(req) }
    }

    override suspend fun getBreakdownOrderDetail(id: String): ApiResp<BreakdownOrder> {
        return client.callApi { client.apiService.getBreakdownOrderDetail(id) }
    }

    override suspend fun getProductCategoryList(req: CategoryReq): ApiResp<List<Category>> {
        return client.callApi {
            // Same anonymous-subclass type capture as the notification list, here for CategoryReq.
            client.apiService.listCategories(ParamsEncoder.toMap(req, object : TypeHolder<CategoryReq>(){}.type))
        }
    }

    override suspend fun getProductCategoryTreeList(req: CategoryReq): ApiResp<List<TreeCategory>> {
        return client.callApi {
            client.apiService.listCategoryTree(ParamsEncoder.toMap(req, object : TypeHolder<CategoryReq>(){}.type))
        }
    }

    /**
     * The raw string is passed unchanged to gameService, not apiService.
     */
    override suspend fun getGameOption(req: String): ApiResp<List<GameFilter>> {
        return client.callApi { client.gameService.getGameOption(req) }
    }

    override suspend fun getAfterSaleOrderDetail(id: String): ApiResp<AfterSaleDetail> {
        return client.callApi { client.apiService.getAfterSaleDetail(id) }
    }

    override suspend fun giftNFTProduct(req: GiftReq): ApiResp<Void> {
        return client.callApi { client.apiService.giveNft(req) }
    }
}
