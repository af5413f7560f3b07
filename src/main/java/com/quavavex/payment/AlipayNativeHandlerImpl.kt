package com.quavavex.payment

import android.app.Activity
import android.net.Uri
import com.alipay.sdk.app.PayTask
import javax.inject.Inject

/**
 * Lets the Alipay SDK take over an Alipay web checkout page; when the payment ends, the page that
 * Alipay returns to is handed to [onReturnUrl].
 */
internal class AlipayNativeHandlerImpl @Inject constructor() : AlipayNativeHandler {

    override fun handle(uri: Uri, activity: Activity, onReturnUrl: (String) -> Unit): Boolean =
        PayTask(activity).payInterceptorWithUrl(uri.toString(), true) { result ->
            val returnUrl = result.returnUrl
            if (!returnUrl.isNullOrEmpty()) {
                activity.runOnUiThread { onReturnUrl(returnUrl) }
            }
        }
}
