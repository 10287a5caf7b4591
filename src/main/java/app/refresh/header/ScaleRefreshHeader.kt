/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that shows a single GifImageView,
 * scaled by how far the header is dragged. Styled attributes set a top offset and the drawables
 * for pulling and for refreshing. The image switches to the refreshing drawable when the refresh
 * animation starts and back to the pulling drawable when it finishes. When dragged past its
 * height, the image is also shifted upward.
 */
package app.refresh.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxui.R
import pl.droidsonroids.gif.GifImageView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class ScaleRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    val topOffset: Int
    val refreshDrawableRes: Int
    val pullDrawableRes: Int
    val headerWidth: Int
    val headerHeight: Int
    val gifImageView: GifImageView

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ScaleRefreshHeader, 0, 0
        )
        // The top offset defaults to 0 px and is applied twice: added to the header height and
        // used as the image's top padding, so the 60 dp image area sits below it.
        topOffset = typedArray.getDimensionPixelSize(R.styleable.ScaleRefreshHeader_scaleRefreshHeaderTop, 0)
        refreshDrawableRes = typedArray.getResourceId(R.styleable.ScaleRefreshHeader_scaleRefreshHeaderDrawable, R.drawable.ui_refresh)
        pullDrawableRes = typedArray.getResourceId(R.styleable.ScaleRefreshHeader_scaleRefreshHeaderPullDrawable, R.drawable.ic_ui_refresh)
        typedArray.recycle()

        headerWidth = SizeUtils.dp2px(65.0f)
        // For example, with a 20 px top offset the height is dp2px(60) + 20 px, while the width
        // stays at 65 dp.
        headerHeight = SizeUtils.dp2px(60.0f) + topOffset

        // The header's attrs are passed on, so attributes set on the header also reach the image
        // view.
        gifImageView = GifImageView(context, attrs)
        gifImageView.setImageResource(pullDrawableRes)

        val layoutParams = LayoutParams(headerWidth, headerHeight).apply {
            gravity = Gravity.CENTER
        }
        gifImageView.setPadding(0, topOffset, 0, 0)
        gifImageView.layoutParams = layoutParams

        addView(gifImageView)
    }

    override fun getView(): View = this

    /**
     * FixedFront keeps the header fixed in front of the content instead of moving with it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedFront

    override fun setPrimaryColors(vararg colors: Int) {
        //设置 Header 的主题颜色
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        //当 Header 被初始化的时候初始化
    }

    /**
     * Both outcomes do the same thing: restore the pulling drawable and report a 0 ms finish
     * duration.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        //结束刷新
        //动画时长，单位 ms，结束刷新之后多久才能继续操作的时间长度
        return if (success) {
            gifImageView.setImageResource(pullDrawableRes)
            0
        } else {
            //加载失败
            gifImageView.setImageResource(pullDrawableRes)
            0
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        //松开手指，视图回弹时的回调方法，可以再这里根据偏移量百分比做动画
        val ratio = offset / height.toFloat()
        gifImageView.scaleX = ratio
        gifImageView.scaleY = ratio

        //缺陷：没有对scaleY缩小做限制

        if (offset > height) {
            // The image rises by half the overshoot; e.g. offset 90 with height 60 moves it 15 px
            // up.
            gifImageView.translationY = 0 - (offset - height) / 2f
        }
    }

    /**
     * Horizontal drag is reported as unsupported, and onHorizontalDrag does nothing.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    /**
     * Swapping in the refreshing drawable here is what starts the refreshing image; onFinish swaps
     * it back.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        //开始刷新
        gifImageView.setImageResource(refreshDrawableRes)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        //释放时
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }
}
