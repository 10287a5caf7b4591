/*
 * Carries one product, a TaldeDorContent, to the product detail destination as a Parcelable under
 * the key "product". toBundle writes it and fromBundle reads it back, with no default value.
 */
package model

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melnorel.dxrepository.data.model.TaldeDorContent
import kotlin.jvm.JvmStatic

data class ProductDetailFragmentArgs(
    val product: TaldeDorContent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("product", this.product)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // Lets the bundle unmarshal TaldeDorContent using the app's class loader.
            bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
            // A bundle without the key, or with null under it, throws IllegalArgumentException
            // instead of producing a null product.
            val product = bundle.getParcelable<TaldeDorContent>("product")
                ?: throw IllegalArgumentException("Argument \"product\" is missing and does not have an android:defaultValue")
            return ProductDetailFragmentArgs(product)
        }
    }
}
