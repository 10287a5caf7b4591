/*
 * FrameLayout that switches a wrapped content view between content, loading, empty and error
 * states. Its constructor builds a centred vertical column (loading GIF, state image, message,
 * action button) and a full-size image for the alternative loading style. Any child declared in
 * XML is therefore added after these two views. Each show method sets the visibility of the
 * content and state views. showEmpty and showError also record which mode is active, so the single
 * action button calls either the empty or the failed listener. Drawables come from XML attributes,
 * falling back to process-wide defaults set through setDefaults.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide

import pl.droidsonroids.gif.GifImageView

class EmptyLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private val loadingView = GifImageView(context)

    // 风格2：加载时显示不为gif图
    private val style2LoadingView = ImageView(context)
    private val emptyImageView = AppCompatImageView(context)
    private val messageView = TextView(context)
    private val actionView = AppCompatTextView(context)

    /**
     * Drawable resource ids for each state; a value of 0 or less leaves the current image
     * untouched.
     */
    var loadingRes: Int
    var emptyRes: Int
    var failRes: Int
    var netErrorRes: Int
    private var style2Loading: Boolean  // 加载时显示不为gif图

    // 是否空模式（没有数据时），否则是失败模式
    private var isEmptyMode = false

    /**
     * Custom button labels; null or empty falls back to the default back label in empty mode and
     * the default retry label in failed mode.
     */
    private var emptyActionText : CharSequence? = null
    private var failActionText : CharSequence? = null

    /**
     * The action button is shown only when the listener for the current mode is non-null.
     */
    private var emptyListener: (() -> Unit)? = null
    private var failedListener: (() -> Unit)? = null

    /**
     * Both parameters default to null, so passing only one resets the other label to its default
     * string.
     */
    fun setActionTexts(emptyText: CharSequence? = null, failText: CharSequence? = null) {
        emptyActionText = emptyText
        failActionText = failText
    }

    /**
     * Both parameters default to null, so passing only one clears the other listener and hides its
     * button.
     */
    fun setListeners(emptyListener: (() -> Unit)? = null, failedListener: (() -> Unit)? = null) {
        this.emptyListener = emptyListener
        this.failedListener = failedListener
    }

    fun showContent() {
        getContentView()?.visibility = VISIBLE
        setEmptyView(false)
        loadingView.visibility = GONE
        if (style2Loading) {
            style2LoadingView.visibility = GONE
        }
    }

    fun showEmpty(message: String? = null) {
        isEmptyMode = true

        // INVISIBLE rather than GONE keeps the content's space in the layout while the state views
        // are on top.
        getContentView()?.visibility = INVISIBLE
        setEmptyView(true)
        // This runs after setEmptyView(true) has made the action visible and narrows that to
        // whether emptyListener exists.
        actionView.visibility = if (emptyListener != null) VISIBLE else GONE
        if (emptyActionText.isNullOrEmpty()) {
            actionView.setText(R.string.action_empty_data_back)
        } else {
            actionView.text = emptyActionText
        }
        loadingView.visibility = GONE
        if (style2Loading) {
            style2LoadingView.visibility = GONE
        }

        // Only null falls back to the default prompt; an empty string is shown as it is.
        messageView.text = message ?: resources.getString(R.string.prompt_empty_data)
        if (emptyRes > 0) {
            // An AnimationDrawable is started once it is set; any other drawable is simply shown.
            emptyImageView.setImageResource(emptyRes)
            (emptyImageView.drawable as? AnimationDrawable)?.start()
        }
    }

    /**
     * isDataError picks both fallbacks: true gives failRes and the data-error prompt, false gives
     * netErrorRes and the network-error prompt.
     */
    fun showError(
        // 数据错误，否则是网络错误
        isDataError: Boolean = true,
        message: String? = null
    ) {
        // From here on the action button calls failedListener instead of emptyListener.
        isEmptyMode = false

        getContentView()?.visibility = INVISIBLE
        setEmptyView(true)
        actionView.visibility = if (failedListener != null) VISIBLE else GONE
        if (failActionText.isNullOrEmpty()) {
            actionView.setText(R.string.action_empty_data_retry)
        } else {
            actionView.text = failActionText
        }
        loadingView.visibility = GONE
        if (style2Loading) {
            style2LoadingView.visibility = GONE
        }

        messageView.text = message
            ?: resources.getString(if (isDataError) R.string.prompt_empty_data_error else R.string.prompt_empty_data_net_error)
        showStateImage(isDataError)
    }

    /**
     * isEmptyMode is left unchanged here. In style 2 the GIF view is also made visible, and the
     * full-size style2LoadingView, added later, is drawn over it.
     */
    fun showLoading() {
        getContentView()?.visibility = INVISIBLE
        setEmptyView(false)

        loadingView.visibility = VISIBLE
        if (style2Loading) {
            style2LoadingView.visibility = VISIBLE
        }
    }

    /**
     * This can also be called on its own to swap the image without touching text or visibility.
     * For example, isDataError false with netErrorRes 0 leaves the previous image in place.
     */
    fun showStateImage(isDataError: Boolean) {
        val imageRes = if (isDataError) failRes else netErrorRes
        if (imageRes > 0) {
            emptyImageView.setImageResource(imageRes)
            (emptyImageView.drawable as? AnimationDrawable)?.start()
        }
    }

    /**
     * The three state views are toggled together, and callers that show them adjust the action's
     * visibility afterwards.
     */
    private fun setEmptyView(isVisible: Boolean) {
        emptyImageView.visibility = if (isVisible) VISIBLE else GONE
        messageView.visibility =  if (isVisible) VISIBLE else GONE
        actionView.visibility = if (isVisible) VISIBLE else GONE
    }

    // 设置加载界面动画为 imageView类型
    fun setStyle2Loading(loadingResId: Int) {
        // The full-size image gets loadingRes, but its visibility is not changed until the next
        // showLoading, and loadingView is not cleared.
        loadingRes = loadingResId
        style2LoadingView.setImageResource(loadingResId)
        style2Loading = true
    }

    /**
     * This replaces only the empty listener, whereas setListeners replaces both.
     */
    fun setEmptyListener(backListener: () -> Unit) {
        emptyListener = backListener
    }

    fun setFailedListener(retryListener: () -> Unit) {
        failedListener = retryListener
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, 0, 0)
        // Each attribute falls back to the companion default, which is 0 until setDefaults runs
        // and affects only layouts constructed after that.
        emptyRes = typedArray.getResourceId(R.styleable.EmptyLayout_emptyDrawable, defaultEmptyRes)
        loadingRes = typedArray.getResourceId(R.styleable.EmptyLayout_emptyLoadingDrawable, defaultLoadingRes)
        failRes = typedArray.getResourceId(R.styleable.EmptyLayout_emptyFailDrawable, defaultFailRes)
        netErrorRes = typedArray.getResourceId(R.styleable.EmptyLayout_emptyNetErrorDrawable, defaultNetErrorRes)
        style2Loading = typedArray.getBoolean(R.styleable.EmptyLayout_emptyShowStyle2Loading, false)
        typedArray.recycle()

        val messageLayout = LinearLayoutCompat(context)
        messageLayout.orientation = LinearLayoutCompat.VERTICAL
        messageLayout.gravity = Gravity.CENTER_HORIZONTAL

        // An 80dp square for the GIF, converted to pixels using the display density.
        val size = SizeUtils.dp2px(80f)
        loadingView.visibility = GONE
        messageLayout.addView(loadingView, size, size)

        emptyImageView.visibility = GONE
        messageLayout.addView(emptyImageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        messageView.setTextColor(ResourcesCompat.getColor(resources, R.color.ui_color_empty_text, null))
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        messageView.visibility = GONE
        messageLayout.addView(messageView, LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = SizeUtils.dp2px(8f)
        })

        actionView.gravity = Gravity.CENTER
        actionView.setBackgroundResource(R.drawable.shape_empty_retry)
        actionView.setTextColor(ResourcesCompat.getColor(resources, R.color.ui_color_empty_action, null))
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        actionView.visibility = GONE
        messageLayout.addView(actionView, LinearLayoutCompat.LayoutParams(SizeUtils.dp2px(80f), SizeUtils.dp2px(30f)).apply {
            topMargin = SizeUtils.dp2px(30f)
        })

        // The column is child 0 and style2LoadingView is child 1; XML children inflated afterwards
        // start at index 2, which getContentView relies on.
        addView(messageLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })

        style2LoadingView.scaleType = ImageView.ScaleType.FIT_XY
        addView(style2LoadingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Style 2 shows loadingRes as a still image in the full-size view; otherwise Glide loads
        // it into the GIF view.
        if (loadingRes > 0) {
            if (style2Loading) {
                style2LoadingView.setImageResource(loadingRes)
            } else {
                Glide.with(loadingView).load(loadingRes).into(loadingView)
            }
        }
        // With style 2 the loading overlay starts visible before any show method is called;
        // otherwise it starts hidden.
        style2LoadingView.visibility = if (style2Loading) VISIBLE else GONE
        // A single click handler serves both modes, and isEmptyMode, set by showEmpty and
        // showError, decides which listener runs.
        actionView.setOnClickListener {
            if (isEmptyMode) {
                emptyListener?.invoke()
            } else {
                failedListener?.invoke()
            }
        }
    }

    private fun getContentView(): View? {
        // This returns the first XML-declared child, or null when none exists, and it is the only
        // child the show methods toggle.
        return getChildAt(2)
    }

    companion object {
        /**
         * These are shared by every instance in the process, and 0 means no image.
         */
        private var defaultLoadingRes = 0
        private var defaultEmptyRes = 0
        private var defaultFailRes = 0
        private var defaultNetErrorRes = 0

        /**
         * Every parameter defaults to 0, so a call that omits one resets that default.
         */
        fun setDefaults(
            defaultLoadingRes: Int = 0,
            defaultEmptyRes: Int = 0,
            defaultFailRes: Int = 0,
            defaultNetErrorRes: Int = 0
        ) {
            this.defaultLoadingRes = defaultLoadingRes
            this.defaultEmptyRes = defaultEmptyRes
            this.defaultFailRes = defaultFailRes
            this.defaultNetErrorRes = defaultNetErrorRes
        }
    }
}
