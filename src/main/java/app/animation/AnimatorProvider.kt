package app.animation

import android.animation.Animator
import android.view.View

/**
 * 动画提供者
 * 定义创建动画所需的方法
 */
interface AnimatorProvider {

    /**
     * 创建动画集合
     * @param view 动画应用的视图
     * @return 返回包含一个或多个属性动画的数组
     */
    fun createAnimators(view: View): Array<Animator>

}
