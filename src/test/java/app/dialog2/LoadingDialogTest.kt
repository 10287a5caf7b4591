/*
 * Checks under Robolectric that LoadingDialog.show adds a non-cancelable dialog fragment tagged
 * "LoadingDialog" that shows the given prompt, and that dismissing it removes that fragment again.
 */
package app.dialog2

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanlalor.nft.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingDialogTest {

    @Test
    fun showsPromptUncancelableAndDismisses() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, because AppCompatActivity needs an
        // AppCompat theme when it builds its views.
        controller.get().setTheme(R.style.Theme_NftAndroid)
        val activity = controller.setup().get()
        val fm = activity.supportFragmentManager

        val dialog = LoadingDialog.show(fm, "Loading orders")
        // The pending transaction is run at once, so the lookup by tag below can see the dialog.
        fm.executePendingTransactions()

        assertSame(dialog, fm.findFragmentByTag("LoadingDialog"))
        assertFalse(dialog.isCancelable)
        assertEquals("Loading orders", dialog.requireView().findViewById<TextView>(R.id.txt_prompt).text.toString())

        dialog.dismiss()
        // dismiss also removes the fragment through a transaction, which is flushed here before
        // checking that the tag is gone.
        fm.executePendingTransactions()
        assertNull(fm.findFragmentByTag("LoadingDialog"))
    }
}
