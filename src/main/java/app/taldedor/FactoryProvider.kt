/*
 * Supplies creation extras for building a view model: the result of the given extras producer when
 * one is passed, otherwise the back stack entry's default extras.
 */
package app.taldedor

import androidx.navigation.NavBackStackEntry

class FactoryProvider(
    private val extras: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val entry: Lazy<NavBackStackEntry>
) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return extras?.invoke() ?: entry.value.defaultViewModelCreationExtras
    }
}
