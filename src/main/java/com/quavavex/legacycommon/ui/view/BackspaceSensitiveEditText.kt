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
    /**
     * The default connection is wrapped without being mutable, so every soft keyboard deletion
     * passes through the override below.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        return BackspaceSensitiveInputConnection(super.onCreateInputConnection(outAttrs), false)
    }

    class BackspaceSensitiveInputConnection(
        inputConnection: InputConnection?,
        mutable: Boolean
    ) : InputConnectionWrapper(inputConnection, mutable) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // Deletions reaching back at least as far as forward are sent as a backspace key press
            return if (beforeLength >= afterLength) {
                // One DEL key press stands for the whole request: beforeLength 3 still deletes
                // once, and (0, 0) also counts. The key-up is sent only if the key-down is
                // accepted.
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
