/*
 * Contract for showing a captcha with a Context and reporting a token, an error code and message,
 * or a close through callbacks.
 */
package com.quavavex.domain.captcha

import android.content.Context

interface CaptchaProvider {
    fun show(
        context: Context,
        onResult: (token: String) -> Unit,
        onErrorResult: ((errorCode: Int, message: String) -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    )

    fun destroy()
}
