/*
 * Declares the game operations as an interface: paged queries for products and theme stream
 * results return ApiPageResp, and every other lookup or action returns ApiResp around a single
 * value or a list. Every method except observeStatus suspends, so callers must run them inside a
 * coroutine. Filters come two ways for the same gameId: getGameFilters yields a list and
 * getGameFilter yields one. Order info and order creation both take a GameOrderReq, and account
 * credentials need both an orderId and an orderItemId.
 */
package app.repository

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
import com.melnorel.dxrepository.data.network.request.game.GameProductReq
import com.melnorel.dxrepository.data.network.request.game.LibraryReq
import com.melnorel.dxrepository.data.network.request.game.ThemeStreamReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.Flow

interface GameApi {

    /**
     * 商品
     */

    suspend fun getGameProducts(req: GameProductReq): ApiPageResp<GameProduct>

    /**
     * Fetches one product by its id as a single detail object rather than a page.
     */
    suspend fun getGameProductDetail(id: String): ApiResp<GameProductDetail>

    /**
     * 查询游戏配置
     */
    suspend fun getSaleConfigs(): ApiResp<List<SaleConfig>>

    /**
     * 游戏
     */
    suspend fun getLibraryGames(req: LibraryReq): ApiResp<List<Game>>

    /**
     * 游戏分类筛选器
     */
    suspend fun getGameFilters(gameId: String): ApiResp<List<GameFilter>>

    /**
     * 游戏订单
     */
    suspend fun createGameOrder(req: GameOrderReq): ApiResp<PayOrder>

    /**
     * 游戏订单信息
     */
    suspend fun getGameOrderInfo(req: GameOrderReq): ApiResp<GameOrderInfo>

    /**
     * 游戏订单账号密码
     */
    suspend fun getOrderAccounts(orderId: String, orderItemId: String): ApiResp<List<Account>>

    /**
     * 游戏分类筛选器
     */
    suspend fun getGameFilter(gameId: String): ApiResp<GameFilter>


    /**
     * 主题资讯
     */
    suspend fun getThemeStream(req: ThemeStreamReq): ApiPageResp<Article>

    /**
     * Checks an account described by the request and reports the outcome as a Boolean inside
     * ApiResp.
     */
    suspend fun verifyAccount(req: AccountVerifyReq): ApiResp<Boolean>

    /**
     * Not a suspend function; callers receive status strings, each wrapped in ApiResp, by
     * collecting the returned Flow.
     */
    fun observeStatus(): Flow<ApiResp<String>>
}
