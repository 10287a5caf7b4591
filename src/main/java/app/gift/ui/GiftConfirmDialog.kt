/*
 * Confirmation step for sending a gift: it shows the recipient's mobile number and blockchain
 * address from the gift request, and the product title, all read from a GiftViewModel scoped to
 * the gift_navigation back stack entry. Confirming only proceeds when the checkbox is ticked;
 * otherwise an error is set on the checkbox, and ticking it later clears that error. A confirmed
 * send disables the button, shows a LoadingDialog and observes the giftNFTProduct() result.
 * Success navigates to the finished screen and closes this dialog; failure shows the server
 * message as a toast.
 */
package app.gift.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import app.binding2.DialogGiftConfirmBinding
import app.dialog.BaseDialog
import app.dialog2.LoadingDialog
import app.gift.GiftFragmentDirections
import app.gift.GiftViewModel
import app.viewmodel.DataFactory

class GiftConfirmDialog : BaseDialog() {

    companion object {
        fun show(fm: FragmentManager) {
            GiftConfirmDialog().show(fm, "GiftConfirmDialog")
        }
    }

    private var _binding: DialogGiftConfirmBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding: DialogGiftConfirmBinding get() = _binding!!
    /**
     * Lazy because the nav controller is only reachable once the fragment is attached;
     * getBackStackEntry throws if gift_navigation is not on the back stack.
     */
    private val navEntry by lazy { findNavController().getBackStackEntry(R.id.gift_navigation) }
    /**
     * Kept so that onConfirmResponse can close the same loading dialog that onConfirmClick opened.
     */
    private var loadingDialog: LoadingDialog? = null

    // Shared with the other screens of the gift navigation graph
    private val viewModel: GiftViewModel by viewModels({ navEntry }, { DataFactory.factory(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogGiftConfirmBinding.inflate(inflater, container, false)
        binding.butCheck.setOnCheckedChangeListener { _, isChecked -> onCheckedChanged(isChecked) }
        binding.butOk.setOnClickListener(::onConfirmClick)
        binding.butDismiss.setOnClickListener(::onCancelClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun onConfirmClick(view: View) {
        if (binding.butCheck.isChecked) {
            // The button stays disabled while the request is pending so that repeated taps cannot
            // send the gift twice; onConfirmResponse enables it again.
            view.isEnabled = false
            loadingDialog = LoadingDialog.show(childFragmentManager)
            // Each confirm calls giftNFTProduct() again and observes the returned LiveData with
            // the view lifecycle, so delivery stops once the view is destroyed.
            viewModel.giftNFTProduct().observe(viewLifecycleOwner) { resp -> onConfirmResponse(view, resp) }
        } else binding.butCheck.error = "请先勾选"
    }

    private fun bindData() {
        // Read once when the view is created and not observed, so later changes to the request do
        // not refresh these fields.
        binding.txtMobile.text = viewModel.getGiftReq().receiveMobile
        binding.txtAddress.text = viewModel.getGiftReq().receiveBlockchain
        viewModel.getNftProduct().observe(viewLifecycleOwner) { product -> onProductLoaded(product) }
    }

    private fun onCheckedChanged(checked: Boolean) {
        if (checked) binding.butCheck.error = null
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onProductLoaded(product: NFTProduct) {
        binding.txtTitle.text = product.title
    }

    private fun onConfirmResponse(view: View, resp: ApiResp<*>) {
        loadingDialog?.dismiss()
        if (resp.isSuccess) {
            // Navigation is done while the dialog is still attached; the dismiss follows
            // afterwards.
            findNavController().navigate(GiftFragmentDirections.actionToGiftFinishedFragment())
            dismiss()
        } else ToastUtils.showShort(resp.message)
        // Runs on both outcomes, so after a failure the user can retry.
        view.isEnabled = true
    }
}
