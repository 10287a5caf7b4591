/*
 * Wraps a Bitmap in a BitmapDrawable created against the given Resources.
 */
package app.drawable

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

fun Bitmap.toBitmapDrawable(resources: Resources): BitmapDrawable = BitmapDrawable(resources, this)
