/*
 * Shows a NetEase captcha hosted by the activity behind the given context and relays its outcomes
 * to the caller's callbacks. Each show call builds a fresh configuration with the environment's
 * captcha ID and a new listener, then re-initialises the shared Captcha singleton and starts
 * validation; destroy releases that same singleton.
 */
package com.quavavex.domain.captcha

import android.content.Context
import com.quavavex.environmentvars.EnvironmentVars
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import javax.inject.Inject

class CaptchaProviderImpl @Inject constructor(
    private val environmentVars: EnvironmentVars,
) : CaptchaProvider {
    override fun show(
        context: Context,
        onResult: (String) -> Unit,
        onErrorResult: ((code: Int, msg: String) -> Unit)?,
        onClose: (() -> Unit)?,
    ) {
        val configuration = CaptchaConfiguration.Builder()
            .captchaId(environmentVars.netEaseCaptchaId)
            .listener(createCaptchaListener(onResult, onErrorResult, onClose))
            .build(context.getActivity())
        Captcha.getInstance().init(configuration).validate()
    }

    override fun destroy() {
        Captcha.getInstance().destroy()
    }

    private fun createCaptchaListener(
        onResult: (String) -> Unit,
        onErrorResult: ((code: Int, msg: String) -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    ) = object : CaptchaListener {
        override fun onValidate(result: String, validate: String, msg: String) {
            // Only the validate token reaches the caller; result and msg are ignored.
            onResult.invoke(validate)
        }

        override fun onError(code: Int, msg: String) {
            // Errors are dropped when no onErrorResult was given.
            onErrorResult?.invoke(code, msg)
        }

        override fun onCaptchaShow() {
        }

        override fun onClose(closeType: Captcha.CloseType?) {
            // A close after successful verification skips onClose, so that case is reported only
            // through onResult; every other close type invokes onClose.
            if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) return
            onClose?.invoke()
        }
    }
}
