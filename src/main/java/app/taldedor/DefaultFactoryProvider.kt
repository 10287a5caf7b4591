/*
 * Supplies the view model factory of a lazily resolved navigation back stack entry, resolving the
 * entry on the first call.
 */
package app.taldedor

import androidx.navigation.NavBackStackEntry

class DefaultFactoryProvider(
    private val entry: Lazy<NavBackStackEntry>
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return entry.value.defaultViewModelProviderFactory
    }
}
