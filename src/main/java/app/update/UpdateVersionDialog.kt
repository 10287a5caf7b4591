/*
 * Shows an available app version's notes and version label, then downloads and offers to install
 * its APK. Tapping update asks for storage permissions, and only a full grant starts the download.
 * The download runs through a context extension whose status and progress callbacks post UI
 * changes to the main thread through lifecycleScope. When isCoerce is 1, the dialog cannot be
 * cancelled and the cancel button is hidden. The binding exists only while the view does, so late
 * callbacks guard their UI work.
 */
package app.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding2.UpdateVersionDialogBinding
import app.dialog.BaseDialog
import app.photo.PermissionHelper
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.StringUtils
import com.melnorel.dxrepository.data.model.ApkVersion
import com.lanlalor.nft.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateVersionDialog(
        private val apkVersion: ApkVersion = ApkVersion(),
        private val downloadStatusListener: (Boolean, String?, File?) -> Unit = DefaultStatusListener
) : BaseDialog(closesWhenRecreated = true) {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: UpdateVersionDialogBinding? = null

    /**
     * Registered as a field initializer, so it is in place before the fragment is created. A
     * partial or denied grant leaves the dialog unchanged.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (PermissionHelper.allGranted(result, PermissionHelper.storagePermissions)) {
            startDownload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.UpdateDialog)
        // With isCoerce 1, back presses and outside touches do not dismiss the dialog.
        isCancelable = apkVersion.isCoerce != 1
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = UpdateVersionDialogBinding.inflate(inflater, container, false)

        // The seek bar only shows progress; swallow all touches.
        requireBinding().seekBar.setOnTouchListener { _, _ -> true }
        requireBinding().btnCancel.visibility = if (apkVersion.isCoerce == 1) View.GONE else View.VISIBLE
        requireBinding().btnCancel.setOnClickListener { dismiss() }
        requireBinding().btnUpdate.setOnClickListener {
            permissionLauncher.launch(PermissionHelper.storagePermissions)
        }

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindVersion()
    }



    fun installApk() {
        requireContext().releaseService()
        dismiss()
    }

    private fun bindVersion() {
        requireBinding().tvContent.text = apkVersion.note
        requireBinding().tvVersion.text = apkVersion.versionOutSide

        // A null or empty versionOutSide hides the version label.
        requireBinding().tvVersion.visibility =
            if (apkVersion.versionOutSide.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun startDownload() {
        requireBinding().btnCancel.visibility = View.GONE
        requireBinding().btnUpdate.visibility = View.INVISIBLE
        requireBinding().seekBar.visibility = View.VISIBLE
        requireBinding().tvProgress.visibility = View.VISIBLE
        // When fileUrl is null, the progress UI is shown but no download is started.
        apkVersion.fileUrl?.let { downloadApk(it) }
    }

    private fun downloadApk(url: String) {
        val context = requireContext()
        context.startDownload(
            url = url,
            iconRes = R.mipmap.ic_launcher,
            downloadStatusListener = { success, error, file ->
                downloadStatusListener(success, error, file)
                lifecycleScope.launch(Dispatchers.Main) {
                    // The caller's listener has already run by this point, whatever the view
                    // state. If the view was destroyed meanwhile, requireBinding throws, and
                    // runCatching swallows that.
                    runCatching {
                        requireBinding().btnCancel.visibility = View.GONE
                        // btnUpdate is reused: its text and click listener are replaced with
                        // either install or retry.
                        requireBinding().btnUpdate.visibility = View.VISIBLE
                        requireBinding().seekBar.visibility = View.GONE
                        requireBinding().tvProgress.visibility = View.GONE
                        if (success) {
                            requireBinding().btnUpdate.text = StringUtils.getString(R.string.hint_download_success)
                            requireBinding().btnUpdate.setOnClickListener {
                                file?.let { requireContext().installApkFile(it) }
                            }
                        } else {
                            requireBinding().btnUpdate.text = StringUtils.getString(R.string.action_update_retry)
                            requireBinding().btnUpdate.setOnClickListener {
                                // Retry clears the bar, stops the download service, and reruns
                                // startDownload directly, without asking for permissions again.
                                requireBinding().seekBar.progress = 0
                                this@UpdateVersionDialog.context?.stopDownloadService()
                                startDownload()
                            }
                        }
                    }
                }
            },
            progressListener = { progress, progressSize, sumSize ->
                lifecycleScope.launch(Dispatchers.Main) {
                    runCatching {
                        // Reads the nullable binding, so progress arriving after onDestroyView is
                        // dropped.
                        binding?.apply {
                            seekBar.progress = progress
                            // For example, a progress of 42 is shown as "42%".
                            tvProgress.text = "$progress%"
                        }
                    }
                }
            },
        )
    }






    /**
     * Converts bytes to MiB. For example, 5,242,880 bytes gives "5.0 MB", and 157,286,400 gives
     * "150 MB". Exactly 100 MB still uses one decimal. The default locale decides the decimal
     * separator.
     */
    fun formatSize(size: Long): String {
        val bytesPerMb = 1024 * 1024L
        val megabytes = size.toFloat() / bytesPerMb
        val format = if (megabytes > 100) "%.0f MB" else "%.1f MB"
        return format.format(megabytes)
    }

    /**
     * Throws a NullPointerException if called outside the view's lifetime.
     */
    private fun requireBinding(): UpdateVersionDialogBinding = binding!!

    /**
     * Default no-op listener, used when the caller passes none.
     */
    object DefaultStatusListener : (Boolean, String?, File?) -> Unit {
        override fun invoke(success: Boolean, message: String?, file: File?) {
        }

    }
}
