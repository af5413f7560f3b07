/*
 * Shows a refund-flow dialog whose content depends only on the RefundFlowDialogUiState it
 * receives. That state can be a message with up to two buttons, a spinner, a radio list of
 * reasons, or nothing at all for Dismiss. The dialog holds no state of its own: it reads texts and
 * the selected index from the state object and sends every tap to callbacks stored on that object.
 * A new selection or step therefore appears only when the caller passes in a new state.
 * RefundReasonListItem and DialogButton are the shared pieces used by the branches, and the
 * previews at the end render each branch with sample text.
 */
package com.quavavex.subfeature.refundflow.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.utils.uppercase
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RefundFlowDialog(
    uiState: RefundFlowDialogUiState,
    modifier: Modifier = Modifier,
) {
    SyntaxTheme {
        // The dialog takes 80% of the available width, for example 288dp of a 360dp screen. This
        // fraction only works because usePlatformDefaultWidth is false below; otherwise the
        // platform's default dialog width would limit it.
        val alertDialogModifier = modifier.fillMaxWidth(0.8f)
        val alertDialogProperties =
            DialogProperties(
                usePlatformDefaultWidth = false,
            )

        // In every branch onDismissRequest does nothing, so a back press or a tap outside never
        // closes the dialog. The dialog only goes away when the caller moves the state to Dismiss,
        // usually from a button callback.
        when (uiState) {
            is RefundFlowDialogUiState.MessageDialog ->
                AlertDialog(
                    onDismissRequest = { /* no-op */ },
                    confirmButton = {
                        uiState.primaryButtonText?.let {
                            // If primaryButtonText is null the confirm slot stays empty, and the
                            // same holds for the secondary text below. So a message dialog can
                            // show zero, one or two buttons.
                            DialogButton(
                                onButtonClick = uiState.onPrimaryButtonClick,
                                text = it,
                            )
                        }
                    },
                    modifier = alertDialogModifier,
                    dismissButton = {
                        uiState.secondaryButtonText?.let {
                            DialogButton(
                                onButtonClick = uiState.onSecondaryButtonClick,
                                text = it,
                            )
                        }
                    },
                    title = { Text(uiState.title) },
                    text = { Text(uiState.message) },
                    properties = alertDialogProperties,
                )

            is RefundFlowDialogUiState.Loading ->
                AlertDialog(
                    onDismissRequest = { /* no-op */ },
                    buttons = {},
                    modifier = alertDialogModifier,
                    text = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            // Loading has no title and an empty buttons lambda, so only the 15dp
                            // spinner appears, centred by the full-width Row. The user has nothing
                            // to press until the state changes.
                            CircularProgressIndicator(modifier = Modifier.size(15.dp))
                        }
                    },
                    properties = alertDialogProperties,
                )

            is RefundFlowDialogUiState.SelectRefundReason ->
                AlertDialog(
                    onDismissRequest = { /* no-op */ },
                    confirmButton = {
                        uiState.primaryButtonText?.let {
                            // The value -1 means no reason is chosen, and it keeps this button
                            // disabled. After a tap on the second reason the caller must supply a
                            // state with index 1, and only then does the button enable.
                            DialogButton(
                                onButtonClick = uiState.onPrimaryButtonClick,
                                text = it,
                                enabled = uiState.selectedReasonIndex != -1,
                            )
                        }
                    },
                    modifier = alertDialogModifier,
                    dismissButton = {
                        uiState.secondaryButtonText?.let {
                            DialogButton(
                                onButtonClick = uiState.onSecondaryButtonClick,
                                text = it,
                            )
                        }
                    },
                    title = { Text(uiState.title) },
                    text = {
                        LazyColumn(verticalArrangement = Arrangement.Center) {
                            // Each row is marked selected by comparing its position with
                            // selectedReasonIndex, so at most one radio is checked. An index of
                            // -1, or any index outside the list, checks none.
                            itemsIndexed(uiState.reasons) { index, reason ->
                                val selected = uiState.selectedReasonIndex == index
                                // The callback fires only when the tapped index differs from the
                                // current one. Tapping the already selected reason again does not
                                // call onReasonSelected.
                                RefundReasonListItem(index, reason, selected) { buttonIndex ->
                                    if (buttonIndex != uiState.selectedReasonIndex) {
                                        uiState.onReasonSelected(buttonIndex)
                                    }
                                }
                            }
                        }
                    },
                    properties = alertDialogProperties,
                )

            // A dismissed dialog draws nothing; its fragment closes it.
            is RefundFlowDialogUiState.Dismiss -> Unit
        }
    }
}

/**
 * Draws one 50dp-high reason row. Both the whole row and its radio button send the same index
 * through onClickListener. The row's look comes only from the selected parameter, so it does not
 * change when tapped until the caller passes a new value.
 */
@Composable
fun RefundReasonListItem(
    index: Int,
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClickListener: ((Int) -> Unit),
) {
    // The selectable modifier makes the full row a tap target and marks it as selected for
    // accessibility. It calls the same listener as the radio button, so both tap paths give the
    // same result.
    Row(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = {
                    onClickListener(index)
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RadioButton(
            selected = selected,
            onClick = {
                onClickListener(index)
            },
            modifier = Modifier
                .padding(5.dp)
                .align(Alignment.CenterVertically),
        )
        // weight(1f) gives the text whatever width is left after the padded radio, so a long
        // reason wraps inside the row instead of pushing past its end.
        Text(
            text = text,
            modifier =
            Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = Colors.black,
        )
    }
}

/**
 * A transparent text button used for every action in these dialogs, with its label passed through
 * the imported uppercase extension. When disabled it keeps the same gray at the
 * ContentAlpha.disabled alpha, so it fades rather than changing colour.
 */
@Composable
fun DialogButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onButtonClick: () -> Unit,
) {
    TextButton(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = enabled,
        colors =
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Colors.gray700,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = Colors.gray700.copy(alpha = ContentAlpha.disabled),
        ),
    ) { Text(text.uppercase()) }
}

@Preview
@Composable
fun RequestAnytimeRefund() {
    RefundFlowDialog(
        uiState = RefundFlowDialogUiState.MessageDialog(
            title = "15 minutes used for this lesson",
            message = "If there was a problem with your lesson you can " +
                "request for the minutes to be returned to your account.",
            primaryButtonText = "Done",
            secondaryButtonText = "Request a return",
        ),
    )
}

/**
 * Because selectedReasonIndex is -1, no radio is checked and the "Cancel" button is disabled: the
 * primary slot is the one that needs a selection, while "Submit" in the secondary slot stays
 * enabled.
 */
@Preview
@Composable
fun RefundReasons() {
    RefundFlowDialog(
        uiState = RefundFlowDialogUiState.SelectRefundReason(
            title = "Please let us know what happened",
            reasons = persistentListOf(
                "Technical issues",
                "Tutor issue",
                "Personal emergency",
                "Other",
            ),
            selectedReasonIndex = -1,
            primaryButtonText = "Cancel",
            secondaryButtonText = "Submit",
        ),
    )
}

@Composable
@Preview
fun Loading() {
    // Loading is passed as a single value with no fields, since this state carries no text or
    // callbacks.
    RefundFlowDialog(
        uiState = RefundFlowDialogUiState.Loading,
    )
}
