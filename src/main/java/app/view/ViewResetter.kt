/*
 * Resets a view's alpha, scale, translation and rotation to identity values and centres its pivot.
 */
package app.view

import android.view.View

/**
 * 视图复位器
 */
object ViewResetter {
    
    @JvmStatic
    fun resetView(v: View) {
        v.apply {
            alpha = 1.0f
            scaleY = 1.0f
            scaleX = 1.0f
            translationY = 0.0f
            translationX = 0.0f
            rotation = 0.0f
            rotationY = 0.0f
            rotationX = 0.0f
            // The pivot comes from the measured size: a 200x100 view gets pivot (100, 50), while
            // an unmeasured view gets (0, 0).
            pivotY = measuredHeight / 2.0F
            pivotX = measuredWidth / 2.0F
            //复位动画插值器与启动延迟
            animate().setInterpolator(null).startDelay = 0L
        }
    }
}
