/*
 * Context extensions that hide the soft keyboard for a view's window and copy labeled plain text
 * to the clipboard. Both do nothing if the system service lookup returns null.
 */
package com.quavavex.legacycommon.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun Context.hideKeyboard(view: View) {
    ContextCompat.getSystemService(this, InputMethodManager::class.java)?.let {
        it.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.copy(label: String, text: String?) {
    text ?: return
    val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText(label, text)
    clipboardManager?.setPrimaryClip(clip)
}
