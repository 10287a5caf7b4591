package settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class SettingNavDirections private constructor() {
    companion object {
        // SettingFragment calls toAboutNavigation from the account row (but_entry_account) and
        // toTermsNavigation from the about row (but_entry_about): each row opens the page its id names.
        fun toAboutNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_securityFragment)
        fun toTermsNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutFragment)
        fun toLoginNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_personalFragment)
        fun toDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_personalFragment_to_deleteAccountFragment)
    }
}
