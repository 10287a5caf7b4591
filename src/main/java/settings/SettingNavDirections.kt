package settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class SettingNavDirections private constructor() {
    companion object {
        fun toAboutNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutFragment)
        fun toTermsNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_securityFragment)
        fun toLoginNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_personalFragment)
        fun toDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_personalFragment_to_deleteAccountFragment)
    }
}
