/*
 * Extension functions on Activity that control window-level UI: showing and hiding the soft
 * keyboard, switching sticky immersive fullscreen on and off while recoloring the main_layout
 * view, and entering picture-in-picture. enableFullscreen installs a system UI visibility listener
 * that keeps reapplying the fullscreen flags, and disableFullscreen removes it, so the two work as
 * a pair. enterPiPMode checks supportsPictureInPicture first and only logs when the feature is
 * absent.
 */
package com.quavavex.quavavex.utils

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.view.inputmethod.InputMethodManager
import com.quavavex.quavavex.R
import androidx.core.content.ContextCompat

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, a new View built on this activity is used instead, so the call still
    // gets a view to take a token from.
    inputMethodManager.hideSoftInputFromWindow ((currentFocus?: View(this)).windowToken, 0)
}

// Sticky immersive fullscreen with a black background behind the content
@Suppress("DEPRECATION")
fun Activity.enableFullscreen() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // The listener stays installed until disableFullscreen replaces it with null, so
        // fullscreen keeps reasserting itself for as long as this mode is on.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // need to reset systemUiVisibility if it is reverted
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Expects the current layout to contain a view with id main_layout; black fills the area
        // the hidden bars leave behind.
        findViewById<View>(R.id.main_layout).setBackgroundColor(
                ContextCompat.getColor(
                        this,
                        android.R.color.black
                )
        )
    }
}

@Suppress("DEPRECATION")
fun Activity.disableFullscreen() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // The layout flags stay set so content keeps its edge-to-edge position, the hide flags are
        // dropped to bring the bars back, and LIGHT_STATUS_BAR asks for dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Clearing the listener is required; otherwise it would restore fullscreen the next time
        // the bar visibility changes.
        window.decorView.setOnSystemUiVisibilityChangeListener(null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        findViewById<View>(R.id.main_layout).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.appBackground
            )
        )
    }
}

/**
 * SHOW_IMPLICIT marks the request as not explicitly made by the user; with no requesting view and
 * no focus, a new View stands in.
 */
fun Activity.showKeyboard(requestingView: View? = currentFocus) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(requestingView?: View(this), InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.showNetworkErrorToast() =
    Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show()


/**
 * Returns the first child of the primary navigation fragment, or null when there is no such
 * fragment or it has no children.
 */
fun AppCompatActivity.currentFragment(): Fragment? =
    this.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()


fun Activity.enterPiPMode() {
    if (!supportsPictureInPicture()) {
        Log.e("Quavavex", "Attempted to enter picture-in-picture mode but it is not supported on this device")
        return
    }

    // PictureInPictureParams needs API 26, so on API 24 and 25 the support check passes but
    // nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A 4:3 window, e.g. 320 pixels wide is 240 tall.
        val ratio = Rational(4, 3)
        val pipParams = PictureInPictureParams.Builder().setAspectRatio(ratio).build()
        this.enterPictureInPictureMode(pipParams)
    }
}

fun Activity.supportsPictureInPicture(): Boolean {
    // On N and above the result comes from whether the package manager reports
    // FEATURE_PICTURE_IN_PICTURE.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        // not supported below Android N
        false
    } else packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
}
