/*
 * Passes the single toPersonal flag through a navigation Bundle; toBundle and fromBundle use the
 * same key.
 */
package settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingFragmentArgs(
    val toPersonal: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putBoolean("toPersonal", toPersonal)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingFragmentArgs {
            bundle.classLoader = SettingFragmentArgs::class.java.classLoader
            // A bundle without the key reads as false, the same as the constructor default.
            return SettingFragmentArgs(bundle.getBoolean("toPersonal", false))
        }
    }
}
