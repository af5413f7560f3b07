/*
 * Wraps the soft keyboard's input connection so that a one-character backward deletion reaches the
 * view as a DEL key press and release, not as a text deletion. All other deletions are passed on
 * unchanged.
 */
package com.quavavex.legacycommon.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

class BackspaceSensitiveEditText(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // The connection from super may be null and is wrapped as given; false makes the wrapper
        // non-mutable, so its target cannot be swapped later.
        return BackspaceSensitiveInputConnection(super.onCreateInputConnection(outAttrs), false)
    }

    class BackspaceSensitiveInputConnection(
        inputConnection: InputConnection?,
        mutable: Boolean
    ) : InputConnectionWrapper(inputConnection, mutable) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // Only a single-character backward deletion is sent as a backspace key press
            return if (beforeLength == 1 && afterLength == 0) {
                // The key-up is sent only if the key-down is accepted.
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                // Any other deletion, such as (2, 0) or (0, 1), goes straight to the wrapped
                // connection.
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
