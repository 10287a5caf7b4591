/*
 * Sets up app-wide defaults. The companion's static initializer picks the backend environment and
 * base URLs from the build type and registers shared UI defaults. onCreate then initializes the
 * utility, analytics and X5 web-kernel libraries. The static block runs when the class is first
 * loaded, so its settings exist before onCreate and before any screen is created.
 */
package com.lanlalor.nft

import app.config.AppConfig
import app.config.BuildConfig
import app.floatwindow.FloatWindow
import app.util.UmengManager
import app.viewmodel.BaseApplication
import app.window.FloatWindowHandler
import com.blankj.utilcode.util.Utils
import com.melnorel.dxui.EmptyLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk

class AppApplication : BaseApplication() {

    companion object {
        init {
            // Only a "release" build selects "ld". "pre" and every other build type fall through
            // to "ldpre", and the two URL choices below follow the same split.
            AppConfig.setEnvironment(if (BuildConfig.BUILD_TYPE == "release") "ld" else if (BuildConfig.BUILD_TYPE == "pre") "ldpre" else "ldpre")
            AppConfig.setup(
                if (BuildConfig.BUILD_TYPE == "release") "https://ld.api.example" else if (BuildConfig.BUILD_TYPE == "pre") "https://ldpre.api.example" else "https://ldpre.api.example",
                if (BuildConfig.BUILD_TYPE == "release") "https://ld.api.example/ld" else if (BuildConfig.BUILD_TYPE == "pre") "https://ldpre.api.example/ldpre" else "https://ldpre.api.example/ldpre",
                "dragonIsland",
                "DragonIsland",
            )
            EmptyLayout.setDefaults(
                R.raw.loading,
                R.drawable.ic_data_empty,
                R.drawable.ic_data_error,
                R.drawable.ic_data_net_error,
            )
            //设置默认的刷新头
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                ClassicsHeader(context)
            }
            FloatWindow.register(FloatWindowHandler())
        }
    }

    /**
     * Utils.init receives the application before the analytics pre-init runs. The X5 settings map
     * is applied before initX5Environment starts preloading the kernel.
     */
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        UmengManager.preInit(this)
        // 初始化 X5
        QbSdk.initTbsSettings(mapOf(
            "use_speedy_classloader" to true,
            "use_dexloader_service" to true
        ))
        // 允许在非Wi-Fi网络环境下下载内核
        QbSdk.setDownloadWithoutWifi(true)
        // 预加载X5内核
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {

            }

            // x5内核初始化完成的回调，参数表示是否使用了x5内核
            override fun onViewInitFinished(isX5: Boolean) {
                println("--> onViewInitFinished: isX5 = $isX5")
            }

        })
    }

}
