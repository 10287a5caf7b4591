/*
 * Gives call sites one place to build navigation actions. Each companion function passes its
 * arguments to the MainNavDirections function of the same name and returns that function's result
 * unchanged.
 */
package app.nav

import app.nav.directions.MainNavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent

class Routes {

    companion object {

        fun openHome() = MainNavDirections.openHome()

        fun openProfile() = MainNavDirections.openProfile()

        fun openSettings() = MainNavDirections.openSettings()

        fun openForResult(requestKey: String) = MainNavDirections.openForResult(requestKey)

        /**
         * The defaults here (false, null, null) are what gets passed on when a caller omits an
         * argument; MainNavDirections always receives every argument explicitly from this wrapper.
         */
        fun openRecord(toRecord: Boolean = false, id: String? = null, bindingId: String? = null) = MainNavDirections.openRecord(toRecord, id, bindingId)

        fun openOrders() = MainNavDirections.openOrders()

        fun openProductDetail(nftContent: NFTProduct? = null) = MainNavDirections.openProductDetail(nftContent)

        fun openWallet() = MainNavDirections.openWallet()

        fun openNftWeb(nft: TaldeDorContent, url: String) = MainNavDirections.openNftWeb(nft, url)

        fun openCart() = MainNavDirections.openCart()

        fun openHelp() = MainNavDirections.openHelp()

        fun openNftDetail(product: TaldeDorContent) = MainNavDirections.openNftDetail(product)

        fun openNotifications() = MainNavDirections.openNotifications()

        fun openPersonal(toPersonal: Boolean = false) = MainNavDirections.openPersonal(toPersonal)

        fun openWeb(url: String, title: String? = null) = MainNavDirections.openWeb(url, title)
    }

}
