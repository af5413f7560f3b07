/*
 * A no-argument callback that sets the given button enabled when invoked.
 */
package com.quavavex.feature.home

import android.widget.Button

class EnableButtonAction(private val button: Button) : () -> Unit {
    override fun invoke() {
        button.isEnabled = true
    }
}
