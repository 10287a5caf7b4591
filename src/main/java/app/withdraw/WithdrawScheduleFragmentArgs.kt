/*
 * Carries the required id argument of the withdraw schedule screen. fromBundle reads it under the
 * key id and throws IllegalArgumentException when it is absent or null.
 */
package app.withdraw

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawScheduleFragmentArgs(val id: String) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawScheduleFragmentArgs {
      bundle.classLoader = WithdrawScheduleFragmentArgs::class.java.classLoader
      val __id : String? = bundle.getString("id")
      if (__id == null) {
        throw IllegalArgumentException("Required argument \"id\" is missing or null")
      }
      return WithdrawScheduleFragmentArgs(__id)
    }
  }
}
