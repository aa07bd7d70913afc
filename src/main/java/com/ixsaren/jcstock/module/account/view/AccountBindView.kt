/*
 * Verification-code screen delegate built on ActivityBindDeviceBinding. It shows the target
 * account and hands the entered code, or a resend request, to the attached Listener. A single
 * reusable 60-second CountDownTimer gates resending through resendEnabled: showLoading sets the
 * flag false, and hideLoading, which the timer's onFinish also calls, sets it true.
 */
package com.ixsaren.jcstock.module.account.view

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ActivityBindDeviceBinding
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.ixsaren.jcstock.ui.login.binddevice.PasswordView

/**
 * 设备绑定页的视图: 显示验证码发往的账号, 60 秒重发倒计时, 输满验证码后交给 Listener 提交.
 * showLoading 在发送验证码时开始倒计时(期间不能重发), hideLoading 在发送失败时停止倒计时, 可立即重发.
 */
class AccountBindView : ModuleBaseFragment() {

    interface Listener {
        fun sendVerifyCode()

        fun onVerifyCodeSubmit(code: String)
    }

    private var binding: ActivityBindDeviceBinding? = null
    private var listener: Listener? = null
    private var countdownTimer: CountDownTimer? = null
    private var resendEnabled = false

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_device
    }

    /**
     * Overridden so the binding is kept; the root comes from the binding, and getLayoutId is not
     * consulted here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = ActivityBindDeviceBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun setupViews() {
        // Both ids route back to this class's onViewClick.
        setClickListeners(this, R.id.ib_back, R.id.ll_resend)
        val assistColor = ResourceUtils.resolveColor(R.color.cor_public_text_assist)
        binding?.tvVerifycode?.setCursorColor(assistColor)
        binding?.tvVerifycode?.setBorderColor(assistColor)
        binding?.tvVerifycode?.setTextColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings))
        binding?.tvVerifycode?.setPasswordListener(object : PasswordView.PasswordListener {
            override fun onTextChanged(text: String) {
                // Any edit clears the previous error text.
                binding?.tvError?.text = ""
            }

            override fun onInputComplete(text: String, isPassword: Boolean) {
                // Only completions flagged as a password are submitted automatically.
                if (isPassword) listener?.onVerifyCodeSubmit(text)
            }

            override fun onSubmit() {
                // An explicit submit sends whatever is typed, or an empty string once the binding
                // is gone.
                listener?.onVerifyCodeSubmit(binding?.tvVerifycode?.password ?: "")
            }
        })
    }

    override fun onViewClick(id: Int, v: View?) {
        super.onViewClick(id, v)
        when (id) {
            R.id.ib_back -> activity.finish()
            // Resend works only after the countdown ends; the typed code is cleared.
            R.id.ll_resend -> if (resendEnabled) {
                binding?.tvVerifycode?.reset()
                listener?.sendVerifyCode()
            }
        }
    }

    fun attachPresenter(listener: Listener) {
        this.listener = listener
    }

    /** The account after the tip is shown in the theme blue. */
    fun showAccount(account: String) {
        val tips = ResourceUtils.resolveString(R.string.str_enter_the_verification_code_tip)
        val text = SpannableString("$tips $account")
        // The span runs from tips.length to the end, so it covers the joining space and the
        // account; for example, a 10-character tip plus " 1234" colors indices 10 to 15.
        text.setSpan(ForegroundColorSpan(ResourceUtils.resolveColor(R.color.theme_blue)), tips.length, text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.tvTips?.text = text
    }

    /** 验证码发送中: 开始 60 秒倒计时, 结束前不能重发 */
    fun showLoading() {
        resendEnabled = false
        // The timer is built once and reused, so later calls restart the same instance.
        if (countdownTimer == null) {
            // Runs 60000 ms with a tick every 1000 ms. The shown seconds are millisUntilFinished /
            // 1000, so 59999 ms shows 59.
            countdownTimer = object : CountDownTimer(60 * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val resend = ResourceUtils.resolveString(R.string.str_resend)
                    // Only the seconds inside the brackets, e.g. "59s", are blue.
                    val text = SpannableString(resend + "(" + millisUntilFinished / 1000 + "s)")
                    // The start skips the opening bracket and the end stops before the closing
                    // one. For example, with a resend string of length 6 the text has length 11,
                    // and the span covers indices 7 to 10, which is the "59s" part.
                    text.setSpan(ForegroundColorSpan(ResourceUtils.resolveColor(R.color.theme_blue)), resend.length + 1,
                        text.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding?.tvSecond?.setTextColor(ResourceUtils.resolveColor(R.color.cor_public_text_assist))
                    binding?.tvSecond?.text = text
                }

                override fun onFinish() {
                    hideLoading()
                }
            }
        }
        countdownTimer?.start()
    }

    /** 停止倒计时, 可以重发 */
    fun hideLoading() {
        // Stops a running countdown when a send fails; when reached from onFinish the timer is
        // already done, so the cancel has no further effect.
        countdownTimer?.cancel()
        resendEnabled = true
        binding?.tvSecond?.setText(R.string.str_resend)
        binding?.tvSecond?.setTextColor(ResourceUtils.resolveColor(R.color.theme_blue))
    }

    /**
     * Cancelling and dropping the timer stops ticks from arriving after teardown; once binding is
     * null, the binding calls elsewhere do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer?.cancel()
        countdownTimer = null
        binding = null
        listener = null
    }
}
