package com.quavavex.captcha

import android.content.Context

/**
 * Captcha provider to show and collect captcha result token
 */
interface CaptchaProvider {
    /**
     * Show captcha form to collect data and return token string using a callback
     *
     * @param context Context from which the hosting activity is looked up
     * @param onResult Callback method with the token in passed
     */
    fun show(
        context: Context,
        onResult: (String) -> Unit,
        onErrorResult: ((code: Int, msg: String) -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    )

    /**
     * release captcha resources
     */
    fun destroy()
}
