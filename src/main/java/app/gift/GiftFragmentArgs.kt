/*
 * Carries two optional string arguments, id and bindingId, between navigation and a fragment, and
 * converts them to and from a Bundle or a SavedStateHandle. Writing always stores both keys, even
 * when a value is null. Reading treats an absent key as null, so a round trip gives back the same
 * values.
 */
package app.gift

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GiftFragmentArgs(
  public val id: String? = null,
  public val bindingId: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("bindingId", this.bindingId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["id"] = this.id
    result["bindingId"] = this.bindingId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GiftFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(GiftFragmentArgs::class.java.getClassLoader())
      // An absent key and a key stored with null both yield null, so a caller cannot tell the two
      // cases apart.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        __id = null
      }
      val __bindingId : String?
      if (bundle.containsKey("bindingId")) {
        __bindingId = bundle.getString("bindingId")
      } else {
        __bindingId = null
      }
      return GiftFragmentArgs(__id, __bindingId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
      } else {
        __id = null
      }
      val __bindingId : String?
      if (savedStateHandle.contains("bindingId")) {
        __bindingId = savedStateHandle["bindingId"]
      } else {
        __bindingId = null
      }
      return GiftFragmentArgs(__id, __bindingId)
    }
  }
}
