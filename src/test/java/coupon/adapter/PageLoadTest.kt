package coupon.adapter

import android.app.Application
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paging helpers the lists rest on: a next page appends, a refresh replaces, a failed page is asked again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageLoadTest {

    private class Adapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    private fun page(vararg items: String, total: Long = 10) = ApiPageResp<String>().apply {
        code = 0
        data = ApiPageResp.Page(total = total, dataList = items.toList())
    }

    @Test
    fun nextPageAppendsRefreshReplacesFailureRollsBack() {
        val adapter = Adapter()
        adapter.replacePageDataOnly(page("a", "b"))
        adapter.loadPageData(page("c"))
        assertEquals(listOf("a", "b", "c"), adapter.data)

        val req = PageReq().apply { incrementPage() }
        val before = req.page
        adapter.loadPageData(ApiPageResp<String>().apply { code = 500 }, req)
        assertEquals(before - 1, req.page)
        assertEquals(listOf("a", "b", "c"), adapter.data)

        adapter.replacePageDataOnly(page("x"))
        assertEquals(listOf("x"), adapter.data)
    }
}
