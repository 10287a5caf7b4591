/*
 * Shows the screen after a gift is sent. Its single button navigates along
 * actionToGardaNorFragment. The binding lives only between onCreateView and onDestroyView and is
 * cleared there, so the view is not held after it is destroyed.
 */
package com.lanlalor.nft.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding2.FragmentGiftFinishedBinding
import app.gift.GiftFinishedFragmentDirections
import app.ui.ColoredToolbarFragment

class GiftFinishedFragment : ColoredToolbarFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftFinishedBinding.inflate(inflater, container, false)
        // The record button is the only control wired here, and it reuses onDoneClick for
        // navigation.
        binding.checkRecordButton.setOnClickListener(::onDoneClick)
        return binding.root
    }

    private var _binding: FragmentGiftFinishedBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onDoneClick(view: View) {
        findNavController().navigate(GiftFinishedFragmentDirections.actionToGardaNorFragment())
    }

    private val binding
        get() = _binding!!
}
