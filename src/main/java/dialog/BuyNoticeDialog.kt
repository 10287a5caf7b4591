package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding2.DialogBuyNoticeBinding
import app.dialog.BaseDialog
import com.lanlalor.nft.R

/**
 * The purchase notice shown over an NFT's detail until the user confirms it; confirming runs
 * onConfirm and closes the dialog.
 */
class BuyNoticeDialog(private val onConfirm: () -> Unit = {}) : BaseDialog(closesWhenRecreated = true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BuyNoticeDialog)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBuyNoticeBinding.inflate(inflater, container, false)
        binding.titleNotice.setText(R.string.title_product_detail_dialog_notice)
        binding.promptNotice.setText(R.string.prompt_detail_dialog_notice)
        binding.txtNotice.setText(R.string.product_detail_dialog_notice)
        binding.butOk.setText(R.string.action_detail_dialog_notice_ok)
        binding.butOk.setOnClickListener {
            onConfirm()
            dismiss()
        }
        return binding.root
    }

    /**
     * Shows the dialog unless one is already shown under the same tag.
     */
    fun showCheck(fm: FragmentManager, tag: String) {
        if (fm.findFragmentByTag(tag) == null) {
            show(fm, tag)
        }
    }
}
