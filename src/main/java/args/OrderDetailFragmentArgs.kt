/*
 * Carries the required orderId argument. toBundle stores it under the key orderId, and fromBundle
 * reads it back and throws IllegalArgumentException when the key is missing or null.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
  val orderId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
      bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
      val __orderId = bundle.getString("orderId")
          ?: throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      return OrderDetailFragmentArgs(__orderId)
    }
  }
}
