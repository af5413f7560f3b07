/*
 * Contract for handling a URI; the Boolean result reports whether it was handled.
 */
package com.quavavex.utils

import android.net.Uri

interface AlipayUrlHandler {
    fun handle(uri: Uri): Boolean
}
