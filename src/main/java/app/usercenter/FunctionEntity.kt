/*
 * Describes one user-center entry: its type, icon, label and optional navigation target.
 */
package app.usercenter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections

data class FunctionEntity(
    val function: FunctionType,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val destination: NavDirections? = null
)
