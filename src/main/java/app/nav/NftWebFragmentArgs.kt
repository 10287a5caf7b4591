/*
 * Carries two required navigation arguments, an nft content object and a url string, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "nft" and "url". The write
 * methods pick Parcelable or Serializable storage by checking the nft type at runtime. The read
 * methods accept the value only when the type is one of these. fromBundle and fromSavedStateHandle
 * both require each key to be present and non-null, and otherwise throw IllegalArgumentException.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.model.TaldeDorContent
import java.io.Serializable

data class NftWebFragmentArgs(
  val nft: TaldeDorContent,
  val url: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type that implements both is stored as Parcelable; if it
    // implements neither, nothing is stored and UnsupportedOperationException is thrown.
    if (Parcelable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
      result.putParcelable("nft", this.nft as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
      result.putSerializable("nft", this.nft as Serializable)
    } else {
      throw UnsupportedOperationException(TaldeDorContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("url", this.url)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same type check and keys as toBundle, so fromSavedStateHandle reads back what this
    // writes.
    if (Parcelable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
      result.set("nft", this.nft as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
      result.set("nft", this.nft as Serializable)
    } else {
      throw UnsupportedOperationException(TaldeDorContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NftWebFragmentArgs {
      // This lets the bundle find the app's TaldeDorContent class when unmarshalling it.
      bundle.classLoader = NftWebFragmentArgs::class.java.classLoader
      val __nft : TaldeDorContent?
      if (bundle.containsKey("nft")) {
        if (Parcelable::class.java.isAssignableFrom(TaldeDorContent::class.java) ||
            Serializable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
          // Casting to the nullable type lets a stored null reach the explicit null check below
          // instead of failing here; a value of another type fails this cast with
          // ClassCastException.
          __nft = bundle.get("nft") as TaldeDorContent?
        } else {
          throw UnsupportedOperationException(TaldeDorContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a key that is present but null both throw IllegalArgumentException,
        // each with its own message.
        if (__nft == null) {
          throw IllegalArgumentException("Argument \"nft\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nft\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return NftWebFragmentArgs(__nft, __url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NftWebFragmentArgs {
      // Unlike fromBundle, no class loader is set before reading.
      val __nft : TaldeDorContent?
      if (savedStateHandle.contains("nft")) {
        if (Parcelable::class.java.isAssignableFrom(TaldeDorContent::class.java) ||
            Serializable::class.java.isAssignableFrom(TaldeDorContent::class.java)) {
          __nft = savedStateHandle["nft"]
        } else {
          throw UnsupportedOperationException(TaldeDorContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__nft == null) {
          throw IllegalArgumentException("Argument \"nft\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nft\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        // url is read without a type check, and a null value is rejected as for nft.
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return NftWebFragmentArgs(__nft, __url)
    }
  }
}
