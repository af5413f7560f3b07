/*
 * Handles forgot-password failures by logging them and returning false for every error code.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient

object ForgotPasswordOnFailure : QuavavexClient.OnFailure {
    override fun receive(code: Int, error: QuavavexClient.Error?) = when (code) {
        else -> {
            Log.e("Quavavex", "forgotPassword failed")
            false
        }
    }
}
