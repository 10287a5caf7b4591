package app.repository

import api.call.ApiCall
import app.util2.PriceFormatter
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.melnorel.dxrepository.data.model.GiftProduct
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.game.Account
import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.melnorel.dxrepository.data.network.request.BreakdownOrderReq
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.melnorel.dxrepository.data.network.request.OrderReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.request.WithdrawReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import data.gson.ParamsEncoder

// Suspend wrappers that call the remote API services for orders, pages, withdrawals,
// agreements and downloads.
class ApiRepository(private val client: ApiCall) : DxApiService, GameApi {

    /**
     * Game account and server lookups use longMaoService rather than apiService.
     */
    override suspend fun getGameOrderAccount(gameCode: String, goodsId: String): ApiResp<List<Account>> =
        client.callApi { client.longMaoService.getOrderAccounts(gameCode, goodsId) }

    override suspend fun submitPointsExchangeOrder(req: OrderReq): ApiResp<String> =
        client.callApi { client.apiService.createPointsOrder(req) }

    /**
     * Paged lists go through pageCall and send the request encoded by ParamsEncoder with its own
     * type token, while single-result calls such as createPointsOrder pass the request object as
     * is.
     */
    override suspend fun getBoxRecommendList(req: PageReq): ApiPageResp<Box> =
        client.pageCall {
            client
                .apiService
                .listRecommendedBoxes(ParamsEncoder.encodeParams(req, BoxRecommendReqType().type))
        }

    override suspend fun getNftFeaturedList(req: FeaturedReq): ApiPageResp<FeaturedContent> =
        client.pageCall {
            client
                .apiService
                .listFeaturedContents(ParamsEncoder.encodeParams(req, FeaturedReqType().type))
        }

    override suspend fun getUserBoxGiftProductList(req: PageReq): ApiPageResp<GiftProduct> =
        client.pageCall {
            client
                .apiService
                .listSentGifts(ParamsEncoder.encodeParams(req, GiftProductReqType().type))
        }

    override suspend fun getBreakdownOrder(req: BreakdownOrderReq): ApiResp<BreakdownOrder> =
        client.callApi { client.apiService.prepareResolve(req) }


    /**
     * The file name comes from the last path segment of url, so URLs ending in the same segment
     * resolve to the same name inside one subdirectory. parent may be null.
     */
    override suspend fun downloadVideo(url: String, parent: String?): String =
        client.downloadVideo(
            fileName = PriceFormatter.lastPathSegment(url),
            subDir = parent,
            request = { client.fileService.downloadVideo(url) },
        )

    override suspend fun getGameServer(gameCode: String): ApiResp<GameFilter> =
        client.callApi { client.longMaoService.getGameFilter(gameCode) }

    override suspend fun getMallSells(req: MallSellsReq): ApiPageResp<MallSells> =
        client.pageCall {
            client
                .apiService
                .listNftThemeSells(ParamsEncoder.encodeParams(req, MallSellsReqType().type))
        }

    /**
     * This returns a single result, yet unlike the other single calls its request is encoded
     * through ParamsEncoder, as the paged lists are.
     */
    override suspend fun getAgreement(req: AgreementReq): ApiResp<String> =
        client.callApi {
            client
                .apiService
                .getPageProtocol(ParamsEncoder.encodeParams(req, AgreementReqType().type))
        }

    /**
     * The response type is Void, so callers can only inspect the ApiResp itself.
     */
    override suspend fun withdraw(req: WithdrawReq): ApiResp<Void> =
        client.callApi {
            client.apiService.createWithdraw(req)
        }

}
