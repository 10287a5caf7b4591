/*
 * Carries the withdraw record screen's arguments, a status that defaults to -1 and an optional
 * detailId. They are written to and read from a Bundle or a SavedStateHandle under the keys
 * "status" and "detailId". A key that is missing falls back to its default, so a bundle holding
 * only detailId "a" reads back as status -1 with detailId "a".
 */
package app.withdraw

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WithdrawRecordFragmentArgs(val status: Int = -1, val detailId: String? = null) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    result.putString("detailId", this.detailId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("status", this.status)
    result.set("detailId", this.detailId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawRecordFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = WithdrawRecordFragmentArgs::class.java.classLoader
      val __status : Int
      if (bundle.containsKey("status")) {
        __status = bundle.getInt("status")
      } else {
        __status = -1
      }
      val __detailId : String?
      if (bundle.containsKey("detailId")) {
        __detailId = bundle.getString("detailId")
      } else {
        __detailId = null
      }
      return WithdrawRecordFragmentArgs(__status, __detailId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawRecordFragmentArgs {
      val __status : Int?
      if (savedStateHandle.contains("status")) {
        // Status is an Int that cannot hold null, so a key that is present with a null value is
        // rejected here rather than replaced by -1.
        __status = savedStateHandle["status"]
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" of type integer does not support null values")
        }
      } else {
        __status = -1
      }
      val __detailId : String?
      if (savedStateHandle.contains("detailId")) {
        // Unlike status, a detailId that is present but null is accepted and stays null.
        __detailId = savedStateHandle["detailId"]
      } else {
        __detailId = null
      }
      return WithdrawRecordFragmentArgs(__status, __detailId)
    }
  }
}
