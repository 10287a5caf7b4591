/*
 * Pins a snapshot of a list item to the top of the RecyclerView once that item scrolls past the
 * top edge, and makes the pinned strip clickable. Each onDrawOver pass picks a position, checks
 * the item's global and local visible rects, and draws a cropped bitmap of the view returned by
 * onGetHeaderView. The same pass stores the strip in headerTapRect and re-adds a touch listener
 * that reports taps inside it, with headerPosition, to onHeaderClick.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ImageUtils
import kotlin.math.min

class StickyHeaderDecoration(
    val onGetHeaderView: (headerView: View) -> View,
    val onHeaderClick: (position: Int) -> Unit
) : RecyclerView.ItemDecoration() {

    /**
     * Written on each draw pass and read by onSingleTapUp, so a tap reports the header drawn in
     * the latest frame.
     */
    private var headerPosition = 0

    private fun findHeaderView(parent: RecyclerView, position: Int): View? =
        parent.findViewHolderForAdapterPosition(position)?.itemView

    // 通过 onGetHeaderView 获取该位置对应的悬浮头部 View
    private fun getHeaderViewAt(parent: RecyclerView, position: Int): View? =
        this.findHeaderView(parent, position)?.let { this.onGetHeaderView(it) }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // 清除点击事件
        touchListener?.also {
            // The listener is re-added only when a header is drawn, so taps are ignored on frames
            // that return early, and it is never registered twice.
            parent.removeOnItemTouchListener(it)
        }

        // 获取当前显示在第一个位置Item
        val layoutManager = parent.layoutManager ?: return
        headerPosition = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            else -> 0
        }
        // -1 means no visible item, for example in an empty list.
        if (headerPosition < 0) {
            return
        }

        // 根据当前可视item位置，更新headerView位置
        val parentVisibleRect = Rect()
        parent.getGlobalVisibleRect(parentVisibleRect)
        val headerViewVisibleRect = Rect()
        this.findHeaderView(parent, headerPosition)?.getGlobalVisibleRect(headerViewVisibleRect)
        // For example, if first visible position 3 has scrolled fully above the parent, the check
        // moves on to position 4, if that position exists.
        if (headerViewVisibleRect.bottom < parentVisibleRect.top) {
            // 将要滚出顶部视野
            if (++headerPosition < layoutManager.itemCount) {
                this.findHeaderView(parent, headerPosition)
                    ?.getGlobalVisibleRect(headerViewVisibleRect)
            }
        }
        val headerViewLocalVisibleRect = Rect()
        this.findHeaderView(parent, headerPosition)
            ?.getLocalVisibleRect(headerViewLocalVisibleRect)

        // 判断 headerView 是否顶部已经滚出屏幕
        if (headerViewVisibleRect.top > parentVisibleRect.top) {
            return // 未滚动出顶部
        }
        // A header with less than 10 px left on screen is not pinned.
        if (headerViewLocalVisibleRect.height() < 10) {
            return // 不需要悬浮，可一处屏幕
        }

        // 获取 headerView 宽度
        val headerViewWidth = parent.width

        // 获取分割线位置
        val headerViewTop = SizeUtils.dp2px(48f) // 设置头部最大位置
        // h is the local visible height capped at H = SizeUtils.dp2px(48f); the crop starts H - h down the
        // header, e.g. H 144 and 100 px visible give h 100 and a crop from y 44.
        val headerVisibleViewHeight = min(headerViewLocalVisibleRect.height(), SizeUtils.dp2px(48f)) // 剪切的区域
        val headerVisibleViewRect =
            Rect(0, 0, headerViewWidth, headerVisibleViewHeight)
        val headerViewBitmapTop = headerViewTop - headerVisibleViewHeight

        // 绘制悬浮头部的可见部分
        val paint = Paint().apply { this.isAntiAlias = true }
        // The crop runs from headerViewBitmapTop to the header's bottom and is drawn at the
        // parent's top-left. With a 144 px header and a crop from y 44, rows 44 to 144 land at 0
        // to 100, so the header looks pushed up.
        this.getHeaderViewAt(parent, headerPosition)?.let { headerView ->
            ImageUtils.view2Bitmap(headerView)?.let { headerViewBitmap ->
                val headerViewRect = Rect(0, headerViewBitmapTop, headerView.width, headerView.height)
                c.drawBitmap(
                    headerViewBitmap,
                    headerViewRect,
                    Rect(0, 0, headerViewRect.width(), headerViewRect.height()),
                    paint
                )
                // A new bitmap comes from ImageUtils.view2Bitmap on each frame and is recycled right after
                // drawing.
                headerViewBitmap.recycle()
            }
        }

        // 设置点击事件
        headerTapRect.set(headerVisibleViewRect)
        if (touchListener == null) {
            // Built once and reused; its tap area is refreshed from the last pinned frame.
            touchListener = HeaderTouchListener(parent, HeaderTapListener(headerTapRect))
        }
        touchListener?.also {
            parent.addOnItemTouchListener(it)
        }

    }

    private var touchListener: HeaderTouchListener? = null

    /**
     * The same Rect object is held by HeaderTapListener, so set() updates the area it tests. It
     * spans the parent's width and the clipped height, starting at the top.
     */
    private val headerTapRect = Rect()

    inner class HeaderTapListener(val boundRect: Rect) : GestureDetector.SimpleOnGestureListener() {
        private fun containsTouch(event: MotionEvent?): Boolean {
            event ?: return false
            return boundRect.contains(event.x.toInt(), event.y.toInt())
        }

        // A double tap inside the strip is consumed without calling onHeaderClick.
        override fun onDoubleTap(event: MotionEvent): Boolean = containsTouch(event)

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return when {
                containsTouch(event) -> {
                    // 点击了悬浮头部
                    onHeaderClick(headerPosition)
                    true
                }
                else -> false
            }
        }
    }

    class HeaderTouchListener(
        recyclerView: RecyclerView,
        headerTapListener: HeaderTapListener
    ) : RecyclerView.OnItemTouchListener {
        val gestureDetector: GestureDetector =
            GestureDetector(recyclerView.context, headerTapListener)

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        /**
         * A true result, such as a single tap ending inside the strip, makes RecyclerView take the
         * gesture from its children.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    }
}
