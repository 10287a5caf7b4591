/*
 * Decides, on every touch event, whether the parent may intercept the gesture before normal
 * RecyclerView dispatch runs. Horizontal drags stay in the list while it can scroll that way, and
 * vertical pull-downs at the top go to the parent. Up and cancel hand control back to the parent.
 */
package com.lanlalor.nft.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 解决RecyclerView在ViewPager2里面滑动冲突
 */
class RecyclerViewAtViewPager2 : RecyclerView {
    // 手指按下的X坐标
    private var downX = 0
    // 手指按下的Y坐标
    private var downY = 0
    /**
     * When false, the override skips all requests to the parent and only the normal RecyclerView
     * dispatch runs.
     */
    var dispatch = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatch) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    // Compares distances from the down point. For example, a down at (100,200) and
                    // a move to (160,210) give 60 against 10, so the drag is horizontal, and
                    // canScrollHorizontally(-60) asks whether the list can still scroll toward its
                    // start.
                    if (abs(moveX - downX) > abs(moveY - downY)) {
                        // 明显左右滑动
                        if (disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        } else {
                            // 如果RecyclerView能横向滑动，交给它处理
                            parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX))
                        }
                    } else {
                        // 上下滑动
                        if (computeVerticalScrollOffset() == 0
                            && moveY - downY >= 0
                        ) {
                            // 在顶部且向下拉，交给父容器处理
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // 其他情况，交给RecyclerView处理
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Holds the last value passed to this view's requestDisallowInterceptTouchEvent. While it is
     * true, horizontal moves keep the parent from intercepting whatever the scroll range.
     */
    private var disallowIntercept = false
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // 记录最近一次的请求，供横向滑动时沿用
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
