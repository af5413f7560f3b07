package com.quavavex.payment

import android.net.Uri

/**
 * Hands an alipay: link to the app that opens it; false when no app does.
 */
interface AlipayUrlHandler {
    fun handle(uri: Uri): Boolean
}
