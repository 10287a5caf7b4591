/*
 * Withdrawal dialog that shows the balance, lets the user pick a payout type from a drop-down, and
 * passes the type, amount and account text to block on submit. The drop-down is a
 * WithdrawTypePopup held in typePopup. showTypePopup toggles it, and the popup's dismiss callback
 * later clears that reference, so only one popup exists at a time. onCreate also builds a picture
 * picker; a picked image is uploaded through the view model, and the returned address is stored in
 * account. Submitting does not dismiss the dialog.
 */
package withdraw

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.WithdrawBinding
import app.dialog.BaseDialog
import app.ext.setDrawableStart
import app.photo.PicturePicker
import app.user.UserViewModel
import app.util2.PriceFormatter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import gc.DecimalInputFilter

/**
 * 功能描述：提现对话框
 *
 * @param totalAmount 账户总金额
 * @param viewModel UserViewModel 用于上传微信二维码
 * @param block 提交回调 (withdrawType: Int, amount: Float, account: String)
 */
class WithdrawDialog(
    private val totalAmount: Float = 0f,
    private val viewModel: UserViewModel? = null,
    val block: (withdrawType: Int, amount: Float, account: String) -> Unit = { _, _, _ -> }
) : BaseDialog(closesWhenRecreated = true) {

    companion object {
        const val TAG = "WithdrawDialog"
    }

    private var _binding: WithdrawBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding: WithdrawBinding
        get() = _binding!!

    // 提现类型：0.微信 1.支付宝
    private var withdrawType: Int = 1
    // The drop-down offers only the codes in this list, currently just 1 (Alipay), which matches
    // the default withdrawType.
    private val typeOptions: List<Int> = listOf(1)

    // 二维码图片地址
    private var account: String? = null

    // 弹窗引用
    private var typePopup: WithdrawTypePopup? = null

    // 图片选择器
    lateinit var imagePicker: PicturePicker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WithdrawBinding.inflate(inflater, container, false).apply {
            ivClose.setOnClickListener { onCloseClick(it) }

            // 提现类型选择
            tvWithdrawType.setOnClickListener { onTypeClick(it) }
            ivTypeArrow.setOnClickListener { onTypeArrowClick(it) }

            // 金额输入
            etAmount.filters = arrayOf(DecimalInputFilter(8, 2))

            btnSubmit.setOnClickListener { onSubmitClick(it) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed while _binding is still set, because its dismiss callback reads
        // binding to schedule the arrow reset.
        typePopup?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The picker is created in onCreate, before any view exists. The upload is observed with
        // viewLifecycleOwner, so results stop arriving after onDestroyView.
        imagePicker = object : PicturePicker(this) {
            override fun onPictureReady(uri: Uri, picture: String) {
                viewModel?.uploadWxpayQrCode(picture)
                    ?.observe(viewLifecycleOwner) { resp -> onUploadResult(resp) }
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 设置余额
        binding.tvTotalAmount.text = PriceFormatter.formatYenFloat(totalAmount)

        // 设置默认提现类型 - 支付宝
        binding.tvWithdrawType.setDrawableStart(R.drawable.ic_withdraw_alipay)
        binding.tvWithdrawType.text = StringUtils.getString(R.string.title_withdraw_alipay)
    }

    /**
     * 点击关闭按钮
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 点击类型入口或箭头时统一触发显示下拉
     */
    private fun onTypeClick(view: View) {
        showTypePopup()
    }

    /**
     * 点击箭头
     */
    private fun onTypeArrowClick(view: View) {
        showTypePopup()
    }

    /**
     * 点击提交按钮
     */
    private fun onSubmitClick(view: View) {

        // 验证输入
        val amountString = binding.etAmount.text
        // isNullOrBlank rejects both an empty field and one holding only spaces. Each failed check
        // shows a toast and returns without calling block.
        if (amountString.isNullOrBlank()) {
            ToastUtils.showShort(StringUtils.getString(R.string.prompt_withdraw_input_amount))
            return
        }

        // 验证账户输入
        val accountInput = binding.etAccount.text
        if (accountInput.isNullOrBlank()) {
            val prompt = StringUtils.getString(R.string.prompt_withdraw_input_account_alipay)
            ToastUtils.showShort(prompt)
            return
        }

        // The amount goes through toFloat. The account argument is the typed text, not the
        // uploaded address held in account.
        block(withdrawType, binding.etAmount.text.toString().toFloat(), binding.etAccount.text.toString())
    }

    /**
     * 处理上传结果：成功则记录返回的地址；失败显示错误信息
     */
    private fun onUploadResult(resp: ApiResp<String>) {
        // On success the returned data replaces any earlier address. On failure the previous value
        // is kept and only the message is shown.
        if (resp.isSuccess) {
            account = resp.data
        } else {
            ToastUtils.showShort(resp.message)
        }
    }

    private fun showTypePopup() {
        // For example, a 1000 px root gives a popup 1000 / 2.5 = 400 px wide.
        val rootWidth = SizeUtils.getMeasuredWidth(binding.root)

        // A non-null popup means it is open or was dismissed less than 100 ms ago, because the
        // reset below is delayed. Either way this branch closes it instead of opening another.
        if (typePopup != null) {
            typePopup?.dismiss()
            return
        }

        // The arrow points up while the list is open; the dismiss callback turns it back down.
        binding.ivTypeArrow.setImageResource(R.drawable.ic_withdraw_arrow_up)

        typePopup = WithdrawTypePopup(
            context = requireContext(),
            width = (rootWidth / 2.5).toInt(),
            items = typeOptions,
            positive = { type ->
                withdrawType = type
                when (withdrawType) {
                    0 -> { // WeChat
                        binding.tvWithdrawType.setDrawableStart(R.drawable.ic_withdraw_wxpay)
                        binding.tvWithdrawType.text = StringUtils.getString(R.string.title_withdraw_wxpay)
                    }

                    1 -> { // Alipay
                        binding.tvWithdrawType.setDrawableStart(R.drawable.ic_withdraw_alipay)
                        binding.tvWithdrawType.text = StringUtils.getString(R.string.title_withdraw_alipay)
                    }
                }
            }, dismiss = {
                kotlin.runCatching {
                    binding.ivTypeArrow.postDelayed({
                        // _binding is used here because the view may be destroyed within the 100
                        // ms delay; runCatching guards the binding read made when posting.
                        _binding?.ivTypeArrow?.setImageResource(R.drawable.ic_withdraw_arrow_down)
                        typePopup = null
                    }, 100)
                }
            })
        typePopup?.showAsDropDown(binding.tvWithdrawType)
    }
}
