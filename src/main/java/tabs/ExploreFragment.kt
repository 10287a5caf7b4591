/*
 * Hosts a single-page ViewPager2 that shows HomeFragment. onCreateView gives the pager a
 * TabPagerAdapter over the fixed fragment array and turns off swiping. onViewCreated then pushes
 * the titles list into that adapter.
 */
package tabs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import app.binding2.FragmentHomeBinding
import app.pager.MainViewModel
import app.tabs.TabIconStyle
import app.taldedor.HomeFragment
import app.ui.BaseFragment
import app.viewmodel.DataFactory
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout

class ExploreFragment : BaseFragment() {
    private var _binding: FragmentHomeBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: FragmentHomeBinding
        get() = _binding!!

    /**
     * The view model is scoped to the app_navigation graph, so destinations in that graph share
     * one instance.
     */
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        DataFactory.factory(this)
    }

    /**
     * Matched to pages by position. It has one entry, which fits the single fragment below.
     */
    private val titles = listOf("探索")

    /**
     * These instances are created once per ExploreFragment and handed to the adapter as they are.
     */
    private val fragments = arrayOf<Fragment>(
        HomeFragment(),
    )

    @SuppressLint("ResourceType")
    private val tabConfigurator = object : TabIconStyle(
        R.layout.tab_main_view,
        R.color.tab_home_text_selector,
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            tab.text = titles[position]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        with(binding.viewPager) {
            adapter = TabPagerAdapter(this@ExploreFragment, fragments)
            // Pages change only through code, never through swipes.
            isUserInputEnabled = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshTitles()
    }

    /**
     * Does nothing if the pager's adapter is not a TabPagerAdapter.
     */
    private fun refreshTitles() {
        (binding.viewPager.adapter as? TabPagerAdapter)?.setData(titles)
    }

}
