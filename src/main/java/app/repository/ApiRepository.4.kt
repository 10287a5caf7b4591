package app.repository

import com.melnorel.dxrepository.data.model.BalanceBrief
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.District
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.MallProductDetail
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.network.request.DistrictReq
import com.melnorel.dxrepository.data.network.request.NftPersonalDetailReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.SwapProductDetailReq
import com.melnorel.dxrepository.data.network.request.TaldeDorContentReq
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.request.WxLoginReq
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder
import api.call.ApiCall

/**
 * Serves both AppApi and GameApi over one ApiCall. Each method wraps exactly one service call:
 * client.pageCall for paged results, client.callApi for single results. This class adds no
 * handling of its own.
 */
class ApiRepository(private val client: ApiCall) : AppApi, GameApi {

    /**
     * 获取开箱记录
     * @param req [UnboxingRecordReq]
     * @return 开箱记录页面
     */
    override suspend fun getUnboxingRecord(req: UnboxingRecordReq): ApiPageResp<UnboxingRecord> {
        return client.pageCall {
            // The anonymous TypeToken subclass is needed because TypeToken's constructor is
            // protected. The subclass also records the full request type for Gson. The request is
            // flattened into a map here, while wxLogin and similar calls pass the object as is.
            val params = ParamsEncoder.toMap(req, object : TypeToken<UnboxingRecordReq>() {}.type)
            client.apiService.listUnboxingRecords(params)
        }
    }

    /**
     * 微信登陆
     * @param req [WxLoginReq]
     */
    override suspend fun wxLogin(req: WxLoginReq): ApiResp<String> {
        return client.callApi {
            client.apiService.loginWithWeChat(req)
        }
    }

    override suspend fun getSwapProductDetail(req: SwapProductDetailReq): ApiResp<MallProductDetail> {
        return client.callApi {
            client.apiService.postSwapProductDetail(req)
        }
    }

    override suspend fun getDistrictList(req: DistrictReq): ApiPageResp<District> {
        return client.pageCall {
            val params = ParamsEncoder.toMap(req, object : TypeToken<DistrictReq>() {}.type)
            client.apiService.listRegions(params)
        }
    }

    override suspend fun nftPersonalDetail(req: NftPersonalDetailReq): ApiPageResp<Void> {
        return client.pageCall {
            // Unlike the other list calls, this request object is passed directly rather than
            // encoded to a map.
            client.apiService.postPersonalNftDetail(req)
        }
    }

    override suspend fun getAllBox(): ApiPageResp<Box> {
        return client.pageCall {
            client.apiService.listBoxes()
        }
    }

    /**
     * 获取礼物商品列表
     * @param req [PageReq]
     * @return [GiftProduct]
     */
    override suspend fun getCanSendGiftList(req: PageReq): ApiPageResp<GiftProduct> {
        return client.pageCall {
            val param = ParamsEncoder.toMap(req, object : TypeToken<PageReq>() {}.type)
            client.apiService.listCanSendProducts(param)
        }
    }

    override suspend fun createGameOrderInfo(req: GameOrderReq): ApiResp<PayOrder> {
        return client.callApi {
            // Only this call goes through gameService; all the others use apiService.
            client.gameService.createGameOrder(req)
        }
    }


    override suspend fun getOrderPaymentResult(req: String): ApiResp<Boolean> {
        return client.callApi {
            // The string is forwarded unchanged, with no encoding.
            client.apiService.getOrderStatus(req)
        }
    }

    override suspend fun getTaldeDorContentList(req: TaldeDorContentReq): ApiPageResp<TaldeDorContent> {
        return client.pageCall {
            val params = ParamsEncoder.toMap(req, object : TypeToken<TaldeDorContentReq>() {}.type)
            client.apiService.listTaldeDorContents(params)
        }
    }

    override suspend fun getBalanceBrief(): ApiResp<BalanceBrief> {
        return client.callApi {
            client.apiService.getBalanceDetail()
        }
    }

}
