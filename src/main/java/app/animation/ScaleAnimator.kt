/*
 * Produces a pair of animators that grow a view's scaleX and scaleY from a starting factor to
 * normal size, decelerating over 300 ms. Both must be played together for the view to scale evenly
 * on both axes.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放动画提供者类。
 * 该类实现了AnimatorProvider接口，提供了一个缩放动画的创建方法。
 * @param mFrom 动画开始时的缩放比例，默认为DEFAULT_START_SCALE。
 */
class ScaleAnimator @JvmOverloads constructor(private val mFrom: Float = DEFAULT_START_SCALE) : AnimatorProvider {
    /**
     * 0.5F starts the view at half size, and both axes share this value.
     */
    companion object {
        // 默认的动画开始缩放比例
        const val DEFAULT_START_SCALE = 0.5F
    }

    /**
     * 创建并返回两个缩放动画的集合，分别用于X轴和Y轴的缩放。
     * @param view 要应用动画的视图。
     * @return 返回一个包含两个ObjectAnimator实例的数组。
     */
    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1F).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1F).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
        }

        return arrayOf(scaleX, scaleY)
    }
}
