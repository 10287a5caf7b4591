package state

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxui.EmptyLayout
import com.melnorel.dxui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lists' empty-state helper: content for items, the empty prompt for none, the error for a failed page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageStateTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val layout = EmptyLayout(context, Robolectric.buildAttributeSet().build())
    private val content = View(context).also { layout.addView(it) }

    private fun message(): TextView = generateSequence(listOf<View>(layout)) { level ->
        level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null }
    }.flatten().filterIsInstance<TextView>().first { it.visibility == View.VISIBLE }

    private fun page(code: Int, vararg items: String) = ApiPageResp<String>().apply {
        this.code = code
        if (code == 0) data = ApiPageResp.Page(dataList = items.toList())
    }

    @Test
    fun itemsShowContentNoneTheEmptyPromptFailureTheError() {
        layout.showApiPageState(page(0, "a"))
        assertEquals(View.VISIBLE, content.visibility)

        layout.showApiPageState(page(0), "无藏品")
        assertEquals(View.INVISIBLE, content.visibility)
        assertEquals("无藏品", message().text.toString())
        layout.showApiPageState(page(0))
        assertEquals(context.getString(R.string.prompt_empty_data), message().text.toString())

        layout.showApiPageState(page(500))
        assertEquals(context.getString(R.string.prompt_empty_data_error), message().text.toString())
        layout.showApiPageState(page(500).apply { netAvailable = false })
        assertEquals(context.getString(R.string.prompt_empty_data_net_error), message().text.toString())
    }
}
