/*
 * Switches an activity between immersive fullscreen and normal display. enableFullscreen hides the
 * status and navigation bars, keeps them hidden through a visibility listener, sets the window
 * fullscreen flag and paints main_layout black. disableFullscreen keeps content laid out behind
 * the bars with a light status bar, removes that listener, clears the window flag and restores the
 * app background colour. Both expect the current content to hold a view with id main_layout.
 */
package com.quavavex.featuredump.utils

import android.app.Activity
import androidx.core.content.ContextCompat
import android.view.View
import android.view.WindowManager
import com.quavavex.featuredump.R

fun Activity.enableFullscreen() {
    window.run {
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Re-apply the fullscreen flags whenever the system bars become visible again
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                // This runs only once the FULLSCREEN bit has been cleared, as when the user swipes
                // the bars in. The callback caused by setting the flags again has the bit set, so
                // it does not loop.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    findViewById<View>(R.id.main_layout).run {
        setBackgroundColor(ContextCompat.getColor(this@enableFullscreen, android.R.color.black))
    }
}

fun Activity.disableFullscreen() {
    window.run {
        // The LAYOUT_ flags are kept, so content still lays out behind the bars as in fullscreen.
        // LIGHT_STATUS_BAR is added for the normal mode.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The listener must go, otherwise it would see FULLSCREEN unset on the next visibility
        // change and force fullscreen back on.
        decorView.setOnSystemUiVisibilityChangeListener(null)

        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    findViewById<View>(R.id.main_layout).run {
        setBackgroundColor(ContextCompat.getColor(this@disableFullscreen, R.color.appBackground))
    }
}
