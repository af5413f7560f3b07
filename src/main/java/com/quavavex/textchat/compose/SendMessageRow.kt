/*
 * Builds a chat input row: a text field, a fixed-width spacer and a send button, laid out with
 * ConstraintLayout so the field takes whatever width the button leaves. The row keeps the typed
 * text itself and hands it out only through the two callbacks, on send and on translate. The same
 * interaction source goes to both the field and the button. A preview shows every combination of
 * the two flags.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.quavavex.syntax.theme.Spacing

import com.quavavex.common.R

@Composable
fun SendMessageRow(
    enabled: Boolean,
    translationEnabled: Boolean,
    modifier: Modifier = Modifier,
    onSendMessageBlock: (String) -> Unit = {},
    onTranslationClickedBlock: (String) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Saved with TextFieldValue.Saver, so the text and the cursor or selection survive recreation
    // of the saveable state; callers cannot set or clear it.
    val textFieldValue = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }

    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        val (textField, spacer, button) = createRefs()

        // The lambda reads textFieldValue.value when it is invoked, not when it is remembered, so
        // it always sends the current text; it is rebuilt only if the callback or the state holder
        // changes.
        val onSendMessageAction: () -> Unit = remember(onSendMessageBlock, textFieldValue) {
            { onSendMessageBlock(textFieldValue.value.text) }
        }

        val onTranslationClickedAction: () -> Unit =
            remember(onTranslationClickedBlock, textFieldValue) {
                { onTranslationClickedBlock(textFieldValue.value.text) }
            }

        // Linking the end to the spacer and using fillToConstraints makes the field stretch or
        // shrink to fill the space left of the spacer and button.
        val textFieldConstraints: ConstrainScope.() -> Unit = remember(spacer) {
            {
                start.linkTo(parent.start)
                end.linkTo(spacer.start)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            }
        }
        // Sits between the field and the button; its width comes from the modifier below.
        val spaceConstraints: ConstrainScope.() -> Unit = remember(textField, button) {
            {
                start.linkTo(textField.end)
                end.linkTo(button.start)
            }
        }
        // Pinning the button's bottom to the field's bottom keeps it level with the field's last
        // line if the field grows taller.
        val buttonConstraints: ConstrainScope.() -> Unit = remember(textField) {
            {
                end.linkTo(parent.end)
                bottom.linkTo(textField.bottom)
            }
        }

        ChatTextField(
            value = textFieldValue.value,
            enabled = enabled,
            showTranslate = translationEnabled,
            placeholderText = stringResource(R.string.send_a_message),
            modifier = Modifier
                .constrainAs(textField, textFieldConstraints),
            onValueChange = { textFieldValue.value = it },
            onTranslate = onTranslationClickedAction,
            interactionSource = interactionSource
        )

        Spacer(
            modifier = Modifier
                .width(Spacing.spacing200)
                .constrainAs(spacer, spaceConstraints),
        )

        // Disabled for blank text, so "   " cannot be sent; the minimum size makes the button at
        // least a TextFieldDefaults.MinHeight square.
        SendButton(
            enabled = enabled && textFieldValue.value.text.isNotBlank(),
            modifier = Modifier
                .constrainAs(button, buttonConstraints)
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinHeight,
                    minHeight = TextFieldDefaults.MinHeight,
                ),
            source = interactionSource,
            onSend = { if (enabled && textFieldValue.value.text.isNotBlank()) onSendMessageAction() },
        )
    }
}

@Preview
@Composable
fun SendMessageRowPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Four rows cover every enabled and translationEnabled pairing.
        SendMessageRow(true, true)
        Spacer(modifier = Modifier.padding(8.dp))
        SendMessageRow(true, false)
        Spacer(modifier = Modifier.padding(8.dp))
        SendMessageRow(false, true)
        Spacer(modifier = Modifier.padding(8.dp))
        SendMessageRow(false, false)
    }
}
