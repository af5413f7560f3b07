/*
 * Callback for a share action, given the button that was tapped.
 */
package com.quavavex.legacycommon

import android.widget.Button

interface ShareClickListener {
    fun onShareClick(button: Button)
}
