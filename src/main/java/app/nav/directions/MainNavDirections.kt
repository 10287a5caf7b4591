/*
 * Builds the NavDirections objects that the app's global navigation actions use, and a
 * NavController reads each one's action id and argument Bundle when it navigates. The companion's
 * factory functions return a plain ActionOnlyNavDirections for actions that carry no arguments.
 * The other factories return a data class holding typed fields, and that class writes those fields
 * into a new Bundle on each getArguments call. The Bundle keys are the strings the receiving
 * destination must read, so renaming a key on one side alone breaks the argument hand-off.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.lanlalor.nft.R
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers use only the companion
 * functions and the nested classes.
 */
class MainNavDirections private constructor() {
    companion object {
        fun toLoginNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_login_navigation)
        /**
         * With the default null, the mall is still reached, but its Bundle holds a null under the
         * nftContent key, or no key at all (see getArguments below).
         */
        fun toMallNavigation(nftContent: NFTProduct? = null): NavDirections = ActionGlobalToMallNavigation(nftContent)
        fun toAirdropNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_airdrop_navigation)
        fun toSettingNavigation(
            toPersonal: Boolean = false,
        ): NavDirections = ActionGlobalToSettingNavigation(toPersonal)
        fun toOperatePwdNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_operate_pwd_navigation)
        fun toBalanceNavigation(): NavDirections  = ActionOnlyNavDirections(R.id.action_global_to_balance_navigation)
        fun toWebFragment(
            url: String,
            title: String? = null,
        ): NavDirections = ActionGlobalToWebFragment(url, title)
        fun toGiftNav(
            toRecord: Boolean = false,
            id: String? = null,
            bindingId: String? = null,
        ): NavDirections = ActionGlobalToGiftNav(toRecord ,id, bindingId)
        fun toProductNav(product: TaldeDorContent): NavDirections = ActionGlobalToProductNav(product)
        fun toOrderNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_order_nav)
        fun toResellNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_resell_nav)
        fun toBlockchainNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_blockchain_nav)
        fun toNftWebFragment(nft: TaldeDorContent, url: String): NavDirections = ActionGlobalToNftWebFragment(nft, url)
        fun toMallSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_mallSearchFragment)
        fun toGetPictureDialog(requestKey: String): NavDirections = ActionGlobalToGetPictureDialog(requestKey)

    }

    /**
     * As a data class it compares by nftContent, so two directions with equal products are equal.
     */
    data class ActionGlobalToMallNavigation(
        val nftContent: NFTProduct? = null,
    ) : NavDirections {
        @IdRes override fun getActionId(): Int = R.id.action_global_to_mall_navigation
        /**
         * The casts below are allowed to compile because the isAssignableFrom checks make them
         * hold at run time.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Which put method runs is decided by reflection on the declared type. If
                // NFTProduct is neither Parcelable nor Serializable, no branch runs and an empty
                // Bundle is returned, with no error. A null nftContent passes through the nullable
                // casts and is stored as a null value.
                if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)) {
                    result.putParcelable("nftContent", this.nftContent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
                    result.putSerializable("nftContent", this.nftContent as Serializable?)
                }
                return result
            }
    }

    data class ActionGlobalToSettingNavigation(
        val toPersonal: Boolean = false,
    ) : NavDirections {
        @IdRes override fun getActionId(): Int = R.id.action_global_to_setting_navigation

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("toPersonal", this.toPersonal)
                return result
            }
    }

    data class ActionGlobalToWebFragment(
        val url: String,
        val title: String? = null,
    ) : NavDirections {
        @IdRes override fun getActionId(): Int = R.id.action_global_to_webFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // putString accepts null, so a missing title becomes a key with a null value
                // rather than an absent key.
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }
    }

    data class ActionGlobalToGiftNav(
        val toRecord: Boolean = false,
        val id: String? = null,
        val bindingId: String? = null,
    ) : NavDirections {
        @IdRes override fun getActionId(): Int = R.id.action_global_to_gift_nav

        /**
         * All three keys are always written. For example, toGiftNav() gives toRecord=false,
         * id=null and bindingId=null.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("toRecord", this.toRecord)
                result.putString("id", this.id)
                result.putString("bindingId", this.bindingId)
                return result
            }
    }

    data class ActionGlobalToProductNav(
        val product: TaldeDorContent,
    ) : NavDirections {
        @IdRes override fun getActionId(): Int = R.id.action_global_to_product_nav
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Unlike the mall action, this one has a non-null product and refuses an
                // unsupported type. The exception is raised here in getArguments, at navigation
                // time, not when toProductNav builds the object.
                if (Parcelable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(TaldeDorContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionGlobalToNftWebFragment(
        val nft: TaldeDorContent,
        val url: String,
    ) : NavDirections {
        @IdRes override fun getActionId(): Int = R.id.action_global_to_NftWebFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Same Parcelable-then-Serializable choice as for the product action. If both
                // checks fail, the throw below leaves the url unwritten as well.
                if (Parcelable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
                    result.putParcelable("nft", this.nft as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
                    result.putSerializable("nft", this.nft as Serializable)
                } else {
                    throw UnsupportedOperationException(TaldeDorContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The url is added only after the nft has been stored, so a returned Bundle always
                // holds both keys.
                result.putString("url", this.url)
                return result
            }
    }

    data class ActionGlobalToGetPictureDialog(
            val requestKey: String
    ) : NavDirections {
        @IdRes override fun getActionId(): Int = R.id.action_global_to_getPictureDialog
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The destination reads requestKey as a plain string; how it is used to return a
                // result is up to the screen that opens this dialog.
                result.putString("requestKey", requestKey)
                return result
            }

    }

}
