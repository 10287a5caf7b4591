/*
 * Fragment that inflates FragmentHatchBinding as its view and holds the binding only between
 * onCreateView and onDestroyView. It declares an activity-scoped AppViewModel and a MainViewModel
 * scoped to the app_navigation graph, both built through DataFactory and created lazily on first
 * access. setupViews is called once the view exists.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import app.binding2.FragmentHatchBinding
import app.nav.directions.AppViewModel
import app.pager.MainViewModel
import app.ui.BaseFragment
import app.viewmodel.DataFactory
import com.lanlalor.nft.R

class AbstractPageFragment : BaseFragment() {
    private val sharedViewModel: AppViewModel by activityViewModels { DataFactory.factory(this) }
    private var _binding: FragmentHatchBinding? = null

    private val navViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { DataFactory.factory(this) }

    /**
     * Throws if read outside the view's lifetime, when the backing field is null.
     */
    private val binding: FragmentHatchBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on.
        _binding = null
    }

    fun setupViews() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
