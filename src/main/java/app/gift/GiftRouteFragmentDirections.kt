/*
 * Builds the directions that leave the route screen: one to the gift screen carrying the optional
 * id and bindingId, and one argument-free to gardaNor.
 */
package app.gift

import android.os.Bundle
import com.lanlalor.nft.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GiftRouteFragmentDirections private constructor() {
  private data class ActionGiftRouteFragmentToGiftFragment(
    public val id: String? = null,
    public val bindingId: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_giftRouteFragment_to_giftFragment

    /**
     * Returns a new bundle on each call with both keys written, nulls included, under the same key
     * names the gift screen's arguments read back.
     */
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("bindingId", this.bindingId)
        return result
      }
  }

  public companion object {
    public fun actionToGiftFragment(id: String? = null, bindingId: String? = null): NavDirections =
        ActionGiftRouteFragmentToGiftFragment(id, bindingId)

    public fun actionToGardaNorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_giftRouteFragment_to_gardaNorFragment)
  }
}
