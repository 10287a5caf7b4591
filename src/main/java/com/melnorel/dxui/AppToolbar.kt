/*
 * Toolbar that shows a centred title in its own text view and styles it from AppToolbar XML
 * attributes when it is constructed. The attributes set the title text, its colour (white by
 * default) and its size. They also decide whether the navigation icon is hidden or given a default
 * back arrow. setCenterTitle changes only this centred text, not the Toolbar's own title.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

class AppToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context)

    init {
        applyAttributes(context, attrs)
    }

    /**
     * This attaches titleView to the toolbar, so it can run only once per instance, which init
     * does; addView throws if the view already has a parent.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AppToolbar, 0, 0
        )
        val title = typedArray.getString(R.styleable.AppToolbar_toolbarTitle)
        titleView.text = title
        val color = typedArray.getColor(R.styleable.AppToolbar_toolbarTitleColor, Color.WHITE)
        titleView.setTextColor(color)
        val dimensionPixelSize = typedArray.getDimensionPixelSize(R.styleable.AppToolbar_toolbarTitleSize, 0)
        // A size of 0 means the attribute is absent and gives a 16sp fallback; any other value is
        // used as raw pixels.
        if (dimensionPixelSize == 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize.toFloat())
        }
        val hideNavigationIcon = typedArray.getBoolean(R.styleable.AppToolbar_toolbarHideNavigationIcon, false)
        typedArray.recycle()

        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        addView(titleView, layoutParams)

        if (hideNavigationIcon) {
            navigationIcon = null
        } else if(navigationIcon == null) {
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_app_back_arrow, null)
        }
    }

    fun setCenterTitle(sequence: CharSequence?) {
        titleView.text = sequence
    }

}
