/*
 * A deprecated text-field composable that forwards to the Syntax module's TextField, renamed
 * arguments included, with a preview of it. The wrapper adds only a focus listener: it turns
 * Compose focus state into a Boolean callback and passes the other forwarded arguments straight
 * through.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged as observeFocus
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.TextField

/**
 * The deprecation carries a ReplaceWith target, so the IDE can offer to swap call sites to the
 * Syntax TextField.
 */
@Deprecated(
    "This function is deprecated. QuavavexTextField has been moved to Syntax module.",
    replaceWith = ReplaceWith("com.quavavex.syntax.components.TextField")
)
@Composable
public fun QuavavexTextField(
    value: String,
    placeholderText: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    contentPadding: PaddingValues? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusChanged: (Boolean) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
) {
    // value and placeholderText are forwarded under the names text and placeholder.
    TextField(
        text = value,
        onValueChange = onValueChange,
        modifier = modifier.observeFocus { onFocusChanged(it.isFocused) },
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        placeholder = placeholderText,
        titleText = "",
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
    )
}

/**
 * Renders three states in a padded column so they can be compared side by side.
 */
@UIComponentPreview
@Composable
public fun QuavavexTextFieldPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // enabled is not passed here, so this sample uses the default of false and shows a
        // disabled field holding a value.
        QuavavexTextField(
            value = "60 minutes",
            placeholderText = "Placeholder",
        )
        // A Spacer with no size but 8.dp padding on every side takes up 16.dp of height between
        // fields.
        Spacer(
            modifier = Modifier.padding(8.dp),
        )
        QuavavexTextField(
            value = "",
            enabled = true,
            placeholderText = "Placeholder",
        )
        Spacer(
            modifier = Modifier.padding(8.dp),
        )
        // This sample is also disabled by default and differs only in allowing multiple lines.
        QuavavexTextField(
            value = "",
            placeholderText = "Placeholder",
            singleLine = false,
        )
    }
}
