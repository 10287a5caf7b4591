/*
 * Provides the only navigation action out of the finished screen: an argument-free move to the
 * gardaNor destination.
 */
package app.gift

import com.lanlalor.nft.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GiftFinishedFragmentDirections private constructor() {
  public companion object {
    public fun actionToGardaNorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_giftFinishedFragment_to_gardaNorFragment)
  }
}
