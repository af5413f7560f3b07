/*
 * Standalone Activity extensions that show or hide the keyboard, show error toasts and a
 * dismissible dialog, find the current child fragment and enter picture-in-picture. The helpers
 * share no state and need no call order.
 */
package com.quavavex.legacycommon.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Rational
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quavavex.common.R
import timber.log.Timber

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A newly created View is not attached, so this fallback passes a null window token.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard(requestingView: View? = currentFocus) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(requestingView ?: View(this), InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.showNetworkErrorToast() {
    Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show()
}

/**
 * OK only dismisses, and onDismiss runs from the dismiss listener, so it fires for OK and for any
 * other dismissal. The dialog is returned already shown.
 */
fun Activity.showTutorDeclinedCallDialog(onDismiss: () -> Unit): AlertDialog {
    return AlertDialog.Builder(this)
        .setTitle(R.string.tutor_declined_call_title)
        .setMessage(R.string.tutor_declined_call_body)
        .setPositiveButton(R.string.okay) { dialog, _ -> dialog.dismiss() }
        .setOnDismissListener { onDismiss() }
        .show()
}

fun Activity.showApiErrorToast() {
    Toast.makeText(this, getString(R.string.server_error), Toast.LENGTH_LONG).show()
}

/**
 * Returns null if there is no primary navigation fragment or it has no children; otherwise returns
 * its first child fragment.
 */
fun AppCompatActivity.currentFragment(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

fun Activity.enterPiPMode() {
    // Devices without the picture-in-picture feature only get a debug log.
    if (!supportsPictureInPicture()) {
        return Timber.d("Attempted to enter picture-in-picture mode but it is not supported on this device")
    }
    // PictureInPictureParams needs API 26, so below that nothing happens even when the feature is
    // reported.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        enterPictureInPictureMode(
            PictureInPictureParams.Builder()
                .setAspectRatio(Rational(4, 3))
                .build()
        )
    }
}

fun Activity.supportsPictureInPicture() =
    packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
