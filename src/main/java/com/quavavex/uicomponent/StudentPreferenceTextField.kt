package com.quavavex.uicomponent

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import com.quavavex.syntax.components.TextField

/**
 * A text field for one of the student's lesson preferences: the label above, the helper text (or
 * the error, with [isError]) below. With [maxLines] 1 it keeps to one line.
 */
@Composable
fun StudentPreferenceTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    isError: Boolean = false,
    helperText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    TextField(
        titleText = label,
        text = value,
        onValueChange = onValueChange,
        helperText = helperText,
        isError = isError,
        enabled = enabled,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        trailingIcon = trailingIcon,
    )
}
