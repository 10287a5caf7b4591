/*
 * A navigation argument holder that carries an optional NFTProduct under the key "nftContent" and
 * converts to and from a Bundle or a SavedStateHandle. Each direction checks at runtime whether
 * NFTProduct implements Parcelable or Serializable and uses the matching storage call. If it
 * implements neither, writing stores nothing and reading throws UnsupportedOperationException when
 * the key is present. When the key is absent, reading gives a null product.
 */
package app.mall.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.model.NFTProduct
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MallDetailFragmentArgs(
    val nftContent: NFTProduct? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)) {
            result.putParcelable("nftContent", this.nftContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
            result.putSerializable("nftContent", this.nftContent as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)) {
            result.set("nftContent", this.nftContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
            result.set("nftContent", this.nftContent as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MallDetailFragmentArgs {
            // Setting the class loader lets the Bundle recreate the app's own class when it
            // unparcels the value.
            bundle.classLoader = MallDetailFragmentArgs::class.java.classLoader
            val __nftContent : NFTProduct?
            if (bundle.containsKey("nftContent")) {
                if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)
                        || Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
                    // A key that is present with a null value also yields a null product.
                    __nftContent = bundle.get("nftContent") as NFTProduct?
                } else {
                    throw UnsupportedOperationException(NFTProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __nftContent = null
            }
            return MallDetailFragmentArgs(__nftContent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MallDetailFragmentArgs {
            val __nftContent : NFTProduct?
            if (savedStateHandle.contains("nftContent")) {
                if (Parcelable::class.java.isAssignableFrom(NFTProduct::class.java)
                        || Serializable::class.java.isAssignableFrom(NFTProduct::class.java)) {
                    // This follows the same checks as fromBundle, but reads from the handle
                    // without needing a class loader.
                    __nftContent = savedStateHandle.get<NFTProduct?>("nftContent")
                } else {
                    throw UnsupportedOperationException(NFTProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __nftContent = null
            }
            return MallDetailFragmentArgs(__nftContent)
        }
    }
}
