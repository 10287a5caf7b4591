/*
 * Creates one translationX animator that moves a view from one root-view width to the right back
 * to its laid-out position over 400 ms.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从右向左的滑入动画提供者
 * 实现自AnimatorProvider接口，用于创建视图从右边滑入的动画效果
 *
 */
class SlideFromRightAnimator : AnimatorProvider {

    /**
     * 创建并返回滑入动画的集合
     * @param view 要应用动画的视图
     * @return 返回包含一个动画的数组，该动画实现了从右向左的滑入效果
     */
    override fun createAnimators(view: View): Array<Animator> {
        // 从右向左的位移动画
        val translationX = ObjectAnimator.ofFloat(
            view, "translationX", view.rootView.width.toFloat(), 0f
        ).apply {
            // If the root view has not been laid out yet, its width is 0, so start and end are
            // both 0 and the view does not move.
            duration = 400L // 动画时长为400毫秒
            interpolator = DecelerateInterpolator(1.8f) // 使用减速插值器
        }

        return arrayOf(translationX)
    }

}
