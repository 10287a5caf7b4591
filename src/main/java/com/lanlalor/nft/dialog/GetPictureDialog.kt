/*
 * Shows a bottom sheet with camera, gallery and close buttons, and returns a chosen picture to
 * whoever opened it through the fragment result API, using the request key from its nav arguments.
 * The PicturePicker is built in onAttach, so it exists before any button can be tapped. The camera
 * and gallery buttons only ask it to request the matching permission. Its onPictureReady callback
 * posts the path and uri, then closes the sheet.
 */
package com.lanlalor.nft.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.dialog2.GetPictureDialogArgs
import dialogbinding.DialogGetPictureBinding
import fragmentresult.setFragmentResult
import app.photo.PicturePicker
import app.dialog.BaseSheetDialog

class GetPictureDialog : BaseSheetDialog() {

    private val args: GetPictureDialogArgs by navArgs()
    private lateinit var takePicture: PicturePicker
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach rather than onCreateView, so the picker is tied to the fragment's
        // lifetime and not recreated with each view.
        takePicture = object : PicturePicker(this@GetPictureDialog) {
            override fun onPictureReady(uri: Uri, picture: String) {
                //fragment 回调
                this@GetPictureDialog.setFragmentResult(
                    args.requestKey,
                    Bundle().apply {
                        // The listener must read these exact key strings from the result bundle to
                        // get the path and the uri.
                        putString("com.melnorel.douxiang.dialog.Picture_key_picture_path", picture)
                        putParcelable("com.melnorel.douxiang.dialog.Picture_key_picture_uri", uri)
                    }
                )
                // Dismissed only after the result is set, so the listener receives it even though
                // the sheet closes.
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogGetPictureBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.cameraButton.setOnClickListener(::onCameraClick)
        binding.galleryButton.setOnClickListener(::onGalleryClick)
        return binding.root
    }

    private var _binding: DialogGetPictureBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCameraClick(view: View) {
        launchCamera()
    }

    private fun onGalleryClick(view: View) {
        launchGallery()
    }

    private fun launchCamera() {
        takePicture.requestCameraPermission()
    }

    private fun launchGallery() {
        takePicture.requestStoragePermission()
    }

}
