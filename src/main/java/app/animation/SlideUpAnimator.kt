/*
 * Creates one translationY animator that lifts a view from one of its own heights below back into
 * place over 400 ms, with milder easing than the side slides.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 上滑动画提供者
 * 实现自AnimatorProvider接口，用于创建上滑入场的动画效果所需的动画集合
 */
class SlideUpAnimator : AnimatorProvider {
    /**
     * 创建并返回上滑入场的动画集合
     * @param view 要应用动画的视图
     * @return 返回包含一个动画集合的数组
     */
    override fun createAnimators(view: View): Array<Animator> {
        // 向上的位移动画
        val translationY = ObjectAnimator.ofFloat(
            view, "translationY", view.measuredHeight.toFloat(), 0f
        ).apply {
            // A 200px-tall view starts 200px lower; before measuring, measuredHeight is 0 and
            // nothing moves.
            duration = 400L // 动画时长为400毫秒
            interpolator = DecelerateInterpolator(1.3f) // 使用减速插值器
        }

        return arrayOf(translationY)
    }

}
