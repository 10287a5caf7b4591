/*
 * Base activity that inflates a toolbar layout, loads the constructor-supplied graph into its
 * NavHostFragment and connects the toolbar to the NavController. One AppBarConfiguration drives Up
 * handling, both in the toolbar click listener that ToolbarNavigator installs and in
 * onSupportNavigateUp. The binding and appBarConfiguration fields are lateinit, so they can be
 * used only after onCreate.
 */
package nav

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.binding.ActivityToolbarBinding
import app.ui.ScaledActivity
import com.melnorel.dxui.R

abstract class BaseToolbarActivity(
    private val startGraph: Int,
    private val topLevelDestinationIds: Set<Int>
) :
    ScaledActivity() {

    lateinit var binding: ActivityToolbarBinding
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(startGraph)

        // Destinations in topLevelDestinationIds count as roots with no Up. When Up has nowhere to
        // go, the fallback calls onBackPressed and reports the event as handled.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onBackPressed()
                true
            }
            .build()

        setSupportActionBar(binding.toolBar)
        // The action bar's own up arrow stays hidden, because Up is handled through
        // ToolbarNavigator.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        ToolbarNavigator.setup(binding.toolBar, navController, appBarConfiguration)
    }

    /**
     * Works only after onCreate has assigned binding.
     */
    fun setToolbarTitle(title: CharSequence?) {
        binding.toolBar.setCenterTitle(title)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_container)
        // Up first goes through the controller with the shared configuration, which can invoke the
        // fallback listener above.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
