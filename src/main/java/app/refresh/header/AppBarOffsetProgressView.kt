package app.refresh.header

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import e0.s_2

class AppBarOffsetProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : s_2(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.e(this)
    }

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        val progress = -verticalOffset.toFloat() / layout!!.totalScrollRange.toFloat()
        setProgress(progress)
    }
}
