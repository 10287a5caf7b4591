/*
 * Connects an AppToolbar to a NavController. Destination changes feed a
 * ToolbarNavigationController built with the same configuration, and tapping the toolbar's
 * navigation icon navigates up.
 */
package nav

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.melnorel.dxui.AppToolbar
import ui.navigation.ToolbarNavigationController

object ToolbarNavigator {

    fun setup(
        appToolbar: AppToolbar,
        navController: NavController,
        configuration: AppBarConfiguration
    ) {
        // Each call adds one more listener, so call it once per controller.
        navController.addOnDestinationChangedListener(
            ToolbarNavigationController(appToolbar, configuration)
        )
        appToolbar.setNavigationOnClickListener {
            NavigationUI.navigateUp(navController, configuration)
        }
    }
}
