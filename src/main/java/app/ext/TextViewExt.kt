/*
 * Extension forms of the BindingDataAdapter drawable setters, so a TextView can set its top or
 * start drawable directly.
 */
package app.ext

import android.widget.TextView
import androidx.annotation.DrawableRes
import app.binding.BindingDataAdapter

fun TextView.setDrawableTop(@DrawableRes id: Int) = BindingDataAdapter.setDrawableTop(this, id)
fun TextView.setDrawableStart(@DrawableRes id: Int) = BindingDataAdapter.setDrawableStart(this, id)
