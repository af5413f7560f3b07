/*
 * Declares a handler that takes a URI and an activity and returns whether it handled the URI;
 * onReturnUrl defaults to a no-op.
 */
package com.quavavex.payment

import android.app.Activity
import android.net.Uri

interface AlipayNativeHandler {
    fun handle(uri: Uri, activity: Activity, onReturnUrl: (String) -> Unit = {}): Boolean
}
