/*
 * Applies NavigationBarController's title and icon updates to an AppToolbar held weakly, and
 * unregisters from the NavController once the toolbar has been collected.
 */
package ui.navigation

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.transition.TransitionManager
import com.melnorel.dxui.AppToolbar
import java.lang.ref.WeakReference

class ToolbarNavigationController(appToolbar: AppToolbar, configuration: AppBarConfiguration) : NavigationBarController(appToolbar.context, configuration) {
    private val toolbarRef = WeakReference(appToolbar)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Checked before the base logic so nothing runs against a collected toolbar.
        if (toolbarRef.get() == null) {
            controller.removeOnDestinationChangedListener(this)
            return
        }
        super.onDestinationChanged(controller, destination, arguments)
    }

    override fun setNavigationIcon(icon: Drawable?, contentDescription: Int) {
        toolbarRef.get()?.let { toolbar ->
            val hasNavigationIcon = icon == null && toolbar.navigationIcon != null
            toolbar.navigationIcon = icon
            toolbar.setNavigationContentDescription(contentDescription)
            if (hasNavigationIcon) {
                TransitionManager.beginDelayedTransition(toolbar)
            }
        }
    }

    override fun setTitle(title: CharSequence) {
        // Uses the toolbar's centered title rather than the standard one.
        toolbarRef.get()?.let { it.setCenterTitle(title) }
    }
}
