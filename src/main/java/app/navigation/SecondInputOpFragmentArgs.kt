/*
 * Holds the second input screen's arguments: a required pwd plus the optional type, sms and
 * originalPwd carried over from the first screen. It converts them to and from a Bundle or a
 * SavedStateHandle using the same string keys that the first screen's directions write. Reading
 * enforces pwd and throws IllegalArgumentException when it is absent or null, while the optional
 * keys fall back to null.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SecondInputOpFragmentArgs(
  val pwd: String,
  val type: String? = null,
  val sms: String? = null,
  val originalPwd: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pwd", this.pwd)
    result.putString("type", this.type)
    result.putString("sms", this.sms)
    result.putString("originalPwd", this.originalPwd)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pwd", this.pwd)
    result.set("type", this.type)
    result.set("sms", this.sms)
    result.set("originalPwd", this.originalPwd)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecondInputOpFragmentArgs {
      bundle.classLoader = SecondInputOpFragmentArgs::class.java.classLoader
      // pwd is checked first, so a bundle missing it fails before any optional key is read; for
      // example, a bundle holding only "type" throws here.
      val tmpPwd : String?
      if(bundle.containsKey("pwd")) {
        tmpPwd = bundle.getString("pwd")
        // A key that is present but holds null is rejected too, because the constructor's pwd is
        // non-null; after this check tmpPwd is smart-cast to String.
        if(tmpPwd == null) {
          throw IllegalArgumentException("Argument \"pwd\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pwd\" is missing and does not have an android:defaultValue")
      }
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
      return SecondInputOpFragmentArgs(tmpPwd, tmpType,tmpSms,tmpOriginalPwd)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SecondInputOpFragmentArgs {
      // The same two failure cases as fromBundle apply: a missing pwd key and a stored null both
      // throw, since a SavedStateHandle can hold null under a key.
      val tmpPwd : String?
      if(savedStateHandle.contains("pwd")) {
        tmpPwd = savedStateHandle["pwd"]
        if(tmpPwd == null) {
          throw IllegalArgumentException("Argument \"pwd\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pwd\" is missing and does not have an android:defaultValue")
      }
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
      return SecondInputOpFragmentArgs(tmpPwd, tmpType,tmpSms,tmpOriginalPwd)
    }
  }
}
