/*
 * Reads a normal and a selected text size from layout attributes and hands both to a
 * TabTextSizeStyle registered as the tab-selection listener.
 */
package com.melnorel.dxui.tab

import android.content.Context
import android.util.AttributeSet
import app.tabs.TabTextSizeStyle
import com.melnorel.dxui.R
import com.google.android.material.tabs.TabLayout

/**
 * 可分别设置普通与选中文字大小的TabLayout
 */
class ZoomTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZoomTabLayout,
            0,
            0
        ).apply {
            // Missing attributes give 0 px. Both values are copied into locals, so the TypedArray
            // can be recycled before the listener is registered.
            val tabTextSize = getDimensionPixelSize(R.styleable.ZoomTabLayout_zoomTabTextSize, 0)
            val tabSelectedTextSize =
                getDimensionPixelSize(R.styleable.ZoomTabLayout_zoomTabSelectedTextSize, 0)
            recycle()
            addOnTabSelectedListener(TabTextSizeStyle(tabTextSize.toFloat(), tabSelectedTextSize.toFloat()))
        }
    }
}
