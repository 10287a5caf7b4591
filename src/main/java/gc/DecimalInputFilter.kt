package gc

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount to at most [integerDigits] digits before the point and [decimalDigits] after it,
 * with a digit before any point (the amount is read as a number); an edit that would break this is
 * dropped.
 */
class DecimalInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.substring(0, dstart) + source.substring(start, end) + dest.substring(dend)
        val point = text.indexOf('.')
        val integerLength = if (point < 0) text.length else point
        val decimalLength = if (point < 0) 0 else text.length - point - 1
        return if (integerLength > integerDigits || decimalLength > decimalDigits || point == 0) "" else null
    }
}
