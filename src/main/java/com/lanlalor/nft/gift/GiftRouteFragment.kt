/*
 * Redirects from onAttach without showing any view. If toRecord is true it goes to the GardaNor
 * destination; otherwise it opens GiftFragment with id and bindingId passed through.
 */
package com.lanlalor.nft.gift

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.gift.GiftRouteFragmentArgs
import app.gift.GiftRouteFragmentDirections

class GiftRouteFragment : Fragment() {

    private val args: GiftRouteFragmentArgs by navArgs()
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The choice is made in onAttach, so navigation happens before this fragment creates any
        // view.
        if (args.toRecord) {
            findNavController().navigate(GiftRouteFragmentDirections.actionToGardaNorFragment())
        } else {
            findNavController().navigate(
                GiftRouteFragmentDirections.actionToGiftFragment(
                    args.id, args.bindingId
                )
            )
        }
    }
}
