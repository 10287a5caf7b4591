/*
 * Lets the user edit a nickname, prefilled from the constructor value, and passes an entry of 2 to
 * 12 characters to the caller. OK checks the length. A valid entry dismisses the dialog and then
 * calls block, while an invalid one shows a toast and keeps the dialog open. Cancel only
 * dismisses.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding2.DialogChangeNickNameBinding
import com.blankj.utilcode.util.ToastUtils

class ChangeNickNameDialog(
    private val nickName: String? = null,
    private val block: (nickName: String) -> Unit = {}
) : app.dialog.BaseDialog(closesWhenRecreated = true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.lanlalor.nft.R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogChangeNickNameBinding.inflate(inflater, container, false)
        // Copied to a local so that the null check smart-casts it for setText.
        val initialNickName = nickName
        // When nickName is null, the field keeps whatever text the layout defines.
        if (initialNickName != null) {
            binding.etNickName.setText(initialNickName)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.btnOk.setOnClickListener {
            onConfirmClick(binding, it)
        }
        return binding.root
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }


    private fun onConfirmClick(binding: DialogChangeNickNameBinding, v: View) {
        val nickName = binding.etNickName.text
        // Length counts UTF-16 chars, including spaces, and null text counts as 0. For example,
        // "Al" (2) passes, while "A" (1) and a 13-char name fail.
        val len = nickName?.length ?: 0
        if (len >= 2 && len <= 12) {
            dismiss()
            block.invoke(nickName.toString())
        } else {
            ToastUtils.showShort(getString(com.lanlalor.nft.R.string.prompt_setting_nickname_change_error))
        }
    }

    fun showDialog(manager: FragmentManager){
        show(manager, TAG)
    }

    companion object {
        const val TAG = "ChangeNickNameDialog"
    }
}
