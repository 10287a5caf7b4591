/*
 * Shows and edits the signed-in user's profile: avatar, nickname, mobile number and invite code,
 * with links to the blockchain section and account deletion. Most actions follow one path: a
 * dialog collects input, a shared LoadingDialog is shown, a SettingViewModel call returns LiveData
 * observed with viewLifecycleOwner, and the observer dismisses the loading dialog and toasts the
 * server message on failure. Changing the mobile number chains several steps: prompt, captcha
 * check, new-number dialog, mobile update, user-info update, then signOut and a jump to tab 0. An
 * avatar change goes to a picture dialog, comes back as a fragment result, is cropped with UCrop
 * and arrives in onActivityResult. The user flow keeps both the binding and userReq filled with
 * the latest user.
 */
package com.lanlalor.nft.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding2.FragmentSettingPersonalBinding
import app.dialog2.ResultDialog
import app.dialog2.LoadingDialog
import app.dialog3.BindInviteCodeDialog
import app.dialog3.BindMobileDialog
import app.dialog3.ChangeNickNameDialog
import app.dialog3.UpdateUserPromptDialog
import app.dialog3.VerifyCaptchaDialog
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import app.photo.CameraHelper
import settings.SettingNavDirections
import app.setting.SettingViewModel
import app.ui.ColoredToolbarFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.ChangeMobileReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import com.yalantis.ucrop.UCrop
import app.viewmodel.DataFactory
import fragmentresult.setFragmentResultListener
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PersonalFragment : ColoredToolbarFragment() {

	/**
	 * Non-null only between onCreateView and onDestroyView; requireBinding depends on this window.
	 */
	private var binding: FragmentSettingPersonalBinding? = null
	/**
	 * Shared by every request: each request stores its new dialog here, and its callback dismisses
	 * whatever this field holds when the response arrives.
	 */
	private var loadingDialog: LoadingDialog? = null
	/**
	 * Scoped to the activity, so other fragments of the same activity share this instance.
	 */
	private val viewModel: AppViewModel by activityViewModels {
		DataFactory.factory(this)
	}

	/**
	 * Lazy because creating it needs findNavController, which only works once the fragment is
	 * attached to a navigation host.
	 */
	private val userViewModel: SettingViewModel by lazy {
		SettingViewModel.create(findNavController(), DataFactory.factory(this))
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a successful UCrop result is handled; cancelled crops and other request codes are
		// ignored.
		if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
			val uri = data?.let { UCrop.getOutput(it) }
			if (uri != null) {
				loadingDialog = LoadingDialog.show(childFragmentManager)
				userViewModel.changeUserAvatar(uri)
					.observe(viewLifecycleOwner) { resp -> handleSimpleResult(resp) }
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentSettingPersonalBinding.inflate(inflater, container, false)
		requireBinding().apply {
			avatarEntry.setOnClickListener { registerPictureListener() }
			nicknameEntry.setOnClickListener { view -> showNicknameDialog(view) }
			mobileEntry.setOnClickListener { view -> onSendCodeClick(view) }
			bindMobileButton.setOnClickListener { view -> onChangeMobileClick(view) }
			nftAddressEntry.setOnClickListener { view -> onAccountClick(view) }
			inviteCodeText.setOnClickListener { view -> onCopyInviteCodeClick(this, view) }
			inviteCodeParent.setOnClickListener { view -> onInviteCodeClick(view) }
			deleteText.setOnClickListener { view -> onDeleteAccountClick(view) }
		}
		return requireBinding().root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		subscribeUI()
	}

	private fun handleSimpleResult(resp: ApiResp<*>) {
		loadingDialog?.dismiss()
		if (!resp.isSuccess) {
			ToastUtils.showShort(resp.message)
		}
	}

	private fun showNicknameDialog(view: View) {
		// Dismisses any earlier instance first, so at most one nickname dialog is referenced and
		// shown.
		nicknameDialog?.dismiss()
		nicknameDialog = ChangeNickNameDialog(
			requireBinding().user?.nickName,
		) { nickname ->
			userViewModel.userReq.nickname = nickname
			loadingDialog = LoadingDialog.show(childFragmentManager)
			userViewModel.changeUserInfo().observe(viewLifecycleOwner) { resp ->
				loadingDialog?.dismiss()
				if (!resp.isSuccess) ToastUtils.showShort(resp.message)
			}
		}
		nicknameDialog?.showDialog(childFragmentManager)
	}

	/**
	 * Dismisses the dialogs this view opened, then drops the binding so the view hierarchy can be
	 * released.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		loadingDialog?.dismiss()
		inviteCodeDialog?.dismiss()
		nicknameDialog?.dismiss()
		binding = null
	}

	private fun onSendCodeClick(@Suppress("UNUSED_PARAMETER") view: View) {
		sendVerifyCode()
	}

	private fun onChangeMobileClick(@Suppress("UNUSED_PARAMETER") view: View) {
		showChangeMobileDialog()
	}

	private fun onAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
		findNavController().navigate(MainNavDirections.toBlockchainNav())
	}

	private fun onCopyInviteCodeClick(binding: FragmentSettingPersonalBinding, view: View) {
		ClipboardUtils.copyText(binding.inviteCodeText.text)
		ToastUtils.showShort("复制成功")
	}

	private fun onInviteCodeClick(view: View) {
		// True only when user and superUserCode are both non-null and the code is non-empty; a
		// null user gives false and opens the bind dialog.
		val hasCode = requireBinding().user?.superUserCode?.isNotEmpty() == true
		bindInviteCode(hasCode)
	}

	private fun bindInviteCode(hasCode: Boolean) {
		if (hasCode) {
			// If a code is already bound, only a prompt is shown and no dialog opens.
			ToastUtils.showShort(R.string.prompt_invite_code)
		} else {
			inviteCodeDialog?.dismiss()
			inviteCodeDialog = BindInviteCodeDialog {
				loadingDialog = LoadingDialog.show(childFragmentManager)
				userViewModel.bindInviteCode(it).observe(viewLifecycleOwner) { resp ->
					loadingDialog?.dismiss()
					if (resp.isSuccess) {
						// After a successful bind, refreshes user info so the user flow can emit
						// the updated profile.
						userViewModel.updateUserInfo()
						ToastUtils.showShort("绑定成功")
					} else {
						ToastUtils.showShort(resp.message)
					}
				}
			}
			inviteCodeDialog?.showDialog(childFragmentManager)
		}

	}

	private fun onDeleteAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
		findNavController().navigate(SettingNavDirections.toDeleteAccount())
	}

	private var inviteCodeDialog: BindInviteCodeDialog? = null

	private var nicknameDialog: ChangeNickNameDialog? = null

	// Called once the mobile number has been changed.
	private fun observeProfile() {
		// Its result goes to handlePhoneResult, which leaves the screen on success and shows a
		// ResultDialog on failure.
		userViewModel.signOut()
			.observe(viewLifecycleOwner) { resp -> handlePhoneResult(resp) }
	}

	private fun handlePhoneResult(resp: ApiResp<*>) {
		if (resp.isSuccess) {
			AdNavigator.navigateToTab(this, 0)
		} else {
			ResultDialog.show(
				childFragmentManager,
				resp.message
			)
		}
	}

	private fun subscribeUI() {
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection runs only while the view is at least STARTED, and it restarts on each
			// return to that state; collectLatest drops an unfinished block when a newer user
			// arrives.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				userViewModel.getUserInfoFlow().collectLatest {
					requireBinding().setUser(it)
					// Keeps userReq in step with the latest user, so changeUserInfo sends the
					// current avatar and nickname with only the edited field replaced.
					userViewModel.userReq.apply {
						this.avatar = it?.avatar
						this.nickname = it?.nickName
					}
				}
			}
		}
	}

	private var captchaDialog: VerifyCaptchaDialog? = null
	private var changeMobileDialog: BindMobileDialog? = null

	private fun showCaptchaDialog() {
		captchaDialog?.dismiss()
		// Asks for an SMS code sent to the current number; the first callback requests the code
		// and the second checks it.
		captchaDialog = VerifyCaptchaDialog(
			userViewModel.getUserInfo()?.mobile,
			R.string.hint_mobile_bind_phone_captcha,
			requestSmsCode = { reportSmsSent ->
				loadingDialog = LoadingDialog.show(childFragmentManager)
				userViewModel.getChangeUserInfoSms().observe(viewLifecycleOwner) { resp ->
					loadingDialog?.dismiss()
					if (resp.isSuccess) {
						// Called only after the server accepts the request, so the dialog reacts
						// only to an SMS that was actually sent.
						reportSmsSent()
					} else {
						ToastUtils.showShort(resp.message)
					}
				}
			},
			block = { captcha ->
				loadingDialog = LoadingDialog.show(childFragmentManager)
				userViewModel.checkChangeUserInfoSms(captcha)
					.observe(viewLifecycleOwner) { resp ->
						loadingDialog?.dismiss()
						if (resp.isSuccess) {
							captchaDialog?.dismiss()
							// A verified code closes this dialog and moves on to entering the new
							// number.
							showChangeMobileDialog()
						} else {
							ToastUtils.showShort(resp.message)
						}
					}
			},
		)
		captchaDialog?.showDialog(childFragmentManager)
	}

	private fun showChangeMobileDialog() {
		changeMobileDialog?.dismiss()
		// The first lambda requests an SMS for the new number, and the second submits the number
		// and code.
		changeMobileDialog = BindMobileDialog({ mobile, sendCaptcha ->
			loadingDialog = LoadingDialog.show(childFragmentManager)
			userViewModel.getChangeUserInfoSms(mobile).observe(viewLifecycleOwner) { resp ->
				loadingDialog?.dismiss()
				if (resp.isSuccess) {
					sendCaptcha()
				} else {
					ToastUtils.showShort(resp.message)
				}
			}
		}, { mobile, captcha ->
			loadingDialog = LoadingDialog.show(childFragmentManager)
			userViewModel.changeUserMobile(ChangeMobileReq(mobile, captcha))
				.observe(viewLifecycleOwner) { resp ->
					if (resp.isSuccess) {
						bindMobile(mobile)
					} else {
						loadingDialog?.dismiss()
						ToastUtils.showShort(resp.message)
					}
				}
		})
		changeMobileDialog?.showDialog(childFragmentManager)
	}

	private fun registerPictureListener() {
		// The class name serves both as the navigation argument and as the fragment-result key,
		// and the listener checks it again.
		val className = this.javaClass.name
		findNavController().navigate(MainNavDirections.toGetPictureDialog(className))
		setFragmentResultListener(className) { requestKey, bundle ->
			if (requestKey == this.javaClass.name) {
				val pic = bundle.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path")
				val pictureUri = bundle.getParcelable<Uri>("com.melnorel.douxiang.dialog.Picture_key_picture_uri")
				// Both the path and the Uri are required; the cropped image comes back through
				// onActivityResult with UCrop.REQUEST_CROP.
				if (null != pic && null != pictureUri) {
					CameraHelper.cropImage(this, pictureUri)
				}
			}
		}
	}

	private var countdownDialog: UpdateUserPromptDialog? = null

	/**
	 * Built once, using the default locale at construction time.
	 */
	@SuppressLint("ConstantLocale")
	private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

	private fun sendVerifyCode() {
		loadingDialog = LoadingDialog.show(childFragmentManager)
		// The loading dialog shown above is dismissed in handleMobileStatus.
		userViewModel.getUserInfoPrevUpdateTime(2)
			.observe(viewLifecycleOwner) { resp -> handleMobileStatus(resp) }
	}

	private fun bindMobile(mobile: String?) {
		userViewModel.userReq.mobile = mobile
		userViewModel.changeUserInfo()
			.observe(viewLifecycleOwner) { resp -> handleNicknameUpdate(resp) }
	}

	private fun handleMobileStatus(resp: ApiResp<String>) {
		loadingDialog?.dismiss()
		if (resp.isSuccess) {
			// The response holds the time of the previous change; none means the number may be changed now.
			val prevTime = resp.data?.toLongOrNull() ?: 0L
			this.countdownDialog?.dismiss()
			// isEnable mirrors the same prevTime <= 0 test as the prompt text, and block opens the
			// captcha dialog.
			this.countdownDialog = UpdateUserPromptDialog(
				prompt = (
					if (prevTime <= 0L)
						StringUtils.getString(R.string.txt_mobile_bind_enable)
					else
						StringUtils.getString(
							R.string.txt_mobile_bind_disable,
							dateFormat.format(prevTime)
						)), isEnable = prevTime <= 0, block = {
				showCaptchaDialog()
			}).apply {
				showDialog(this@PersonalFragment.childFragmentManager)
			}
		} else {
			ToastUtils.showShort(resp.message)
		}
	}

	private fun handleNicknameUpdate(resp: ApiResp<*>) {
		// Also closes the loading dialog left open by the mobile change; on success it shows a
		// long toast and then signs out through observeProfile.
		loadingDialog?.dismiss()
		if (resp.isSuccess) {
			ToastUtils.showLong(getString(R.string.hint_mobile_bind_update_success))
			observeProfile()
		} else {
			ToastUtils.showShort(resp.message)
		}
	}

	private fun requireBinding(): FragmentSettingPersonalBinding {
		// Throws NullPointerException if it is called outside the view's lifetime, for example by
		// a callback after onDestroyView.
		return binding!!
	}
}
