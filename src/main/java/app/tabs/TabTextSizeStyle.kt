/*
 * Switches a tab label between a bold selected size and a normal unselected size as the TabLayout
 * reports selection changes. It expects each tab's custom view to hold a TextView with id text1.
 */
package app.tabs

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class TabTextSizeStyle(private val textSize: Float, private val selectedTextSize: Float) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.also {
            // A zero size falls back to a fixed sp value. Any other value is read as raw pixels,
            // so 48F is 48 px whatever the screen density.
            if (selectedTextSize == 0F) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
            it.setTypeface(it.typeface, Typeface.BOLD)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.also {
            if (textSize == 0F) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            it.setTypeface(Typeface.create(it.typeface, Typeface.NORMAL))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
