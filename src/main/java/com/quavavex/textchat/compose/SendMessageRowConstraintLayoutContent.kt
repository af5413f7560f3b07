/*
 * Builds a message input row inside a ConstraintLayout scope: a text field, a fixed-width spacer
 * and a send button, linked left to right. The typed text lives in saveable state here. Sending
 * passes non-blank text to the send callback and clears the field, while the translation action
 * passes the current text as it is. After each composition the scope's constraints are copied into
 * a RawConstraintSet. The first copy fills both start and end, and later copies go through the
 * channel. Each composition also writes contentTracker, which the measure policy reads, so that
 * measurement runs again.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import kotlinx.coroutines.channels.Channel

internal class SendMessageRowConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onSendMessageBlock: (String) -> Unit,
    private val onTranslationClickedBlock: (String) -> Unit,
    private val enabled: Boolean,
    private val translationEnabled: Boolean,
    private val interactionSource: MutableInteractionSource,
) {
    @Composable
    fun Content() {
        // Writing the tracker on every composition makes any measure pass that reads it run again
        // after the children recompose.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints of the previous pass, so createRefs and
        // constrainAs below start from an empty scope on every recomposition.
        scope.reset()
        val textFieldStateValue =
            rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue())
            }
        val onSendBlock = {
            if (enabled && textFieldStateValue.value.text.isNotBlank()) {
                onSendMessageBlock(textFieldStateValue.value.text)
                textFieldStateValue.value = TextFieldValue()
            }
        }
        val onTranslationClicked = {
            onTranslationClickedBlock(textFieldStateValue.value.text)
        }

        // The three refs are linked to each other below, so each child's constraints depend on the
        // others' positions.
        val (textField, spacer, iconButton) = scope.createRefs()
        ChatTextField(
            value = textFieldStateValue.value,
            enabled = enabled,
            buttonEnable = translationEnabled,
            boxModifier =
                with(scope) {
                    Modifier.constrainAs(textField) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // Ending at the spacer's start and using fillToConstraints gives the field
                        // whatever width is left after the spacer and the button.
                        end.linkTo(spacer.start)
                        width = Dimension.fillToConstraints
                    }
                },
            label = stringResource(id = R.string.send_a_message),
            onValueChange = { newValue ->
                textFieldStateValue.value = newValue
            },
            onTranslationClicked = onTranslationClicked,
            interactionSource = interactionSource,
        )

        Spacer(
            with(scope) {
                Modifier
                    .width(Spacing.spacing200)
                    .constrainAs(spacer) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(textField.end)
                        end.linkTo(iconButton.start)
                    }
            },
        )

        SendButton(
            enabled = enabled && textFieldStateValue.value.text.isNotBlank(),
            modifier =
                with(scope) {
                    Modifier
                        .constrainAs(iconButton) {
                            // The button is centred on the text field's vertical bounds rather
                            // than the parent's.
                            top.linkTo(textField.top)
                            bottom.linkTo(textField.bottom)
                            end.linkTo(parent.end)
                        }
                        .defaultMinSize(
                            minWidth = TextFieldDefaults.MinHeight,
                            minHeight = TextFieldDefaults.MinHeight,
                        )
                },
            interactionSource = interactionSource,
            onSendMessage = onSendBlock,
        )

        SideEffect {
            // The clone keeps this snapshot unchanged when the scope is reset and rebuilt on the
            // next composition.
            val set = RawConstraintSet(scope.containerObject.clone())
            // On the first composition both are null, so start is set and end points to the same
            // set. Later snapshots are offered to the channel with trySend, which does not suspend
            // inside SideEffect.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                end.value = start.value
            }
        }
    }
}
