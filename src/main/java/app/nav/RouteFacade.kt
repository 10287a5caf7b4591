/*
 * Exposes navigation entry points as functions of RouteFacade's companion, callable as
 * RouteFacade.openHome() and so on; each forwards its arguments unchanged to the same-named
 * MainNavDirections function and returns that result, with Kotlin defaults filling in any omitted
 * arguments.
 */
package app.nav

import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent
import app.nav.directions.MainNavDirections

/**
 * 路由门面
 */
class RouteFacade {

    /**
     * The companion is named, so callers may also write RouteFacade.Routes.openHome(); it holds no
     * state, so these functions can be called in any order.
     */
    companion object Routes {

        fun openHome() = MainNavDirections.openHome()
        fun openList() = MainNavDirections.openList()
        fun openSearch() = MainNavDirections.openSearch()
        fun openByRequestKey(requestKey: String) = MainNavDirections.openByRequestKey(requestKey)
        /**
         * Calling openRecord() with no arguments passes false, null, null through to
         * MainNavDirections.
         */
        fun openRecord(toRecord: Boolean  = false, id: String? = null, bindingId: String? = null) = MainNavDirections.openRecord(toRecord,id, bindingId)
        fun openRoot() = MainNavDirections.openRoot()
        fun openProduct(nftContent: NFTProduct? = null) = MainNavDirections.openProduct(nftContent)
        fun openCart() = MainNavDirections.openCart()
        fun openTaldeDor(nft: TaldeDorContent, url: String) = MainNavDirections.openTaldeDor(nft, url)
        fun openHistory() = MainNavDirections.openHistory()
        fun openWallet() = MainNavDirections.openWallet()
        fun openTheme(product: TaldeDorContent) = MainNavDirections.openTheme(product)
        fun openOrders() = MainNavDirections.openOrders()
        /**
         * 打开个人中心页面
         */
        fun openPersonal(toPersonal: Boolean = false) = MainNavDirections.openPersonal(toPersonal)

        /**
         * 打开web页面
         */
        fun openWebPage(url: String, title: String? = null) = MainNavDirections.openWebPage(url, title)
    }



}
