/*
 * Finds the back stack entry for a destination id through the fragment's NavController;
 * getBackStackEntry throws when that destination is not on the back stack.
 */
package app.taldedor

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class ViewModelOwnerProvider(
    private val fragment: Fragment,
    private val destinationId: Int
) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(destinationId)
    }
}
