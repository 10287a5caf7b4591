/*
 * Confirms account deletion. Cancel pops back to the previous screen, and confirm sends the delete
 * request through SettingViewModel, showing a loading dialog while the request runs.
 */
package com.lanlalor.nft.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding2.FragmentDeleteAccountBinding
import app.dialog2.ResultDialog
import app.dialog2.LoadingDialog
import app.nav2.AdNavigator
import app.setting.SettingViewModel
import app.ui.ColoredToolbarFragment
import app.viewmodel.DataFactory

class DeleteAccountFragment : ColoredToolbarFragment() {

    private var _binding: FragmentDeleteAccountBinding? = null
    private val binding: FragmentDeleteAccountBinding get() = _binding!!

    /**
     * Created lazily on first use, which is the first confirm tap.
     */
    private val viewModel by lazy {
        SettingViewModel.create(findNavController(), DataFactory.factory(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnOk.setOnClickListener { v ->
            removeAccount(v)
        }
        return binding.root
    }

    private var dialog: LoadingDialog? = null

    fun removeAccount(view: View) {
        // The button stays disabled and the loading dialog stays up until the response arrives, so
        // a second tap cannot start another request while one is pending.
        view.isEnabled = false
        dialog = LoadingDialog.show(childFragmentManager)
        viewModel.deleteAccount().observe(viewLifecycleOwner) { resp ->
            dialog?.dismiss()
            view.isEnabled = true
            // On success, navigates to tab 0 through AdNavigator; otherwise the response message
            // is shown in a result dialog and the re-enabled button allows a retry.
            if (resp.isSuccess) {
                AdNavigator.navigateToTab(this, 0)
            } else {
                ResultDialog.show(childFragmentManager, resp.message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
