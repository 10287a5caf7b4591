/*
 * Creates one translationX animator that slides a view in from one root-view width to the left
 * back to its laid-out position over 400 ms, easing out.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从左向右滑入动画提供者
 * 实现了AnimatorProvider接口，用于创建一个视图从左向右滑入的动画效果
 */
class SlideFromLeftAnimator : AnimatorProvider {

    /**
     * 创建并返回一个视图从左向右滑入的动画数组
     * @param view 要应用动画的视图
     * @return 返回包含一个动画的数组，该动画实现视图从左侧滑入屏幕
     */
    override fun createAnimators(view: View): Array<Animator> {
        // 以负的根视图宽度为起点，创建从左侧进入的动画
        val translationX = ObjectAnimator.ofFloat(
            view, "translationX", -view.rootView.width.toFloat(), 0f
        ).apply {
            duration = 400L
            // A factor of 1.8 makes the slowdown near the end sharper than the default factor of
            // 1.
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(translationX)
    }

}
