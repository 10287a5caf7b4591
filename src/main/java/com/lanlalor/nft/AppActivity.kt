/*
 * Hosts the app's navigation graph and wires outside events into it: deep links, push notification
 * clicks, wake-up intents, expiry of the login token and finished APK downloads. onCreate starts
 * each listener; most of them collect a flow inside repeatOnLifecycle, so collection pauses below
 * the given state and restarts when it returns. Push clicks and deep links both end in navigation:
 * push extras are parsed into an Ad for AdNavigator, and deep links go to the web fragment.
 * onNewIntent sends later intents through the same deep-link and wake-up handling.
 */
package com.lanlalor.nft

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import nav.BaseToolbarActivity
import callback.InitCallback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxrepository.data.model.Ad
import com.lanlalor.nft.main.MainFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meiqia.core.a_2
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.UMShareAPI
import androidx.core.app.NotificationManagerCompat
import entity.WakeUpData
import data.gson.ParamsEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.WakeUpAdapter
import app.config.AppConfig
import app.nav2.AdNavigator
import app.util.UmengManager
import sdk.SdkInitializer
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.update.DownloadEvents
import app.update.stopDownloadService
import app.update.installApkFile
import app.viewmodel.BaseApplication
import app.viewmodel.DataFactory
import wakeup.WakeUpManager

/**
 * Passes the app navigation graph and the splash and main destinations to BaseToolbarActivity.
 */
class AppActivity : BaseToolbarActivity(
    R.navigation.app_navigation, setOf(
        R.id.splashFragment,
        R.id.mainFragment,
    )
) {

    private val appViewModel: AppViewModel by viewModels {
        DataFactory(application as BaseApplication)
    }

    /**
     * Created lazily, so the Gson instance is built only when the first push click needs parsing.
     */
    private val gson: Gson by lazy {
        ParamsEncoder.createGson()
    }

    /**
     * Held so a second initPushAgent call can cancel the earlier alias collector, and so that
     * collector can cancel itself once the alias is set.
     */
    private var pushAgentJob: Job? = null

    // opens the page given by the "url" parameter of an nftapp:// deep link, when it is a page of
    // the app's own web site
    private fun handleIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        val scheme = uri.scheme.toString()
        val host = uri.host.toString()
        // A missing parameter gives null, which toString turns into "null", so the startsWith
        // check below rejects it.
        val url = uri.getQueryParameter("url").toString()
        // The trailing slash is required, so a url equal to h5BaseUrl itself, or one that only
        // shares its text as a prefix, is not opened.
        if (scheme == "nftapp" && host == "com.lanlalor.ntf" && url.startsWith(AppConfig.h5BaseUrl + "/")) {
            val nav = findNavController(com.lanlalor.nft.R.id.nav_host_container)
            nav.navigate(MainNavDirections.toWebFragment(url))
        }
    }

    private fun initPushAgent() {
        val pushAgent = PushAgent.getInstance(this)
        pushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context?, msg: UMessage?) {
                super.launchApp(context, msg)
                msg ?: return
                // The extras map is turned back into JSON so it can be parsed as an Ad.
                msg.extra?.let { umengPushClickHandler(ParamsEncoder.toJson(it)) }
            }
        }

        // setAlias
        pushAgentJob?.cancel()
        // Collects only while the activity is resumed. The first non-null user sets the push alias
        // to the user id, and then the job cancels itself, so the alias is set once per call.
        pushAgentJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                appViewModel.getUserInfoFlow().collectLatest { user ->
                    user?.let {
                        UmengManager.setAlias(this@AppActivity, it.id.toString())
                        pushAgentJob?.cancel()
                    }
                }
            }
        }
    }

    /**
     * A payload that does not parse as an Ad is caught and only printed, so a bad push leaves the
     * user on the launched screen.
     */
    private fun umengPushClickHandler(extraJson: String) {
        try {
            val adType = object : TypeToken<Ad>() {}.type
            val ad = gson.fromJson<Ad>(extraJson, adType)
            lifecycleScope.launch {
                AdNavigator.navigateFromHost(this@AppActivity, ad, appViewModel)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the Umeng share SDK so share and social-login callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SdkInitializer.init(this, "YOUR_APP_KEY", object : InitCallback {
            override fun onFailure(code: Int, message: String?) {
                LogUtils.d("code: $code, message: $message")
            }

            override fun onSuccess(clientId: String?) {
                LogUtils.d("clientId: $clientId")
            }
        })
        // pushagent
        initPushAgent()
        // push wakeup
        WakeUpManager.getWakeUp(intent, wakeUpListener)

        versionUpdateListener()
        tokenInvalidListener()

        //  launch intent params
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                handleIntent(intent)
                // Clearing the data stops the same deep link from opening again each time the
                // activity is resumed.
                intent?.data = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        a_2.H(this).u()
        // umeng
        UMShareAPI.get(this).release()
    }

    /**
     * A running activity gets new links here rather than in onCreate, so the same handling is
     * repeated.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        WakeUpManager.getWakeUp(intent, wakeUpListener)
    }

    private val wakeUpListener = object : WakeUpAdapter() {
        override fun onWakeUp(wakeupData: WakeUpData?) {
            LogUtils.d("OpenInstall", "getWakeUp : wakeupData = $wakeupData")
            wakeupData?.channel
            wakeupData?.data
        }
    }

    /**
     * Runs while started. It reacts only when the login state turns false and the local store
     * marks the token invalid, which is different from an ordinary logout.
     */
    private fun tokenInvalidListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                appViewModel.settings.getLoginStateFlow().collectLatest { loggedIn ->
                    val tokenInvalid = !loggedIn && appViewModel.settings.getLocalStore()?.isInvalidToken == true
                    if (tokenInvalid) {
                        ToastUtils.showShort(StringUtils.getString(R.string.prompt_login_expired))
                        // After the prompt, the login request is consumed, the first main tab is
                        // selected, and the tab fragments are rebuilt.
                        appViewModel.consumeIsToLogin()
                        MainFragment.resetTabFragments = true
                        AdNavigator.selectMainTab(this@AppActivity, 0)
                        try {
                            // Finds the nav host as the first fragment and its top child. If there
                            // is no nav host, the cast throws, and the catch skips the tab
                            // rebuild.
                            val start = this@AppActivity.supportFragmentManager.fragments.firstOrNull() as NavHostFragment
                            val fragment = start.childFragmentManager.fragments.lastOrNull()
                            if (fragment != null && fragment is MainFragment) {
                                MainFragment.resetTabFragments = true
                                fragment.setupTabs()
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                        // Runs even when the tab rebuild failed, so this step is not skipped.
                        appViewModel.makeFirstLaunched()
                    }
                }
            }
        }
    }

    private fun versionUpdateListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // For each emission, a non-null APK is installed. The download service is stopped
                // either way, and 2000 ms later every notification is cleared.
                DownloadEvents.apkFileFlow.collectLatest { apk ->
                    try {
                        apk?.let { this@AppActivity.installApkFile(apk) }
                        // Launched in lifecycleScope rather than the collector, so a new emission
                        // or a pause does not cancel the delayed notification cleanup.
                        lifecycleScope.launch {
                            this@AppActivity.stopDownloadService()
                            delay(2000L)
                            NotificationManagerCompat.from(this@AppActivity).cancelAll()
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }
}
