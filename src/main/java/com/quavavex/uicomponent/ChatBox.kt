/*
 * Renders a message input row: a multi-line text field holding its draft in local Compose state,
 * beside a round send button. Tapping the button passes the current text to onSend and then clears
 * the field, so the caller decides what happens to sent text.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors

@Composable
fun ChatBox(
    modifier: Modifier = Modifier,
    canFocus: Boolean = true,
    initialText: String = "",
    onSend: (text: String) -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth().background(Colors.white),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered without keys, so initialText seeds only the first composition and later
        // changes to it leave the draft alone; a TextFieldValue also keeps the cursor and
        // selection.
        var state by remember { mutableStateOf(TextFieldValue(initialText)) }
        // Keyed on canFocus, so the same lambda is reused until that flag changes.
        val focusProps = remember(canFocus) {
            { focusProps: FocusProperties -> focusProps.canFocus = canFocus }
        }
        // weight(1f) gives the field all the row width the button leaves, and it grows to at most
        // six lines; transparent indicator colors hide the underline in every state.
        TextField(
            value = state,
            onValueChange = { newText -> state = newText },
            modifier = Modifier.weight(1f).focusProperties(focusProps),
            placeholder = { Text("Message") },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Colors.white,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent
            ),
            singleLine = false,
            maxLines = 6
        )
        // Sends before clearing, so an empty field still calls onSend with an empty string; the
        // reset puts the cursor at zero.
        IconButton(
            onClick = {
                onSend(state.text)
                state = TextFieldValue()
            },
            modifier = Modifier.padding(end = Spacing.spacing_8).clip(CircleShape)
                .background(Colors.gray700)
        ) {
            Icon(
                Icons.AutoMirrored.Filled.Send,
                tint = Colors.white,
                contentDescription = "Send message",
            )
        }
    }
}

@Preview
@Composable
fun ChatBoxPreview() {
    // All defaults: focusable, empty text and a send callback that does nothing.
    ChatBox()
}
