/*
 * Declares suspending Retrofit calls for the game goods feature: goods lists and detail, sale
 * configs, the game library, a game's options and server filter, order preview and creation, the
 * accounts of an order item, the transaction count, account verification and an article list.
 * Paged lists come wrapped in ApiPageResp and other results in ApiResp. Every call returns a
 * nullable wrapper, so callers must handle a null result.
 */
package app.remote.api

import com.melnorel.dxrepository.data.model.Article
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SaleConfig
import com.melnorel.dxrepository.data.model.game.Account
import com.melnorel.dxrepository.data.model.game.Game
import com.melnorel.dxrepository.data.model.game.GameFilter
import com.melnorel.dxrepository.data.model.game.product.GameOrderInfo
import com.melnorel.dxrepository.data.model.game.product.GameProduct
import com.melnorel.dxrepository.data.model.game.product.GameProductDetail
import com.melnorel.dxrepository.data.network.request.game.AccountVerifyReq
import com.melnorel.dxrepository.data.network.request.game.GameOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LongMaoService {

    @GET("/api/v1/game/gameGoods/list")
    suspend fun listGames(@QueryMap request: Map<String, String>): ApiPageResp<GameProduct>?

    @GET("/api/v1/game/gameGoods/detail")
    suspend fun getGameProductDetail(@Query("id") id: String): ApiResp<GameProductDetail>?

    @GET("/api/v1/game/gameSaleConfig/list")
    suspend fun getSaleConfig(): ApiResp<List<SaleConfig>>?

    @GET("/api/v1/game/gameLibrary/list")
    suspend fun listLibraryGames(@QueryMap request: Map<String, String>): ApiResp<List<Game>>?

    @GET("/api/v1/game/gameOption/list")
    suspend fun getGameOption(@Query("gameId") gameId: String): ApiResp<List<GameFilter>>?

    @GET("/api/v1/game/gameOption/server")
    suspend fun getGameFilter(@Query("gameId") gameId: String): ApiResp<GameFilter>?

    @POST("/api/v1/game/gameOrder/createBefore")
    suspend fun getGameOrderInfo(@Body req: GameOrderReq): ApiResp<GameOrderInfo>?

    @POST("/api/v1/game/gameOrder/create")
    suspend fun createGameOrder(@Body req: GameOrderReq): ApiResp<PayOrder>?

    @GET("/api/v1/game/gameOrder/accounts")
    suspend fun getOrderAccounts(@Query("orderId") orderId: String, @Query("orderItemId") orderItemId: String): ApiResp<List<Account>>?

    @GET("/api/v1/game/gameOrder/transactionsNum")
    suspend fun getGameTransactionsNum(): ApiResp<String>?

    @POST("/api/v1/game/gameAccount/verify")
    suspend fun verifyAccount(@Body req: AccountVerifyReq): ApiResp<Boolean>?

    @GET("/api/v1/game/gameArticle/list")
    suspend fun listThemeStreams(@QueryMap request: Map<String, String>): ApiPageResp<Article>?
}
