/*
 * Extensions turning a color, either a packed ARGB Int or a Color object, into a ColorDrawable.
 */
package app.drawable

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

fun @receiver:ColorInt Int.toColorDrawable(): ColorDrawable = ColorDrawable(this)

/**
 * Color instances exist only from API 26, so this variant converts through toArgb and needs that
 * level.
 */
@SuppressLint("ClassVerificationFailure")
@RequiresApi(Build.VERSION_CODES.O)
fun Color.toColorDrawable(): ColorDrawable = ColorDrawable(this.toArgb())
