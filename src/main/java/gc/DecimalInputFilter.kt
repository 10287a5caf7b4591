package gc

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts only a decimal number of at most [integerDigits] integer digits and [decimalDigits]
 * decimal digits; any other edit keeps the text as it was.
 */
class DecimalInputFilter(integerDigits: Int, decimalDigits: Int) : InputFilter {

    private val pattern = Regex("(0|[1-9]\\d{0,${integerDigits - 1}})(\\.\\d{0,$decimalDigits})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        return if (result.isEmpty() || pattern.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
