/*
 * Draws list dividers through DividerItemDecoration, vertical by default, and uses the
 * shape_line_divider drawable when it resolves.
 */
package app.decoration

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.lanlalor.nft.R

/**
 * 线条样式的分割线
 */
class LineDividerDecoration(context: Context, orientation: Int = DividerItemDecoration.VERTICAL) :
    DividerItemDecoration(context, orientation) {

    init {
        // If the drawable cannot be loaded, the theme's default divider stays in use.
        ResourcesCompat.getDrawable(context.resources, R.drawable.shape_line_divider, null)?.also {
            this.setDrawable(it)
        }
    }
}
