/*
 * Drives a MotionLayout transition from its parent AppBarLayout's scroll offset, registering
 * itself as the offset listener once attached.
 */
package app.refresh.header

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import androidx.constraintlayout.motion.widget.MotionLayout

class AppBarOffsetProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // The offset is 0 when fully expanded and grows more negative as the bar collapses, so
        // negating it over the scroll range gives 0 to 1; e.g. offset -150 with range 300 gives
        // 0.5.
        val progress = -verticalOffset.toFloat() / layout!!.totalScrollRange.toFloat()
        setProgress(progress)
    }
}
