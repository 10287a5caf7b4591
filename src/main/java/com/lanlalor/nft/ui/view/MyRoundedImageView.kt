/*
 * An image view clipped to a rounded rectangle. Init reads a radius dimension from the XML
 * attributes, then installs an outline provider that rounds the view's current bounds with that
 * radius and turns on outline clipping.
 */
package com.lanlalor.nft.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class MyRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val styleAttrs = intArrayOf(
        android.R.attr.radius
    )
    private var radius = 0f

    private fun setupRoundedOutline() {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, styleAttrs)
        // If the attribute is absent, the radius is 0, which gives square corners.
        radius = typedArray.getDimension(0, 0f)
        typedArray.recycle()
    }

    /**
     * The primary constructor runs first, so init has already read the attribute radius, and this
     * argument then replaces it. The outline provider reads radius whenever it builds the outline.
     */
    constructor(context: Context, attrs: AttributeSet? = null, radius: Float = 0f) : this(context, attrs) {
        this.radius = radius
    }

    init {
        readAttributes(context, attrs)
        setupRoundedOutline()
    }

}
