package app.repository

import api.call.ApiCall
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.melnorel.dxrepository.data.model.OrderInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.model.WithdrawBalance
import com.melnorel.dxrepository.data.model.game.product.GameProduct
import com.melnorel.dxrepository.data.network.request.GivePointsReq
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.request.game.GameProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.gson.reflect.TypeToken
import data.gson.ParamsEncoder

// Single-item calls go through callApi, paged list calls through pageCall;
// list requests are encoded into a query map before being sent.
class ApiRepository(
    private val client: ApiCall,
) : DxApiService, GameApi {
    /**
     * Resuming a payment sends the same PayReq to payOrderV2.
     */
    override suspend fun continuePay(req: PayReq): ApiResp<PayOrder> {
        return client.callApi {
            client.getApiService().payOrderV2(req)
        }
    }

    /**
     * Verification and the game list go to the game service, not the main API service.
     */
    override suspend fun verifyAccount(req: AccountVerifyReq): ApiResp<Boolean> {
        return client.callApi {
            client.getGameService().verifyAccount(req)
        }
    }


    override suspend fun getUserAddressList(req: PageReq): ApiPageResp<Address> {
        return client.pageCall {
            // The anonymous TypeToken subclass keeps the request's declared type for
            // ParamsEncoder, which flattens the request into the query map that the list endpoint
            // takes.
            val map = ParamsEncoder.encode(req, object : TypeToken<PageReq>() {}.type)
            client.getApiService().listAddresses(map)
        }
    }





    override suspend fun getWithdrawBalance(): ApiResp<WithdrawBalance> {
        return client.callApi {
            client.getApiService().withdrawBalanceInfo()
        }
    }


    /**
     * Void? means a successful reply carries no data, only the outcome.
     */
    override suspend fun giveAwayPoints(req: GivePointsReq): ApiResp<Void?> {
        return client.callApi {
            client.getApiService().giveIntegral(req)
        }
    }

    override suspend fun getGameList(req: GameProductReq): ApiPageResp<GameProduct> {
        return client.pageCall {
            // The map is built inside the pageCall block, so encoding runs as part of the wrapped
            // call, the same as the other paged lists.
            val map = ParamsEncoder.encode(req, object : TypeToken<GameProductReq>() {}.type)
            client.getGameService().listGames(map)
        }
    }

    /**
     * req is the resale id, passed unchanged to cancelNftSellById.
     */
    override suspend fun cancelResell(req: String): ApiResp<Void?> {
        return client.callApi {
            client.getApiService().cancelNftSellById(req)
        }
    }

    override suspend fun receiveGift(): ApiResp<Void?> {
        return client.callApi {
            client.getApiService().receivePrize()
        }
    }

    override suspend fun getNftOuterList(req: NftOuterReq): ApiPageResp<CollectionOuterProduct> {
        return client.pageCall {
            val map = ParamsEncoder.encode(req, object : TypeToken<NftOuterReq>() {}.type)
            client.getApiService().listAllCollectionNfts(map)
        }
    }

    override suspend fun getBox(id: String): ApiResp<Box> {
        return client.callApi {
            client.getApiService().getBoxDetail(id)
        }
    }

    /**
     * This only prepares the points-exchange order and returns its info for confirmation.
     */
    override suspend fun getPointsExchangeOrderInfo(req: OrderReq): ApiResp<OrderInfo> {
        return client.callApi {
            client.getApiService().prepareIntegralOrder(req)
        }
    }

    override suspend fun getThemeProductList(req: ThemeProductReq): ApiPageResp<ThemeProduct> {
        return client.pageCall {
            val map = ParamsEncoder.encode(req, object : TypeToken<ThemeProductReq>() {}.type)
            client.getApiService().listThemeProducts(map)
        }
    }

}
