package app.nav2

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object GradientTextHelper {

    /**
     * Sets [text] on [textView], painted with a left-to-right gradient from [startColor] to [endColor].
     */
    fun applyGradient(textView: TextView, text: String, startColor: Int, endColor: Int) {
        textView.text = text
        val width = textView.paint.measureText(text)
        textView.paint.shader = LinearGradient(0f, 0f, width, textView.textSize, startColor, endColor, Shader.TileMode.CLAMP)
        textView.invalidate()
    }
}
