/*
 * Provides the only navigation action out of the gift screen: an argument-free move to the
 * finished screen.
 */
package app.gift

import com.lanlalor.nft.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GiftFragmentDirections private constructor() {
  public companion object {
    public fun actionToGiftFinishedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_giftFragment_to_giftFinishedFragment)
  }
}
