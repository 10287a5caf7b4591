/*
 * Extension functions that feed paged API responses into a BaseQuickAdapter list. The load
 * variants append a page for load-more, and on failure step the request's page back so the next
 * load retries it. The replace variants swap in a whole page and end load-more when no further
 * pages exist. Variants differ mainly in which refresh widget they stop afterwards.
 */
package coupon.adapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Appends the loaded page and marks load-more as complete or ended;
 * on failure the page of [req] is rolled back and load-more is marked failed.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.loadPageData(
    pageResp: ApiPageResp<Data>,
    req: PageReq? = null
) {
    if (pageResp.isSuccess()) {
        pageResp.data?.dataList?.let { addData(it) }
        if (pageResp.data?.hasMore() == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        req?.decrementPage()
        loadMoreModule.loadMoreFail()
    }
}

/**
 * Same append rules as loadPageData, then stops the swipe spinner whatever the outcome.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.loadPageDataSwipe(
    pageResp: ApiPageResp<Data>,
    req: PageReq? = null,
    layout: SwipeRefreshLayout? = null,
) {
    if (pageResp.isSuccess()) {
        pageResp.data?.dataList?.let { addData(it) }
        if (pageResp.data?.hasMore() == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        req?.decrementPage()
        loadMoreModule.loadMoreFail()
    }
    layout?.isRefreshing = false
}

/**
 * Same as loadPageData, then ends the SmartRefreshLayout load-more animation.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.loadPageDataSmart(
    pageResp: ApiPageResp<Data>,
    req: PageReq? = null,
    layout: SmartRefreshLayout? = null,
) {
    if (pageResp.isSuccess()) {
        pageResp.data?.dataList?.let { addData(it) }
        if (pageResp.data?.hasMore() == true) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    } else {
        req?.decrementPage()
        loadMoreModule.loadMoreFail()
    }
    layout?.finishLoadMore()
}

/**
 * setList runs even when data is null, but the end marker and onLoaded run only when the response
 * carries a data object.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.replacePageData(
    pageResp: ApiPageResp<Data>,
    layout: SwipeRefreshLayout? = null,
    onLoaded: (() -> Unit)? = null,
) {
    setList(pageResp.data?.dataList)
    pageResp.data?.let {
        // Only adapters that implement LoadMoreModule get the end marker; when more pages exist
        // nothing is called, so load-more stays enabled.
        if (this is LoadMoreModule) {
            if (!it.hasMore()) loadMoreModule.loadMoreEnd(true)
        }
        onLoaded?.invoke()
    }
    layout?.isRefreshing = false
}

fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.replacePageDataSmart(
    pageResp: ApiPageResp<Data>,
    layout: SmartRefreshLayout? = null,
    onLoaded: (() -> Unit)? = null,
    asNewInstance: Boolean = false,
) {
    // setNewInstance takes a freshly made mutable list as the adapter's data instead of refilling
    // the current one.
    if (asNewInstance) {
        setNewInstance(pageResp.data?.dataList?.toMutableList())
    } else {
        setList(pageResp.data?.dataList)
    }
    pageResp.data?.let {
        if (this is LoadMoreModule) {
            if (!it.hasMore()) loadMoreModule.loadMoreEnd(true)
        }
        onLoaded?.invoke()
    }
    // Ends the pull-to-refresh after a 500 ms delay.
    layout?.finishRefresh(500)
}

/**
 * Same as replacePageData, but touches no refresh widget.
 */
fun <Data, BH : BaseViewHolder> BaseQuickAdapter<Data, BH>.replacePageDataOnly(
    pageResp: ApiPageResp<Data>,
    onLoaded: (() -> Unit)? = null,
) {
    setList(pageResp.data?.dataList)
    pageResp.data?.let {
        if (this is LoadMoreModule) {
            if (!it.hasMore()) loadMoreModule.loadMoreEnd(true)
        }
        onLoaded?.invoke()
    }
}
