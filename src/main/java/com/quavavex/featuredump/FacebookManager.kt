/*
 * Contract for Facebook login: forwarding activity results, logging in and out, reading the token,
 * and the success, cancel and error callbacks. The cancel and error callbacks default to doing
 * nothing.
 */
package com.quavavex.featuredump

import android.app.Activity
import android.content.Intent

interface FacebookManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun login(activity: Activity)
    fun logout()
    fun unregisterCallback()
    fun logoutIfNecessary()
    fun getFbToken(): String?
    fun setCallback(
        onSuccess: () -> Unit,
        onCancel: () -> Unit = { },
        onError: () -> Unit = { }
    )
}
