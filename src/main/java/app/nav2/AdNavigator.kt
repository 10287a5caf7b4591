/*
 * Turns an ad's numeric jumpType into navigation: a web page in the nav graph, the external
 * browser, a chat or user screen, or a tab of MainFragment. Activities enter through
 * navigateFromHost, which hands the ad to the visible fragment's navigateToAd. Tab switching
 * shares static state with MainFragment (pendingTabIndex, pendingSwipe), which is set before
 * popping back to mainFragment. Errors in navigateFromHost, openInBrowser, navigateToTab and
 * selectMainTab are printed and swallowed, but navigateTo lets them reach the caller.
 */
package app.nav2

import account2.navigateToLogin
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.account.User
import app.nav.directions.MainNavDirections
import app.remote.api.ApiService
import app.util.Navigator
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.lanlalor.nft.main.MainFragment
import com.lanlalor.nft.R

// 广告导航，负责处理广告的点击跳转逻辑
// 提供了一系列扩展方法，以支持在不同场景下处理广告跳转

/**
 * 导航到广告目标页面
 * @param ad 广告对象，包含跳转信息和目标地址
 * @param viewModel 数据视图模型，用于处理一些逻辑，如用户信息获取
 */
fun Fragment.navigateToAd(ad: Ad?, viewModel: DataViewModel? = null) {
    (ad ?: return).let {
        // Codes not listed match no branch, so nothing happens. Web targets go through navigateTo,
        // which ignores a null URL, so code 18 with no articleUrl does nothing.
        when (it.jumpType) {
            18 -> navigateTo(it.jump?.articleUrl)
            21 -> context?.openInBrowser(it.jump?.externalUrl)
            37 -> navigateTo(ApiService.activityDetailsUrl(it.jump?.productId))
            36 -> navigateTo(ApiService.goodsDetailsUrl(it.jump?.productId))
            35 -> navigateToTab(3)
            34 -> navigateTo(ApiService.invitationUrl)
            33 -> navigateTo(ApiService.activityListUrl)
            // Code 11 needs the user from viewModel; with no viewModel the user is null, and
            // openChat sends the user to login instead.
            11 -> openChat(viewModel?.getUserInfo(), it.jump?.query)
            6 -> navigateToTab(0)
            45 -> navigateTo(ApiService.distributionHomeUrl(viewModel))
            8 -> navigateToTab(4)
            22 -> navigateTo(it.jump?.withinUrl)
            46 -> navigateToTab(1)
        }
    }
}

/**
 * 从宿主Activity导航到广告目标页面
 * @param ad 广告对象，包含跳转信息和目标地址
 * @param viewModel 数据视图模型，用于处理一些逻辑，如用户信息获取
 */
fun FragmentActivity.navigateFromHost(ad: Ad?, viewModel: DataViewModel? = null) {
    // Takes the first activity fragment as the NavHostFragment and its last child as the current
    // destination. An empty list or a failed cast throws, and the exception is caught, so no
    // navigation happens.
    runCatching {
        (supportFragmentManager.fragments.firstOrNull() as NavHostFragment)
            .childFragmentManager
            .fragments
            .lastOrNull()
            ?.navigateToAd(ad, viewModel)
    }.onFailure {
        it.printStackTrace()
    }
}

/**
 * 在浏览器中打开指定URL
 * @param url 要打开的URL字符串
 */
fun Context.openInBrowser(url: String?) {
    // A null URL is ignored. The intent is shown through a chooser titled with the given text, and
    // any exception from starting it is printed, not thrown.
    url?.let {
        runCatching {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(it)
                addCategory(Intent.CATEGORY_BROWSABLE)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(Intent.createChooser(intent, "请选择浏览器"))
        }.onFailure { e ->
            e.printStackTrace()
        }
    }
}

/**
 * 打开聊天界面
 * @param user 用户信息，用于判断是否登录
 * @param toId 接收者ID，如果存在则打开与指定用户的聊天界面
 */
fun Fragment.openChat(user: User?, toId: String? = null) {
    // 用户未登录，则导航到登录页面
    user ?: return navigateToLogin()
    // 若用户已登录，则根据接收者ID是否存在，打开对应的界面
    toId?.let { //存在接收者Id，则打开指定用户的界面
        Navigator.openUserInfoWithKey(user, toId)
    } ?: Navigator.openUserInfo(user) //不存在接收者Id
}

/**
 * 根据标签索引导航到指定标签页
 * @param tabIndex 标签页的索引，用于确定要跳转到哪个标签页
 */
fun Fragment.navigateToTab(tabIndex: Int) {
    runCatching {
        // 当tabIndex为3时，设置pendingNavigation为true
        if (tabIndex == 3) {
            MainFragment.pendingSwipe = true
        }
        if (this is MainFragment) {
            selectTab(tabIndex)
        } else {
            // 使用NavController检查当前目标是否为MainFragment，否则返回到MainFragment
            val navController = findNavController()
            val currentDestinationId = navController.currentDestination?.id
            // The current destination is mainFragment, yet this fragment isn't MainFragment, so it
            // sits inside it. The parent is tried first, then every MainFragment among the nav
            // host's child fragments.
            if (currentDestinationId == R.id.mainFragment) {
                // 如果父Fragment是MainFragment，则直接选择指定的标签页，否则查找具体的MainFragment实例
                (parentFragment as? MainFragment)?.also {
                    it.selectTab(tabIndex)
                } ?: run {
                    (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_container)?.childFragmentManager?.fragments?.forEach {
                        (it as? MainFragment)?.selectTab(tabIndex)
                    })
                }
            } else {
                // The index is stored on MainFragment before popping back to mainFragment. Passing
                // inclusive false keeps mainFragment on the stack.
                MainFragment.pendingTabIndex = tabIndex
                findNavController().popBackStack(R.id.mainFragment, false)
            }
        }
    }.onFailure {
        it.printStackTrace()
    }
}

// 从Activity返回到MainFragment并选择指定的标签页，无法返回时直接在当前MainFragment上切换
fun FragmentActivity.selectMainTab(tabIndex: Int) {
    // pendingTabIndex is set before popping. popBackStack returns false when nothing was popped,
    // for example when mainFragment is already on top. In that case the index is reset to -1 and
    // the tab is selected directly on the visible fragment, if it is a MainFragment.
    runCatching {
        if (tabIndex == 3) {
            MainFragment.pendingSwipe = true
        }
        MainFragment.pendingTabIndex = tabIndex
        val navController = findNavController(R.id.nav_host_container)
        if (!navController.popBackStack(R.id.mainFragment, false)) {
            MainFragment.pendingTabIndex = -1
            (supportFragmentManager.fragments.firstOrNull() as NavHostFragment)
                .childFragmentManager
                .fragments
                .lastOrNull()
                ?.let { it as? MainFragment }
                ?.selectTab(tabIndex)
        }
    }.onFailure {
        it.printStackTrace()
    }
}

/**
 * 导航到指定URL的Web页面
 * @param url Web页面的URL
 */
private fun Fragment.navigateTo(url: String?) {
    url ?: return
    findNavController().navigate(MainNavDirections.toWebFragment(url))
}

/**
 * 以对象方式调用上面的扩展方法
 */
object AdNavigator {
    /**
     * Object form of the extensions for callers that can't use extension syntax; each member
     * forwards its arguments unchanged.
     */
    fun navigateToAd(fragment: Fragment, ad: Ad?, viewModel: DataViewModel? = null) = fragment.navigateToAd(ad, viewModel)
    fun navigateFromHost(activity: FragmentActivity, ad: Ad?, viewModel: DataViewModel? = null) = activity.navigateFromHost(ad, viewModel)
    fun openInBrowser(context: Context, url: String?) = context.openInBrowser(url)
    fun openChat(fragment: Fragment, user: User?, toId: String? = null) = fragment.openChat(user, toId)
    fun navigateToTab(fragment: Fragment, tabIndex: Int) = fragment.navigateToTab(tabIndex)
    fun selectMainTab(activity: FragmentActivity, tabIndex: Int) = activity.selectMainTab(tabIndex)
}
