package com.quavavex.legacycommon.utils

import android.view.View

/**
 * Shows the view.
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Removes the view from the layout, so it takes no space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Makes the view invisible while it keeps its space in the layout.
 */
fun View.conceal() {
    visibility = View.INVISIBLE
}
