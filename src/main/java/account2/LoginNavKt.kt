/*
 * Guards actions behind login and sends logged-out users to the login graph. The same
 * MainNavDirections action is used from a fragment's controller or from an activity's host.
 */
package account2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.nav.directions.MainNavDirections
import app.viewmodel.DataViewModel
import com.lanlalor.nft.R

fun Fragment.requireLogin(viewModel: DataViewModel, action: () -> Unit) {
   // When logged out the action is skipped and the user goes to login instead.
   if (viewModel.isLoggedIn()) {
      action()
   } else {
      navigateToLogin()
   }
}

fun Fragment.navigateToLogin() {
   findNavController().navigate(MainNavDirections.toLoginNavigation())
}

fun FragmentActivity.navigateToLoginInHost() {
   // Navigation.findNavController throws if the activity has no nav_host_container view with a
   // NavController.
   Navigation.findNavController(this, R.id.nav_host_container).navigate(MainNavDirections.toLoginNavigation())
}
