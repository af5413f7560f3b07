// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk.app.PayTask), which the Maven registry doesn't serve.
// Members that the app calls only. Billing answers unpaid: a checkout page that it takes over ends
// as not paid (result code 6001, back to the page's return_url when it names one).
package com.alipay.sdk.app

import android.app.Activity
import android.net.Uri
import com.alipay.sdk.util.H5PayResultModel

class PayTask(private val activity: Activity) {

    /**
     * Takes over [url] when it is an Alipay checkout page (an alipay host); returns whether it did.
     */
    fun payInterceptorWithUrl(url: String, showLoading: Boolean, callback: (H5PayResultModel) -> Unit): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        if (!host.contains("alipay")) return false
        callback(H5PayResultModel(resultCode = RESULT_NOT_PAID, returnUrl = uri.getQueryParameter("return_url")))
        return true
    }

    private companion object {
        const val RESULT_NOT_PAID = "6001"
    }
}
