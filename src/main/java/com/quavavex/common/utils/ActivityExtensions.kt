/*
 * Extension functions that let an Activity hide or show the soft keyboard, show network or server
 * error toasts, show the tutor-declined-call dialog, find the displayed child fragment and enter
 * picture-in-picture. Each stands alone, except that enterPiPMode first checks
 * supportsPictureInPicture and returns early when it is false.
 */
package com.quavavex.common.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.PictureInPictureParams
import android.content.Context
import android.content.DialogInterface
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
    with(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        // If no view has focus, the window token comes from a new View created from this activity
        // instead.
        hideSoftInputFromWindow((currentFocus ?: View(this@hideKeyboard)).windowToken, 0)
    }
}

fun Activity.showKeyboard(requestingView: View? = currentFocus) {
    with(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
        // SHOW_IMPLICIT marks the request as implicit rather than a direct user request, and a new
        // View is used when there is no requesting view.
        showSoftInput(requestingView ?: View(this@showKeyboard), InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.showNetworkErrorToast() {
    Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show()
}

/**
 * Returns the dialog that was shown; onDismiss runs on every dismissal, including a tap on the OK
 * button, because that button only dismisses.
 */
fun Activity.showTutorDeclinedCallDialog(onDismiss: () -> Unit) =
    AlertDialog.Builder(this)
        .setTitle(R.string.tutor_declined_call_title)
        .setMessage(R.string.tutor_declined_call_body)
        .setPositiveButton(R.string.okay) { dialog: DialogInterface, _ -> dialog.dismiss() }
        .setOnDismissListener { onDismiss() }
        .show()

fun Activity.showApiErrorToast() {
    Toast.makeText(this, getString(R.string.server_error), Toast.LENGTH_LONG).show()
}

/**
 * Returns the first child of the primary navigation fragment, or null if there is no primary
 * navigation fragment or it has no children.
 */
fun AppCompatActivity.currentFragment(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

fun Activity.enterPiPMode() {
    if (!supportsPictureInPicture()) {
        Timber.d("Attempted to enter picture-in-picture mode but it is not supported on this device")
        return
    }

    /**
     * [PictureInPictureParams] is available only from [Build.VERSION_CODES.O] (Android 8.0)
     */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PictureInPictureParams.Builder().apply {
            // The window always uses a fixed 4:3 ratio.
            setAspectRatio(Rational(4, 3))
        }.build().also {
            enterPictureInPictureMode(it)
        }
    }
}

fun Activity.supportsPictureInPicture(): Boolean {
    return when {

        // Before API level N the package manager is never queried.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> false

        else -> packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }
}
