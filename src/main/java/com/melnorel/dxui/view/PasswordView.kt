/*
 * Implements fixed-length numeric PIN entry. A hidden EditText takes the keyboard input, and a row
 * of TextView cells laid over it shows each digit or a mask. The view is the EditText's own
 * TextWatcher, so every edit goes through afterTextChanged. That method redraws all cells and
 * highlights the next empty one; once maxLength digits are present, it calls onInputComplete.
 * Callers drive input through showKeyboard, hideKeyboard, clear and text.
 */
package com.melnorel.dxui.view

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.get
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxui.R

class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextWatcher {
    //实际编辑的布局，同时也是用于接受键盘输入
    private val editText = EditText(context)

    //用于展示输入的文本框
    private val numberLayout = LinearLayout(context)
    /**
     * Read from attributes before the cells are built. It must be at least 1, because init
     * highlights cell 0.
     */
    private var maxLength: Int = 6

    //游标颜色
    @ColorInt
    private var cursorColor: Int = 0

    //文字颜色
    @ColorInt
    private var numberColor: Int = 0

    //文本框的背景
    private var numberBackground: Drawable? = null

    //焦点单元格背景，即将要输入的文本框背景
    private var numberFocusedBackground: Drawable? = null

    //数字与数字之间的水平间距
    private var numberSpacing: Int = 0

    //数字文字的大小
    private var numberSize: Float = 0f

    //将输入的密码用原文显示，还是用其他符号
    private var showText: Boolean = false
    private var maskChar: String = "*"
    /**
     * Whenever a cell is highlighted or input completes, any animator held here is cancelled and
     * its listeners are removed.
     */
    private var animator: Animator? = null

    //输入完成后的回调
    var onInputComplete: ((String) -> Unit)? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PasswordView,
        ).apply {
            maxLength = getInt(R.styleable.PasswordView_maxLength, 6)
            cursorColor = getColor(R.styleable.PasswordView_cursorColor, Color.BLUE)
            numberColor = getColor(R.styleable.PasswordView_numberColor, Color.WHITE)
            numberBackground = getDrawable(R.styleable.PasswordView_numberBackground)
            numberFocusedBackground =
                getDrawable(R.styleable.PasswordView_numberFocusedBackground)
            numberSpacing =
                getDimensionPixelSize(R.styleable.PasswordView_numberSpacing, 10)
            // getDimension returns pixels, which is why the cells later apply this value with
            // COMPLEX_UNIT_PX. The 20f default is also taken as pixels, as is the spacing default
            // of 10.
            numberSize =
                getDimension(R.styleable.PasswordView_numberSize, 20f)
            showText = getBoolean(R.styleable.PasswordView_showText, false)

            recycle()
        }

        // A zero text size and a hidden cursor stop the EditText from drawing its own digits. The
        // cells added on top show the input instead.
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.isCursorVisible = false
        editText.textSize = 0f
        // The length filter caps the text at maxLength, so afterTextChanged never sees more
        // characters than there are cells.
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.background = null
        editText.setTextIsSelectable(false)
        editText.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        editText.addTextChangedListener(this)
        addView(editText)

        numberLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        numberLayout.orientation = LinearLayout.HORIZONTAL
        addView(numberLayout)
        // Each cell has zero width and weight 1, so all cells share the width equally. Every cell
        // after the first is pushed right by numberSpacing.
        for (i in 0 until maxLength) {
            val v = TextView(context)
            v.gravity = Gravity.CENTER
            v.setPadding(v.paddingLeft, SizeUtils.dp2px(5f), v.paddingRight, v.paddingBottom)
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f
            if (i != 0) {
                layoutParams.marginStart = numberSpacing
            }
            v.layoutParams = layoutParams
            v.background = numberBackground
            numberLayout.addView(v)
        }
        highlightCell(0)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Example with a length of 2 and maxLength 6: cells 0 and 1 show their digit or maskChar.
     * Cells 0 to 2 get the focused background, because only cells with i > 2 get the normal one,
     * and cell 2 is then highlighted. At length 6 every cell gets the focused background, and the
     * full text goes to onInputComplete.
     */
    override fun afterTextChanged(s: Editable) {
        val focus = s.length
        for (i in 0 until maxLength) {
            val ch = s.getOrNull(i);
            val v = numberLayout[i] as TextView
            // getOrNull leaves cells past the end of the text empty. Text color and size are
            // applied here on each change, not when the cells are created.
            v.text = ch?.let { if (showText) s[i].toString() else maskChar }
            v.setTextColor(numberColor)
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize)
            v.background = if (i > focus) numberBackground else numberFocusedBackground
        }
        if (focus < maxLength) {
            highlightCell(focus)
        } else {
            //输入完成
            animator?.removeAllListeners()
            animator?.cancel()
            onInputComplete?.invoke(s.toString())
        }
    }

    /**
     * The index must be below maxLength, since numberLayout[index] throws when no child exists at
     * that position.
     */
    private fun highlightCell(index: Int) {
        animator?.removeAllListeners()
        animator?.cancel()
        val v = numberLayout[index] as TextView
        v.background = numberFocusedBackground
    }

    fun text() = editText.text?.toString()

    //隐藏键盘
    fun hideKeyboard() {
        editText.clearFocus()
        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            it as InputMethodManager
            it.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    fun clear() {
        // Setting null fires afterTextChanged with empty text, which blanks every cell and
        // highlights cell 0 again.
        editText.text = null
    }

    //显示键盘
    fun showKeyboard() {
        editText.requestFocus()
        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
            it as InputMethodManager
            it.showSoftInput(editText, 0)
        }
    }

    companion object {
        private const val TAG = "PasswordView"
    }
}
