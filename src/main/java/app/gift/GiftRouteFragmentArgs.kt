/*
 * Holds the route screen's navigation arguments: a toRecord flag that defaults to false, plus the
 * optional id and bindingId strings. toBundle and toSavedStateHandle write every key. fromBundle
 * and fromSavedStateHandle read a key only when it is present, and otherwise fall back to the same
 * defaults as the constructor.
 */
package app.gift

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GiftRouteFragmentArgs(
  public val toRecord: Boolean = false,
  public val id: String? = null,
  public val bindingId: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("toRecord", this.toRecord)
    result.putString("id", this.id)
    result.putString("bindingId", this.bindingId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["toRecord"] = this.toRecord
    result["id"] = this.id
    result["bindingId"] = this.bindingId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GiftRouteFragmentArgs {
      bundle.setClassLoader(GiftRouteFragmentArgs::class.java.getClassLoader())
      val __toRecord : Boolean
      // Bundle.getBoolean returns a plain boolean, so a present key is used as is, and an absent
      // key gives false, matching the constructor default.
      if (bundle.containsKey("toRecord")) {
        __toRecord = bundle.getBoolean("toRecord")
      } else {
        __toRecord = false
      }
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
      // The positional order must match the constructor: toRecord, then id, then bindingId.
      return GiftRouteFragmentArgs(__toRecord, __id, __bindingId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftRouteFragmentArgs {
      val __toRecord : Boolean?
      if (savedStateHandle.contains("toRecord")) {
        __toRecord = savedStateHandle["toRecord"]
        // A SavedStateHandle can hold an explicit null under toRecord, unlike the bundle path.
        // That null is rejected here instead of being mapped to false, and only a missing key
        // falls back to false.
        if (__toRecord == null) {
          throw IllegalArgumentException("Argument \"toRecord\" of type boolean does not support null values")
        }
      } else {
        __toRecord = false
      }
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
      return GiftRouteFragmentArgs(__toRecord, __id, __bindingId)
    }
  }
}
