/*
 * Activity base that pins font scaling to the default, whatever the system setting.
 */
package app.ui

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity

/**
 * 固定字体大小
 */
open class ScaledActivity : AppCompatActivity(){

    override fun getResources(): Resources {
        val resources = super.getResources()
        // E.g. a system font scale of 1.3 is replaced by the default 1.0 on each getResources
        // call; at exactly 1.0 nothing is updated.
        if (resources.configuration.fontScale != 1f) {
            val configuration = Configuration()
            // 还原成默认屏幕字体缩放比例
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        return resources
    }
}
