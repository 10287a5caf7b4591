/*
 * Exposes navigation actions as companion functions, so callers write NftGateway.openHome() and
 * get a NavDirections back. Every function forwards its arguments unchanged to the
 * MainNavDirections factory of the same name and adds no logic of its own; only some give their
 * parameters defaults.
 */
package app.pager

import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent
import app.nav.directions.MainNavDirections

class NftGateway {
  companion object {
    fun openDefaultScreen(): NavDirections {
      return MainNavDirections.openDefaultScreen()
    }

    fun openHome(): NavDirections {
      return MainNavDirections.openHome()
    }

    fun openMarket(): NavDirections {
      return MainNavDirections.openMarket()
    }

    fun openByRequestKey(requestKey: String): NavDirections {
      return MainNavDirections.openByRequestKey(requestKey)
    }

    /**
     * With the defaults, openRecord() forwards false, null and null to
     * MainNavDirections.openRecord.
     */
    fun openRecord(
      toRecord: Boolean = false, id: String? = null, bindingId: String? = null
    ): NavDirections {
      return MainNavDirections.openRecord(toRecord, id, bindingId)
    }

    fun openEmpty(): NavDirections {
      return MainNavDirections.openEmpty()
    }

    /**
     * A call with no argument forwards a null product, so the destination receives no NFTProduct.
     */
    fun openProductDetail(nftContent: NFTProduct? = null): NavDirections {
      return MainNavDirections.openProductDetail(nftContent)
    }

    fun openWallet(): NavDirections {
      return MainNavDirections.openWallet()
    }

    fun openNftWithUrl(nft: TaldeDorContent, url: String): NavDirections {
      return MainNavDirections.openNftWithUrl(nft, url)
    }

    fun openHistory(): NavDirections {
      return MainNavDirections.openHistory()
    }

    fun openSettings(): NavDirections {
      return MainNavDirections.openSettings()
    }

    fun openTaldeDor(product: TaldeDorContent): NavDirections {
      return MainNavDirections.openTaldeDor(product)
    }

    fun openOrders(): NavDirections {
      return MainNavDirections.openOrders()
    }

    /**
     * toPersonal is false unless the caller sets it.
     */
    fun openPersonal(toPersonal: Boolean = false): NavDirections {
      return MainNavDirections.openPersonal(toPersonal)
    }

    /**
     * Only the url is required; title is forwarded as null when omitted.
     */
    fun openWebPage(url: String, title: String? = null): NavDirections {
      return MainNavDirections.openWebPage(url, title)
    }
  }
}
