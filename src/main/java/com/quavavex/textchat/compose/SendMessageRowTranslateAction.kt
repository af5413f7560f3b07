package com.quavavex.textchat.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class SendMessageRowTranslateAction(
    private val onTranslationClicked: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        if (valueState.value.text.isNotBlank()) {
            onTranslationClicked(valueState.value.text)
        }
    }
}
