/*
 * Shows a bottom sheet with name and ID-number fields, prefilled from user when that user has an
 * ID number. If canEdit is false, both fields and their clear buttons are disabled and the OK
 * button is disabled. If canEdit is true, tapping either image opens a picture destination through
 * navigation and registers a fragment-result listener. That listener stores the returned path in
 * idCardInfo and loads the image with Glide. Confirming needs both fields non-empty, copies them
 * into that same idCardInfo, passes it to onPositive and dismisses. The binding exists only from
 * onCreateView until onDestroyView.
 */
package app.dialog3

import app.account.User
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fragmentresult.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lanlalor.nft.dialog.IdCardInfo
import com.lanlalor.nft.R
import app.binding2.VerifyIdentityDialogBinding
import app.dialog.BaseSheetDialog
import app.nav.directions.MainNavDirections

/**
 * 实名认证对话框
 */
class VerifyIdentityDialog(
    private val user: User? = null,
    /**
     * 是否可编辑
     */
    private val canEdit: Boolean = false,
    private val onPositive: ((IdCardInfo) -> Unit)? = null,
) : BaseSheetDialog(closesWhenRecreated = true) {
    private var binding: VerifyIdentityDialogBinding? = null
    /**
     * One instance gathers the picture paths and the typed text across clicks, and that same
     * object is handed to onPositive.
     */
    private val idCardInfo = IdCardInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VerifyIdentityDialogBinding.inflate(inflater, container, false)
        requireBinding().run {
            closeImage.setOnClickListener(::onCloseClick)

            // In read-only mode only the fields and buttons are locked; the picture images get no
            // click listeners at all.
            when {
                !canEdit -> {
                    nameEdit.isEnabled = false
                    idNumEdit.isEnabled = false

                    clearNameButton.visibility = View.GONE
                    clearIdNumButton.visibility = View.GONE

                    okButton.isEnabled = false
                    okButton.setOnClickListener(::onDismissClick)
                }

                else -> {
                    clearNameButton.setOnClickListener { onClearNameClick(this, it) }
                    clearIdNumButton.setOnClickListener { onClearIdNumClick(this, it) }

                    faceImage.setOnClickListener { listenForFacePicture() }
                    backImage.setOnClickListener { listenForBackPicture() }
                    okButton.isEnabled = true
                    okButton.setOnClickListener { onConfirmClick(this, it) }
                }
            }
        }
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill runs once the view exists, because fillUserInfo reads the binding.
        fillUserInfo()
    }

    private fun fillUserInfo() {
        user?.let { user ->
            requireBinding().run {
                // Name and ID number are filled only when the ID number is non-empty, so a user
                // with just a name leaves both fields blank.
                if (!user.idCardNumber.isNullOrEmpty()) {
                    nameEdit.setText(user.idCardName)
                    idNumEdit.setText(user.idCardNumber)
                }
            }
        }
    }

    fun listenForBackPicture() {
        // The request key sent to the picture destination is the same key the listener below
        // registers for.
        findNavController().navigate(
            MainNavDirections.toGetPictureDialog(VerifyIdentityDialog::class.java.name + "_verify_identity_back"),
        )
        setFragmentResultListener(VerifyIdentityDialog::class.java.name + "_verify_identity_back") { requestKey, bundle ->
            if (requestKey == "${this::class.java.name}_verify_identity_back") {
                // Without a path in the result bundle, backUri and the image are left unchanged.
                bundle.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path")?.let { path ->
                    idCardInfo.backUri = path
                    Glide
                        .with(requireContext())
                        .load(path)
                        .into(requireBinding().backImage)
                }
            }
        }
    }

    fun listenForFacePicture() {
        // Works like listenForBackPicture, but uses its own key so a face result never lands in
        // the back slot.
        findNavController().navigate(
            MainNavDirections.toGetPictureDialog(VerifyIdentityDialog::class.java.name + "_verify_identity_face"),
        )
        setFragmentResultListener(VerifyIdentityDialog::class.java.name + "_verify_identity_face") { requestKey, bundle ->
            if (requestKey == "${this::class.java.name}_verify_identity_face") {
                // The result path goes to faceUri and faceImage; if the path is missing, both stay
                // unchanged.
                bundle.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path")?.let { path ->
                    idCardInfo.faceUri = path
                    Glide
                        .with(requireContext())
                        .load(path)
                        .into(requireBinding().faceImage)
                }
            }
        }
    }

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): VerifyIdentityDialogBinding = binding!!

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onClearNameClick(binding: VerifyIdentityDialogBinding, v: View) {
        binding.nameEdit.text = null
    }

    private fun onClearIdNumClick(binding: VerifyIdentityDialogBinding, v: View) {
        binding.idNumEdit.text = null
    }

    private fun onConfirmClick(binding: VerifyIdentityDialogBinding, v: View) {
        // The name is checked first, so when both fields are empty only the name prompt appears.
        when {
            TextUtils.isEmpty(binding.nameEdit.text) -> ToastUtils.showShort(R.string.hint_auth_input_name)
            TextUtils.isEmpty(binding.idNumEdit.text) -> ToastUtils.showShort(R.string.hint_auth_input_id_num)

            else -> {
                idCardInfo.name = binding.nameEdit.text.toString()
                idCardInfo.idNum = binding.idNumEdit.text.toString()
                // onPositive is optional; the dialog is dismissed even when it is null.
                onPositive?.invoke(idCardInfo)
                dismiss()
            }
        }
    }
}
