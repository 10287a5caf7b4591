/*
 * Base activity that inflates the nav layout and loads the subclass's navigation graph into its
 * NavHostFragment when it is created.
 */
package nav

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.binding.ActivityNavBinding
import app.ui.ScaledActivity
import com.melnorel.dxui.R

abstract class BaseNavActivity : ScaledActivity() {
    /**
     * Navigation graph resource id. It is read inside onCreate, so the subclass value must be
     * ready by then.
     */
    abstract val startGraph: Int

    lateinit var binding: ActivityNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the layout has no NavHostFragment under nav_host_container.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(startGraph)
    }
}
