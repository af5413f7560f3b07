/*
 * An EditText whose keyboard connection is wrapped so that single-character soft-keyboard
 * deletions arrive as DEL key presses. Key listeners then see backspace even from keyboards that
 * delete by editing text. All other deletion requests reach the wrapped connection unchanged.
 */
package com.quavavex.featuredump.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

class BackspaceSensitiveEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    /**
     * Wraps the keyboard connection so single-character deletions reach key listeners as backspace key events.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
        BackspaceSensitiveInputConnection(super.onCreateInputConnection(outAttrs), false)

    class BackspaceSensitiveInputConnection(inputConnection: InputConnection?, mutable: Boolean) :
        InputConnectionWrapper(inputConnection, mutable) {
        // Only one character before the cursor and none after is rewritten. For example, (1,0)
        // becomes a DEL down then up, while (2,0) or (1,1) fall through. The result is true only
        // if both events are accepted, and the up event is skipped if the down one fails.
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean =
            if (beforeLength == 1 && afterLength == 0) {
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else super.deleteSurroundingText(beforeLength, afterLength)
    }
}
