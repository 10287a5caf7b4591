/*
 * Updates a navigation bar's title and navigation icon whenever a NavController destination
 * changes, leaving the drawing to subclasses through setTitle and setNavigationIcon. The title is
 * the destination label with matched placeholders filled from the arguments. A top-level
 * destination with no drawer host shows no icon; otherwise a DrawerArrowDrawable is shown as a
 * hamburger or an arrow, animated after its first use.
 */
package ui.navigation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.ui.AppBarConfiguration
import com.melnorel.dxui.R
import java.lang.ref.WeakReference
import java.util.regex.Pattern

abstract class NavigationBarController(
    val mContext: Context,
    val configuration: AppBarConfiguration,
) : NavController.OnDestinationChangedListener {
    private var drawerIcon: DrawerArrowDrawable? = null
    private var drawerAnimator: ValueAnimator? = null

    private val topLevelIds: Set<Int> = configuration.topLevelDestinations
    private val hostRef = configuration.openableLayout?.let { WeakReference(it) }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Graphs themselves are skipped; only their leaf destinations update the bar.
        if (destination is NavGraph) {
            return
        }
        var host: Openable? = null
        if (hostRef != null) {
            host = hostRef.get()
            // A collected drawer host stops further updates, but this one still finishes with the
            // host treated as absent.
            if (host == null) {
                controller.removeOnDestinationChangedListener(this)
            }
        }

        destination.label?.let { label ->
            val title = StringBuffer()
            val matcher = Pattern.compile("'\\{(.+?)\\}").matcher(label)
            while (matcher.find()) {
                val argName = matcher.group(1)
                if (arguments == null || !arguments.containsKey(argName)) {
                    // A placeholder with no matching argument, including when arguments is null,
                    // fails the whole update.
                    throw IllegalArgumentException("Could not find $argName in $arguments to fill label $label")
                }
                // The match is replaced by the argument's string form, so a label Item '{id} with
                // id 5 becomes Item 5, and a null value shows as null.
                matcher.appendReplacement(title, "")
                title.append(arguments[argName].toString())
            }
            matcher.appendTail(title)
            setTitle(title)
        }

        val isTopLevelDestination = hasMatchingDestination(destination, topLevelIds)
        if (host == null && isTopLevelDestination) {
            setNavigationIcon(null, 0)
        } else {
            updateDrawerIndicator(host != null && isTopLevelDestination)
        }
    }

    /**
     * Walks from the destination up through its parent graphs, so it counts as top level if it or
     * any enclosing graph id is in the set; a null destination is checked once as id -1.
     */
    fun hasMatchingDestination(
        destination: NavDestination?, destinationIds: Set<Int>,
    ): Boolean {
        var currentDestination = destination
        do {
            if (destinationIds.contains(currentDestination?.id ?: -1)) {
                return true
            }
            currentDestination = currentDestination?.parent
        } while (currentDestination != null)
        return false
    }

    abstract fun setNavigationIcon(icon: Drawable? = null, @StringRes contentDescription: Int)
    abstract fun setTitle(title: CharSequence)

    private fun updateDrawerIndicator(isStart: Boolean) {
        var shouldAnimate = true
        // The first icon is set straight to its end state without animating.
        if (drawerIcon == null) {
            drawerIcon = DrawerArrowDrawable(mContext)
            shouldAnimate = false
        }
        setNavigationIcon(
            drawerIcon,
            if (isStart) R.string.nav_app_bar_open_drawer_description else R.string.nav_app_bar_navigate_up_description
        )
        // Progress 0 draws the hamburger and 1 the arrow.
        val endValue = if (isStart) 0f else 1f
        if (shouldAnimate) {
            val startValue = drawerIcon?.progress ?: 0f
            // Cancelling the previous animator keeps two animations from fighting over progress.
            drawerAnimator?.cancel()
            drawerAnimator = ObjectAnimator.ofFloat(drawerIcon!!, "progress", startValue, endValue).apply {
                start()
            }
        } else {
            drawerIcon?.progress = endValue
        }
    }
}
