package com.quavavex.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

class BackspaceSensitiveEditText constructor(context: Context, attributeSet: AttributeSet? = null) : AppCompatEditText(context, attributeSet) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Wraps the default connection so keyboard deletions reach key listeners; false keeps the
        // wrapped target fixed.
        return BackspaceSensitiveInputConnection(super.onCreateInputConnection(outAttrs), false)
    }

    class BackspaceSensitiveInputConnection(inputConnection: InputConnection?, mutable: Boolean) : InputConnectionWrapper(inputConnection, mutable) {

        // Reports the deletion as a DEL key press and release instead of deleting the text directly
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // Only a single-character backward deletion becomes a DEL press and
            // release; both events must succeed to return true.
            return if (beforeLength == 1 && afterLength == 0) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else super.deleteSurroundingText(beforeLength, afterLength)
        }
    }
}
