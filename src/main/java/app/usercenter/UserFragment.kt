package app.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navGraphViewModels
import app.binding2.FragmentUserBinding
import app.nav.directions.AppViewModel
import app.pager.MainViewModel
import app.ui.BaseFragment
import app.viewmodel.DataFactory
import com.lanlalor.nft.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 个人中心标签页：展示登录用户的信息
 */
class UserFragment : BaseFragment() {

    private var _binding: FragmentUserBinding? = null
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<AppViewModel> { DataFactory.factory(this) }
    private val mainViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { DataFactory.factory(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUserInfoFlow().collectLatest { binding.userInfo = it }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次切到此标签页时刷新用户信息
        if (mainViewModel.isConfigReady()) mainViewModel.updateUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
