/*
 * Gives the splash screen its only navigation action, which goes to the main fragment with no
 * arguments.
 */
package ui

import com.lanlalor.nft.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionSplashToMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
  }
}
