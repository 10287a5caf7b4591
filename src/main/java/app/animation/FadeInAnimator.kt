/*
 * Supplies a single alpha animation that fades a view from a chosen starting opacity up to fully
 * opaque over 300 ms at constant speed.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 渐显动画提供者类。
 * 该类实现了AnimatorProvider接口，提供了一个渐显动画的实现。
 * @param mFrom 动画开始时的透明度值，默认为DEFAULT_ALPHA
 */
class FadeInAnimator @JvmOverloads constructor(
    private val mFrom: Float = DEFAULT_ALPHA
) : AnimatorProvider {
    /**
     * With the default 0F the view starts invisible; passing 0.4F makes it fade from 40% opacity
     * instead.
     */
    companion object {
        // 默认的动画开始透明度，表示完全透明
        const val DEFAULT_ALPHA = 0F
    }

    /**
     * 创建渐显动画。
     * @param view 要应用动画的视图
     * @return 返回一个数组，包含将视图从起始透明度渐变为完全不透明的对象动画。
     */
    override fun createAnimators(view: View): Array<Animator> {
        // 从mFrom变为1F的渐显动画
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1F).apply {
            duration = 300L // 动画持续时间为300毫秒
            interpolator = LinearInterpolator() // 使用线性插值器
        }

        // 返回一个包含渐显动画的数组
        return arrayOf(fadeIn)
    }
}
