/*
 * Carries a required url and an optional title for a navigation destination, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "url" and "title". The readers treat the
 * two keys differently: an absent title becomes null, while an absent or null url throws
 * IllegalArgumentException.
 */
package app.nav

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebFragmentArgs(
  val url: String,
  val title: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null title is still written, so the key exists and fromBundle reads it back as null.
    result.putString("title", this.title)
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebFragmentArgs {
      bundle.classLoader = WebFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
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
      // The constructor takes url first, so the argument order here is the reverse of the order in
      // which the values were read.
      return WebFragmentArgs(__url, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__url, __title)
    }
  }
}
