/*
 * A do-nothing implementation of FacebookManager: every method has an empty body, so no login ever
 * happens and the callbacks are never invoked.
 */
package com.quavavex.featuredump

import android.app.Activity
import android.content.Intent

object FacebookManagerImpl : FacebookManager {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun login(activity: Activity) {
    }

    override fun logout() {
    }

    override fun unregisterCallback() {
    }

    override fun logoutIfNecessary() {
    }

    override fun getFbToken(): String? {
        // Always null, so callers never receive a Facebook token from this object.
        return null
    }

    override fun setCallback(
        onSuccess: () -> Unit,
        onCancel: () -> Unit,
        onError: () -> Unit
    ) {
    }

}
