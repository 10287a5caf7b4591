/*
 * Handles transferring a gift to an address the user types. A submit tap runs these steps in
 * order: check the input isn't empty, check on the server that a gift password is set (remembered
 * in verified), ask for the password and check it, look up the receiver, fill the gift request,
 * and show GiftConfirmDialog. The view model is scoped to the gift_navigation graph, so the
 * request it holds is shared across that graph's destinations. The tapped view is disabled during
 * each server call and enabled again when the reply comes back.
 */
package com.lanlalor.nft.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.account.User
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import app.binding2.FragmentGiftBinding
import app.gift.ui.GiftConfirmDialog
import app.gift.ui.GiftInfoDialog
import app.gift.GiftFragmentArgs
import app.gift.GiftViewModel
import dialog.VerifyOperatePwdDialog
import app.ui.ColoredToolbarFragment
import app.viewmodel.DataFactory

class GiftFragment : ColoredToolbarFragment() {

    private val args: GiftFragmentArgs by navArgs()
    private val viewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        DataFactory.factory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onCreateView, so rebuilding only the view does not reset
        // the gift info.
        viewModel.setGiftInfo(args.id, args.bindingId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift, container, false)
        // tvTitle serves as the submit control.
        binding.tvTitle.setOnClickListener(::onSubmitClick)
        return binding.root
    }

    private var _binding: FragmentGiftBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmitClick(view: View) {
        val input = binding.etInput.text.toString()
        when {
            // Only an empty string is rejected; any other text is passed on exactly as typed.
            input.isEmpty() -> {
                // show prompt
                ToastUtils.showShort(R.string.prompt_gift_blockchain_address)
            }
            else -> {
                // Once a password-set check has returned true, later taps skip straight to the
                // password dialog.
                if (verified) showPasswordDialog(view, input)
                else {
                    // Disabled so repeated taps can't start overlapping checks; onAddressVerified
                    // enables it again.
                    view.isEnabled = false
                    viewModel.checkUserBeenSetGiftPassword().observe(viewLifecycleOwner) {
                        onAddressVerified(view, input, it)
                    }
                }
            }
        }
    }

    private var verified: Boolean = false

    private fun onAddressVerified(view: View, blockchain: String, resp: ApiResp<*>) {
        // Only a Boolean true counts. With false, null or any other value, GiftInfoDialog is
        // shown, verified stays false, and the next tap asks the server again.
        verified = resp.data == true
        if (verified) {
            showPasswordDialog(view, blockchain)
        } else {
            GiftInfoDialog().show(childFragmentManager, "GiftInfoDialog")
        }
        view.isEnabled = true
    }

    private fun requestTransfer(view: View, blockchain: String) {
        view.isEnabled = false
        // The typed address is sent to getUserInfoByMobile as the lookup value.
        viewModel.getUserInfoByMobile(blockchain).observe(viewLifecycleOwner) {
            onTransferReady(view, it)
        }
    }

    private fun onTransferReady(view: View, resp: ApiResp<*>) {
        if (resp.isSuccess) {
            // The receiver's mobile and email from the returned User are copied into the gift
            // request. A null User leaves both fields null.
            viewModel.getGiftReq().receiveMobile = (resp.data as User?)?.mobile
            viewModel.getGiftReq().receiveBlockchain = (resp.data as User?)?.email
            GiftConfirmDialog.show(childFragmentManager)
        } else {
            ToastUtils.showShort(resp.message)
        }
        view.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when it is rebuilt.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getCollectionProduct().observe(viewLifecycleOwner) {
            onEnabledChanged(it)
        }
        viewModel.getNftProduct().observe(viewLifecycleOwner) {
            onProductLoaded(it)
        }
    }

    private fun onEnabledChanged(enable: Boolean) {
        if (!enable) {
            viewModel.getCollectionProduct()
        }
    }

    private fun onProductLoaded(product: NFTProduct) {
        // Sets the data-binding variable, which the layout reads to show the product.
        binding.product = product
    }

    private val binding get() = _binding!!

    private fun showPasswordDialog(view: View, blockchain: String) {
        VerifyOperatePwdDialog.show(childFragmentManager, "确认转赠") { password ->
            view.isEnabled = false
            // The view is enabled again on any reply, before either branch runs.
            viewModel.checkGiftPassword(password).observe(viewLifecycleOwner) {
                view.isEnabled = true
                // Both a successful response and data equal to true are needed. Otherwise the
                // server message is shown, or the wrong-password string if the message is null.
                if (it.isSuccess && it.data == true) {
                    // The password is stored on the request before the receiver lookup, so it is
                    // already set when the confirm dialog appears.
                    viewModel.getGiftReq().password = password
                    requestTransfer(view, blockchain)
                } else {
                    ToastUtils.showShort(
                        it.message ?: StringUtils.getString(R.string.prompt_op_error_password)
                    )
                }
            }
        }
    }
}
