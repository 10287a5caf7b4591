/*
 * Forwards each navigation request to MainNavDirections, so code in this package can build
 * NavDirections through one local entry point. Each function passes its arguments through
 * unchanged. The defaults for optional parameters (false flags, null ids, null product or title)
 * are declared here. Callers use it statically, for example DialogDirections.actionToWeb(url).
 */
package app.dialog2

import androidx.navigation.NavDirections
import app.nav.directions.MainNavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class DialogDirections private constructor() {
    companion object {
        fun actionToHome(): NavDirections = MainNavDirections.actionToHome()

        fun actionToMine(): NavDirections = MainNavDirections.actionToMine()

        fun actionToOrders(): NavDirections = MainNavDirections.actionToOrders()

        fun actionToPicture(requestKey: String): NavDirections =
            MainNavDirections.actionToPicture(requestKey)

        /**
         * A call with no arguments yields toRecord = false, id = null and bindingId = null.
         */
        fun actionToNftDetail(
            toRecord: Boolean = false,
            id: String? = null,
            bindingId: String? = null,
        ): NavDirections =
            MainNavDirections.actionToNftDetail(toRecord, id, bindingId)

        fun actionToLogin(): NavDirections = MainNavDirections.actionToLogin()

        fun actionToPay(nftContent: NFTProduct? = null): NavDirections =
            MainNavDirections.actionToPay(nftContent)

        fun actionToWallet(): NavDirections = MainNavDirections.actionToWallet()

        fun actionToWebNft(nft: TaldeDorContent, url: String): NavDirections =
            MainNavDirections.actionToWebNft(nft, url)

        fun actionToSearch(): NavDirections = MainNavDirections.actionToSearch()

        fun actionToRecord(): NavDirections = MainNavDirections.actionToRecord()

        fun actionToProduct(product: TaldeDorContent): NavDirections =
            MainNavDirections.actionToProduct(product)

        fun actionToMarket(): NavDirections = MainNavDirections.actionToMarket()

        /**
         * toPersonal defaults to false, so actionToMatch() and actionToMatch(false) build the same
         * directions.
         */
        fun actionToMatch(toPersonal: Boolean = false): NavDirections =
            MainNavDirections.actionToMatch(toPersonal)

        fun actionToWeb(url: String, title: String? = null): NavDirections =
            MainNavDirections.actionToWeb(url, title)
    }
}
