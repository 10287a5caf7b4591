/*
 * Shows the user's blockchain address and lets the user copy it to the clipboard. The address
 * comes from the user's email field in a view model shared across the blockchain navigation graph.
 * A flow keeps the text view current while the view is started, and the copy button reads the
 * current user once when tapped.
 */
package com.lanlalor.nft.blockchain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navGraphViewModels
import app.ui.ColoredToolbarFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import app.viewmodel.DataFactory
import app.viewmodel.DataViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.binding2.FragmentBlockchainAddressBinding

class BlockchainAddressFragment : ColoredToolbarFragment() {
    private var _binding: FragmentBlockchainAddressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // Shared with the other screens of the blockchain navigation graph
    private val viewModel: DataViewModel by navGraphViewModels(R.id.blockchain_navigation) {
        DataFactory.factory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlockchainAddressBinding.inflate(inflater, container, false)
        binding.butCopy.setOnClickListener {
            copyAddress()
        }
        return binding.root
    }

    private fun copyAddress() {
        // If there is no user or the email is null, nothing is copied and no toast appears.
        viewModel.getUserInfo()?.email?.let {
            ClipboardUtils.copyText(it)
            ToastUtils.showShort(R.string.prompt_copy_finished)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    private fun subscribeUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUserInfoFlow().collectLatest { user ->
                    binding.txtBlockchainAddress.text = user?.email
                }
            }
        }
    }
}
