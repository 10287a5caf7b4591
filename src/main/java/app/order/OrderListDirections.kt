/*
 * Builds the navigation action from the order list to order detail, carrying the order id as a
 * bundle argument.
 */
package app.order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class OrderListDirections {
  data class ActionOrderFragmentToOrderDetailFragment(
    val orderId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderFragment_to_orderDetailFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The "orderId" key must match the argument name the detail destination reads.
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun actionToOrderDetail(orderId: String): NavDirections = ActionOrderFragmentToOrderDetailFragment(orderId)
  }
}
