/*
 * Finds every compiled class whose name ends in Binding in five packages under target/classes. For
 * each one, it calls the static inflate(LayoutInflater, ViewGroup, boolean) by reflection with an
 * AppCompat activity's inflater and records any exception thrown. The test fails if any binding
 * fails, or if 120 or fewer inflated.
 */
package app.binding2

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.lanlalor.nft.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every binding class inflates its layout through its own inflate: a missing id or a wrong view type fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, so views that read theme attributes can inflate.
        controller.get().setTheme(R.style.Theme_NftAndroid)
        val inflater = controller.create().get().layoutInflater
        val classes = File("target/classes")
        val failed = mutableListOf<String>()
        var inflated = 0
        for (pkg in listOf("app/binding2", "app/binding", "app/uibinding", "dialogbinding", "databinding")) {
            val dir = classes.resolve(pkg)
            for (file in dir.listFiles().orEmpty().filter { it.name.endsWith("Binding.class") }.sortedBy { it.name }) {
                val type = Class.forName(pkg.replace('/', '.') + "." + file.name.removeSuffix(".class"))
                // Classes without this exact overload are skipped and not counted.
                val inflate = type.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(
                        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
                } ?: continue
                try {
                    // A null parent with false inflates the layout alone. A missing-id
                    // NullPointerException from bind, or a cast error, arrives wrapped in
                    // InvocationTargetException.
                    inflate.invoke(null, inflater, null, false)
                    inflated++
                } catch (e: InvocationTargetException) {
                    failed += "${type.simpleName}: ${e.targetException}"
                }
            }
        }
        // The minimum count catches a wrong or empty classes path, where the loops would find
        // nothing and the empty failure list would still pass.
        assertTrue("no binding inflated", inflated > 120)
        assertEquals(emptyList<String>(), failed)
    }
}
