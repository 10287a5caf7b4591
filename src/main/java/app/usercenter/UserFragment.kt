/*
 * Shows the personal center: a header with the signed-in user's account ID, a four-column grid on
 * top and a vertical list below. Each list merges local entries, which are built from
 * FunctionEntityProvider and tagged with LOCAL_ICON, with items from the server config in
 * MainViewModel.centerConfig. Both the user flow from AppViewModel and the config LiveData call
 * showFunctions, so the lists are rebuilt whenever either one changes. A tap goes through open,
 * which routes local items by function type and sends server items to a web page or the browser.
 * onResume requests fresh user info and config on every resume.
 */
package app.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import account2.navigateToLogin
import app.account.User
import app.binding2.FragmentUserBinding
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import app.pager.MainViewModel
import app.remote.api.ApiService
import app.ui.BaseFragment
import app.viewmodel.DataFactory
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 个人中心标签页：未登录时展示服务端的个人中心配置与登录入口；登录后展示头像、昵称、ID 与功能入口
 */
class UserFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if it is read
     * outside that span, for example from a callback that runs after the view is gone.
     */
    private var _binding: FragmentUserBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, so screens on the same activity read the same user state.
     */
    private val viewModel by activityViewModels<AppViewModel> { DataFactory.factory(this) }
    /**
     * Scoped to the app_navigation graph, so centerConfig is shared by the screens in that graph
     * and lives as long as the graph's back stack entry.
     */
    private val mainViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { DataFactory.factory(this) }
    /**
     * The adapters are fields of the fragment and outlive its view. showFunctions replaces their
     * whole lists, so a recreated view shows the latest data once the flow and LiveData deliver
     * again.
     */
    private val topAdapter = HorizontalFunctionAdapter()
    private val bottomAdapter = VerticalFunctionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout follow LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.topList.adapter = topAdapter
        binding.bottomList.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomList.adapter = bottomAdapter
        // Both lists hold PersonalCenterConfig.Item, so the same open handles taps from either
        // list.
        topAdapter.setOnItemClickListener { _, _, position -> open(topAdapter.getItem(position)) }
        bottomAdapter.setOnItemClickListener { _, _, position -> open(bottomAdapter.getItem(position)) }
        binding.userInfoLayout.setOnClickListener {
            // A guest is sent to login, and a signed-in user goes to settings opened on the
            // personal page.
            if (viewModel.getUserInfo() == null) navigateToLogin() else navigate(MainNavDirections.toSettingNavigation(toPersonal = true))
        }
        binding.settingIcon.setOnClickListener { navigate(MainNavDirections.toSettingNavigation()) }
        binding.phoneText.setOnClickListener {
            // Copies only when a user is signed in. While signed out, showUser hides this text.
            viewModel.getUserInfo()?.let {
                ClipboardUtils.copyText(it.idString)
                ToastUtils.showShort(R.string.prompt_copy_success)
            }
        }
        // A config change carries no user, so the current user is read from AppViewModel when the
        // change arrives.
        mainViewModel.centerConfig.observe(viewLifecycleOwner) { showFunctions(viewModel.getUserInfo()) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an older user value as soon as a newer one
                // arrives.
                viewModel.getUserInfoFlow().collectLatest {
                    binding.setUserInfo(it)
                    // Applies the new userInfo variable at once, so the layout's bound values are
                    // in place before showUser and showFunctions change views directly.
                    binding.executePendingBindings()
                    showUser(it)
                    showFunctions(it)
                }
            }
        }
    }

    private fun showUser(user: User?) {
        // A null user clears the text. Otherwise the account ID is shown through the
        // title_account_id format.
        binding.phoneText.text = user?.let { getString(R.string.title_account_id, it.idString) }
        binding.phoneText.visibility = if (user == null) View.GONE else View.VISIBLE
        binding.topParentLayout.visibility = if (user == null) View.GONE else View.VISIBLE
        // Only the signed-out case sets this text. When a user is signed in, this method leaves it
        // unchanged.
        if (user == null) binding.nftAddressText.setText(R.string.action_user_to_login)
    }

    /**
     * 登录后功能入口在前（设置在最后），之后是服务端配置的服务；未登录只有服务端配置
     */
    private fun showFunctions(user: User?) {
        // The config may not have arrived yet, and a null config adds no server items.
        val config = mainViewModel.centerConfig.value?.data
        // Example: a signed-in user with a config holding two myServe items gets the local entries
        // first in top, then those two. A signed-out user with no config gets two empty lists, and
        // both sections are hidden.
        val top = if (user == null) emptyList() else FunctionEntityProvider.buildFunctionEntities(user.distributionSwitch)
        val bottom = if (user == null) emptyList() else FunctionEntityProvider.functionEntities
        topAdapter.setList(top.map { it.toItem() } + config?.myServe.orEmpty())
        bottomAdapter.setList(config?.moreServe.orEmpty() + bottom.map { it.toItem() })
        // Each section is hidden when its merged list is empty, not according to sign-in state.
        binding.userTopLayout.visibility = if (topAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        binding.userBottomLayout.visibility = if (bottomAdapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Marks a local entry with LOCAL_ICON and stores its function's ordinal as the id, which open
     * uses to find the entity again. The icon resource ID is kept as text.
     */
    private fun FunctionEntity.toItem() =
        PersonalCenterConfig.Item(id = function.ordinal, img = icon.toString(), name = getString(name), iconType = LOCAL_ICON)

    private fun open(item: PersonalCenterConfig.Item) {
        // For a server item the URL is built with the current token. A null URL makes the tap do
        // nothing.
        if (item.iconType != LOCAL_ICON) {
            val url = item.buildUrl(viewModel.settings.getToken()) ?: return
            // TYPE_URL_BROWSER opens the URL outside the app. Any other skip type opens the in-app
            // web page, titled with the item name.
            if (item.skipType == PersonalCenterConfig.TYPE_URL_BROWSER) AdNavigator.openInBrowser(requireContext(), url)
            else navigate(MainNavDirections.toWebFragment(url, item.name))
            return
        }
        // Searches the entities built with true, together with functionEntities, for the one whose
        // ordinal equals the item id. first throws if none matches, so every local item must come
        // from these lists.
        val entity = (FunctionEntityProvider.buildFunctionEntities(true) + FunctionEntityProvider.functionEntities)
            .first { it.function.ordinal == item.id }
        // A set destination takes precedence, so the when below runs only for entities without
        // one.
        entity.destination?.let { return navigate(it) }
        when (entity.function) {
            FunctionType.RECORD_ORDER -> navigate(MainNavDirections.toOrderNav())
            FunctionType.AIRDROP -> navigate(MainNavDirections.toAirdropNavigation())
            FunctionType.DEAL_RECORD -> navigate(MainNavDirections.toResellNav())
            FunctionType.RECORD_TRANSFER -> navigate(MainNavDirections.toGiftNav(toRecord = true))
            FunctionType.BALANCE -> navigate(MainNavDirections.toBalanceNavigation())
            // The distribution URLs are taken from the view model at the moment of the tap.
            FunctionType.PRIORITY -> navigate(MainNavDirections.toWebFragment(ApiService.distributionRightsUrl(viewModel), item.name))
            FunctionType.PROMOTION -> navigate(MainNavDirections.toWebFragment(ApiService.distributionHomeUrl(viewModel), item.name))
            FunctionType.INVITATION -> navigate(MainNavDirections.toWebFragment(ApiService.invitationUrl, item.name))
            FunctionType.SUBSCRIBE -> navigate(MainNavDirections.toWebFragment(ApiService.chatLinkUrl, item.name))
            FunctionType.COMMUNITY -> navigate(MainNavDirections.toWebFragment(ApiService.squareUrl, item.name))
            // Passes the current user as read at the moment of the tap.
            FunctionType.CUSTOMER_SERVICE -> AdNavigator.openChat(this, viewModel.getUserInfo())
            else -> Unit
        }
    }

    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    override fun onResume() {
        super.onResume()
        // 每次切到此标签页时刷新用户信息
        if (mainViewModel.isLoggedIn()) mainViewModel.updateUserInfo()
        // Fetched even when signed out, because the signed-out screen shows only server items.
        mainViewModel.getPersonalCenterConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding is not held after the view is destroyed.
        _binding = null
    }

    /**
     * toItem sets LOCAL_ICON as the iconType, and open checks for it to tell local entries from
     * server items.
     */
    companion object {
        /** 本地功能入口：图标为资源 ID */
        const val LOCAL_ICON = -99
    }
}
