/*
 * Carries the three optional string arguments of the first input screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "type", "sms" and "originalPwd". The
 * to-methods write every field, including nulls. The from-methods read each key back and turn an
 * absent key into null, so a round trip gives an equal instance.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FirstInputOpFragmentArgs(
  val type: String? = null,
  val sms: String? = null,
  val originalPwd: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("sms", this.sms)
    result.putString("originalPwd", this.originalPwd)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("sms", this.sms)
    result.set("originalPwd", this.originalPwd)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FirstInputOpFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so that
      // unparceling uses it.
      bundle.classLoader = FirstInputOpFragmentArgs::class.java.classLoader
      // A missing key and a key stored with null both end as null, so none of these arguments is
      // required and an empty bundle gives all three as null.
      val tmpType: String?
      if(bundle.containsKey("type")) {
        tmpType = bundle.getString("type")
      } else {
        tmpType = null
      }
      val tmpSms: String?
      if(bundle.containsKey("sms")) {
        tmpSms = bundle.getString("sms")
      } else {
        tmpSms = null
      }
      val tmpOriginalPwd: String?
      if(bundle.containsKey("originalPwd")) {
        tmpOriginalPwd = bundle.getString("originalPwd")
      } else {
        tmpOriginalPwd = null
      }
      return FirstInputOpFragmentArgs(tmpType,tmpSms,tmpOriginalPwd)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FirstInputOpFragmentArgs {
      // Follows the same rule as fromBundle: an absent key or a stored null both give null, and
      // each stored value is read back typed as String?.
      val tmpType: String?
      if(savedStateHandle.contains("type")) {
        tmpType = savedStateHandle["type"]
      } else {
        tmpType = null
      }
      val tmpSms: String?
      if(savedStateHandle.contains("sms")) {
        tmpSms = savedStateHandle["sms"]
      } else {
        tmpSms = null
      }
      val tmpOriginalPwd: String?
      if(savedStateHandle.contains("originalPwd")) {
        tmpOriginalPwd = savedStateHandle["originalPwd"]
      } else {
        tmpOriginalPwd = null
      }
      return FirstInputOpFragmentArgs(tmpType,tmpSms,tmpOriginalPwd)
    }
  }
}
