/*
 * Two-button dialog built on the DialogPasswordSetBinding layout. The close button only dismisses
 * it. The confirm button navigates to the setting navigation graph through MainNavDirections and
 * then dismisses it.
 */
package app.gift.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lanlalor.nft.R
import app.binding2.DialogPasswordSetBinding
import app.dialog.BaseDialog
import app.nav.directions.MainNavDirections

class GiftInfoDialog : BaseDialog() {

    private var _binding: DialogPasswordSetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding: DialogPasswordSetBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogPasswordSetBinding.inflate(inflater, container, false)
        binding.butDismiss.setOnClickListener(::onCloseClick)
        binding.butOk.setOnClickListener(::onNavigateClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onNavigateClick(view: View) {
        // Navigates before dismissing, while the fragment still has its nav controller.
        findNavController().navigate(MainNavDirections.toSettingNavigation())
        dismiss()
    }
}
