/*
 * Gives callers one place to get navigation actions for the mall screens. Each function forwards
 * its arguments unchanged to the matching MainNavDirections factory and returns that
 * NavDirections. Callers then pass the result to their own navigation code. The object keeps no
 * state, so calls can come in any order.
 */
package app.mall

import app.nav.directions.MainNavDirections
import app.navigation.NavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent

class MallRouter {
    /**
     * Because this is a companion, Kotlin callers can write MallRouter.getCartFragment() without
     * making an instance; the RouterCompanion name only matters to Java callers.
     */
    companion object RouterCompanion {
        fun getMarketFragment(): NavDirections {
            return MainNavDirections.getMarketFragment()
        }

        fun getCartFragment(): NavDirections {
            return MainNavDirections.getCartFragment()
        }

        fun getOrderFragment(): NavDirections {
            return MainNavDirections.getOrderFragment()
        }

        fun getResultFragment(requestKey: String): NavDirections {
            return MainNavDirections.getResultFragment(requestKey)
        }

        /**
         * With the defaults, toRecord is false and both ids are null, so the detail screen can be
         * opened with no arguments at all.
         */
        fun getNftDetailFragment(
                toRecord: Boolean = false, id: String? = null, bindingId: String? = null
        ): NavDirections {
            return MainNavDirections.getNftDetailFragment(toRecord, id, bindingId)
        }

        fun getBoxFragment(): NavDirections {
            return MainNavDirections.getBoxFragment()
        }

        /**
         * Passing no product sends null through to the destination.
         */
        fun getProductFragment(nftContent: NFTProduct? = null): NavDirections {
            return MainNavDirections.getProductFragment(nftContent)
        }

        fun getWalletFragment(): NavDirections {
            return MainNavDirections.getWalletFragment()
        }

        fun getNftWebFragment(nft: TaldeDorContent, url: String): NavDirections {
            return MainNavDirections.getNftWebFragment(nft, url)
        }

        fun getCollectionFragment(): NavDirections {
            return MainNavDirections.getCollectionFragment()
        }

        fun getLoginFragment(): NavDirections {
            return MainNavDirections.getLoginFragment()
        }

        fun getThemeFragment(product: TaldeDorContent): NavDirections {
            return MainNavDirections.getThemeFragment(product)
        }

        fun getSearchFragment(): NavDirections {
            return MainNavDirections.getSearchFragment()
        }

        /**
         * toPersonal defaults to false when the caller leaves it out.
         */
        fun getPersonalFragment(toPersonal: Boolean = false): NavDirections {
            return MainNavDirections.getPersonalFragment(toPersonal)
        }

        /**
         * title defaults to null, so only the url is needed.
         */
        fun getWebFragment(url: String, title: String? = null): NavDirections {
            return MainNavDirections.getWebFragment(url, title)
        }
    }
}
