/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, which scopes view models to
 * that entry.
 */
package app.taldedor

import androidx.navigation.NavBackStackEntry

class StoreOwnerProvider(
    private val entry: Lazy<NavBackStackEntry>
) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return entry.value.viewModelStore
    }
}
