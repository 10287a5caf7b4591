/*
 * A ViewFlipper that scrolls text notices vertically, one TextView per item. setData builds views
 * for the first two items and starts flipping. Each showNext then drops the first child and
 * appends the following item, wrapping back to the start of the list. currentIndex holds the index
 * of the item last appended. Construction sets the slide animations, a five-second interval and
 * the text colour, and observeLifecycle ties flipping to resume and stop.
 */
package com.lanlalor.nft.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanlalor.nft.R

/**
 * 竖直滚动公告牌
 */
class VerticalViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private val textColorAttrs = intArrayOf(
        android.R.attr.textColor
    )
    private var textColor = Color.BLACK
    private var items = emptyList<String>()
    private var currentIndex = 0
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, textColorAttrs)
        textColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
    }

    private fun updateViews() {
        // An empty list leaves the existing children and the flipping state untouched.
        items.takeIf { it.isNotEmpty() }?.let { items ->
            removeAllViews()
            items.getOrNull(0)?.let {
                val textView = TextView(context)
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.textSize = 12f
                textView.setTextColor(textColor)
                textView.text = it
                addView(textView)
            }
            items.getOrNull(1)?.let {
                val textView = TextView(context)
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.textSize = 12f
                textView.setTextColor(textColor)
                textView.text = it
                addView(textView)
            }
            startFlipping()
        }
    }

    fun setData(items: List<String>) {
        this.items = items
        // The index of the item in the last child: 1 when two views are built, otherwise 0.
        currentIndex = if (items.size > 1) 1 else 0
        updateViews()
    }

    /**
     * Drops the first child, then appends the next item, so at most two views are kept.
     */
    override fun showNext() {
        super.showNext()
        // 这里要不要remove view？
        removeViewAt(0)
        // With three items, currentIndex goes 1, 2, 0, 1 and so on. With one item it stays 0, so
        // the single view is removed and rebuilt each time.
        val index = if (currentIndex + 1 >= items.size) {
            0
        } else {
            currentIndex + 1
        }
        currentIndex = index
        items.getOrNull(index)?.let {
            val textView = TextView(context)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.textSize = 12f
            textView.setTextColor(textColor)
            textView.text = it
            addView(textView)
        }
    }

    override fun showPrevious() {
        super.showPrevious()
        // 这里要不要remove view？
        removeViewAt(0)
        // Steps back toward 0 and stops there rather than wrapping: from 2 it gives 1, and from 1
        // or 0 it gives 0.
        val index = if (currentIndex - 1 > 0) {
            currentIndex - 1
        } else {
            0
        }
        currentIndex = index
        items.getOrNull(index)?.let {
            val textView = TextView(context)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.textSize = 12f
            textView.setTextColor(textColor)
            textView.text = it
            addView(textView)
        }
    }

    init {
        readAttributes(context, attrs)
        setInAnimation(context, R.anim.marquee_in)
        setOutAnimation(context, R.anim.marquee_out)
        flipInterval = 5000
        isClickable = false
    }

    /**
     * Each call adds another observer, and a null owner is ignored. Flipping restarts on ON_RESUME
     * and stops on ON_STOP.
     */
    fun observeLifecycle(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> startFlipping()
                    Lifecycle.Event.ON_STOP -> stopFlipping()
                    else -> {}
                }
            }
        })
    }
}
