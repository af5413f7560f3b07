/*
 * Renders the chat message input as a dark-themed outlined text field whose translate button,
 * placeholder colour and borders depend on the enabled flag and on the current text. The caller
 * owns the text value and gets every edit back through onValueChange, so the field only shows
 * whatever value it is given. A preview stacks four combinations of enabled and showTranslate.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.TranslateButton
import com.quavavex.uicomponent.utils.asDisabledDark
import com.quavavex.uicomponent.utils.OnKeyboardIsOpenDisposableEffect

/**
 * The field grows with its content up to six lines and then scrolls inside rather than growing
 * taller.
 */
private const val TEXT_FIELD_MAX_LINES = 6

/**
 * The interactionSource default is remembered at each call site, so the field keeps the same
 * instance across recompositions; a caller can pass its own to observe focus or presses.
 */
@Composable
fun ChatTextField(
    value: TextFieldValue,
    enabled: Boolean,
    showTranslate: Boolean,
    placeholderText: String,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit = {},
    onTranslate: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Enabled and disabled states both derive from one white, so text, cursor, placeholder and
    // button dim together.
    val white = Colors.white
    val whiteDisabled = white.asDisabledDark()

    // When showTranslate is false the slot is null, so no trailing icon space is reserved at all.
    val trailingIcon: (@Composable () -> Unit)? = if (showTranslate) {
        {
            // The button is active only when the field is enabled and the text has a
            // non-whitespace character; for example, "   " leaves it disabled even in an enabled
            // field.
            TranslateButton(
                enabled && value.text.isNotBlank(),
                onTranslate,
                white,
                whiteDisabled,
            )
        }
    } else null

    var isKeyboardOpen by remember { mutableStateOf(false) }
    OnKeyboardIsOpenDisposableEffect {
        isKeyboardOpen = it
    }

    // No keyboardActions are supplied, so the Next key falls back to Compose's default handling
    // rather than sending a message.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = Typography.Size200.medium(),
        placeholder = { Text(text = placeholderText, color = if (enabled) white else whiteDisabled, style = Typography.Size200.medium()) },
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
        maxLines = TEXT_FIELD_MAX_LINES,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = white,
            disabledTextColor = whiteDisabled,
            backgroundColor = Colors.gray900,
            cursorColor = white,
            focusedBorderColor = white,
            unfocusedBorderColor = white.copy(alpha = 0.4f),
            disabledBorderColor = white.copy(alpha = 0.2f)
        ),
    )
}

/**
 * Each ChatTextField call here shares state with one other, so typing in one updates its twin.
 */
@Preview
@Composable
fun ChatTextFieldPreview() {
    var text by remember { mutableStateOf(TextFieldValue("Hello")) }
    var textDisabled by remember { mutableStateOf(TextFieldValue("")) }
    // Each Spacer with 8.dp padding on every side is 16dp tall, which puts a 16dp gap between
    // fields.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first two fields are bound to the same text and differ only in showTranslate, so the
        // translate button can be compared against an identical field without it.
        ChatTextField(
            value = text,
            enabled = true,
            showTranslate = false,
            placeholderText = "This is placeholder",
            onValueChange = { text = it },
        )
        Spacer(modifier = Modifier.padding(8.dp))
        ChatTextField(
            value = text,
            enabled = true,
            showTranslate = true,
            placeholderText = "This is placeholder",
            onValueChange = { text = it },
        )
        Spacer(modifier = Modifier.padding(8.dp))
        // With empty text and enabled false, this field shows the dimmed placeholder, and the
        // translate button is inactive for two reasons.
        ChatTextField(
            value = textDisabled,
            enabled = false,
            showTranslate = true,
            placeholderText = "This is placeholder",
            onValueChange = { textDisabled = it },
        )
        Spacer(modifier = Modifier.padding(8.dp))
        // This field is the fully plain disabled case, with no trailing icon and only the faint
        // 0.2 alpha border.
        ChatTextField(
            value = textDisabled,
            enabled = false,
            showTranslate = false,
            placeholderText = "This is placeholder",
            onValueChange = { textDisabled = it },
        )
    }
}
