/*
 * Shows a refund-flow dialog in Compose whose look depends on the kind of state passed in: a
 * spinner while loading, a single-choice list of refund reasons with submit and cancel buttons, or
 * a title and description with optional buttons. RefundFlowDialog chooses the branch by state
 * type. RefundReasonListItem draws each reason row and reports its index back through the state's
 * onReasonSelected callback. DialogButton gives every action the same transparent, uppercased text
 * style. No selection is kept here, so the radio mark moves only when the caller supplies a state
 * with a new selectedReasonIndex.
 */
package com.quavavex.refundflow.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.quavavex.uicomponent.compose.QuavavexTheme
import kotlin.collections.listOf

/**
 * Every branch passes an empty onDismissRequest, so tapping outside the dialog or pressing back
 * does nothing; the dialog changes or closes only when the caller swaps uiState, usually in
 * response to a button callback.
 */
@Composable
fun RefundFlowDialog(uiState: RefundFlowDialogUiState) {
    QuavavexTheme {
        // The 80% width only takes effect because the properties on the next line turn off
        // usePlatformDefaultWidth, which would otherwise impose the platform's own dialog width.
        val width = Modifier.fillMaxWidth(0.8f)
        val properties = DialogProperties(usePlatformDefaultWidth = false)
        when (uiState) {
            is RefundFlowDialogUiState.Loading -> {
                AlertDialog(
                    onDismissRequest = { },
                    properties = properties,
                    modifier = width,
                    text = {
                        Box(
                            Modifier
                                .size(40.dp)
                                .fillMaxWidth()
                                .padding(5.dp)
                        ) {
                            // The loading branch has no title and an empty buttons slot, so the
                            // user has no control here; the spinner is centered in a 40dp box and
                            // stays until the state changes.
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                strokeWidth = 1.dp,
                                color = QuavavexTheme.colors.black
                            )
                        }
                    },
                    buttons = {},
                )
            }
            is RefundFlowDialogUiState.SelectRefundReason -> {
                AlertDialog(
                    onDismissRequest = { },
                    properties = properties,
                    modifier = width,
                    title = {
                        Text(
                            text = uiState.title,
                            color = QuavavexTheme.colors.black,
                            style = QuavavexTheme.typography.bold.h5
                        )
                    },
                    text = {
                        Column(Modifier.padding(vertical = 5.dp)) {
                            // A reason is identified only by its position in the list. A row is
                            // marked when its index equals selectedReasonIndex, so -1 marks none;
                            // with the four preview reasons and an index of 2, "Personal
                            // emergency" would be marked.
                            uiState.reasons.forEachIndexed { index, it ->
                                RefundReasonListItem(
                                    index = index,
                                    text = it,
                                    selected = index == uiState.selectedReasonIndex,
                                    onClickListener = uiState.onReasonSelected
                                )
                            }
                        }
                    },
                    confirmButton = {
                        uiState.buttonLabelPrimary?.let {
                            // The submit button appears only when buttonLabelPrimary is non-null,
                            // while the negative button in this branch is always drawn and calls
                            // onDismiss.
                            DialogButton(
                                text = it,
                                onButtonClick = uiState.onPrimaryButtonTapped
                            )
                        }
                    },
                    dismissButton = {
                        DialogButton(
                            text = uiState.buttonLabelNegative,
                            onButtonClick = uiState.onDismiss
                        )
                    }
                )
            }
            is RefundFlowDialogUiState.MessageDialog -> {
                AlertDialog(
                    onDismissRequest = { },
                    properties = properties,
                    modifier = width,
                    title = {
                        Text(
                            text = uiState.title,
                            color = QuavavexTheme.colors.black,
                            style = QuavavexTheme.typography.bold.h5
                        )
                    },
                    text = {
                        Text(
                            text = uiState.description,
                            color = QuavavexTheme.colors.black,
                            style = QuavavexTheme.typography.body
                        )
                    },
                    confirmButton = {
                        if (uiState.buttonLabelPrimary != null) {
                            // Both buttons of the message branch are optional; with neither label
                            // set, no button is drawn.
                            DialogButton(
                                text = uiState.buttonLabelPrimary,
                                onButtonClick = uiState.onPrimaryButtonTapped
                            )
                        }
                    },
                    dismissButton = {
                        if (uiState.buttonLabelNegative != null) {
                            DialogButton(
                                text = uiState.buttonLabelNegative,
                                onButtonClick = uiState.onNegativeButtonTapped
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Tapping anywhere on the row and tapping the radio button both call onClickListener with this
 * row's index. Each lambda is remembered with the listener and index as keys, so it is rebuilt
 * only when one of them changes.
 */
@Composable
fun RefundReasonListItem(
    index: Int,
    text: String,
    selected: Boolean,
    onClickListener: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = remember(onClickListener, index) {
                    { onClickListener(index) }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        RadioButton(
            selected = selected,
            onClick = remember(onClickListener, index) {
                { onClickListener(index) }
            },
            modifier = Modifier
                .padding(5.dp)
                .align(Alignment.CenterVertically)
        )
        // weight(1f) gives the label all the width left after the radio button, so long reasons
        // wrap instead of pushing the row wider.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = QuavavexTheme.colors.black
        )
    }
}

@Composable
fun DialogButton(text: String, onButtonClick: () -> Unit, enabled: Boolean = true) {
    // Both the enabled and disabled backgrounds are transparent, so only the text color changes:
    // primary700 when enabled and gray700 when disabled.
    TextButton(
        onClick = onButtonClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = QuavavexTheme.colors.primary700,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = QuavavexTheme.colors.gray700
        )
    ) {
        // Kotlin's uppercase() ignores the device locale, so "Request a return" is shown as
        // "REQUEST A RETURN" on every device.
        Text(
            text.uppercase()
        )
    }
}

@Preview
@Composable
fun RequestAnytimeRefund() {
    // Previews the message branch with both labels set, so both buttons appear.
    RefundFlowDialog(
        uiState = RefundFlowDialogUiState.MessageDialog(
            title = "15 minutes used for this lesson",
            description = "If there was a problem with your lesson you can request for the minutes to be returned to your account.",
            buttonLabelPrimary = "Done",
            buttonLabelNegative = "Request a return"
        )
    )
}

@Preview
@Composable
fun RefundReasons() {
    // selectedReasonIndex of -1 matches no index from 0 to 3, so the preview shows every radio
    // button unselected.
    RefundFlowDialog(
        uiState = RefundFlowDialogUiState.SelectRefundReason(
            title = "Please let us know what happened",
            reasons = listOf(
                "Technical issues",
                "Tutor issue",
                "Personal emergency",
                "Other"
            ),
            selectedReasonIndex = -1,
            buttonLabelPrimary = "Submit",
            buttonLabelNegative = "Cancel"
        )
    )
}

@Preview
@Composable
fun Loading() {
    // Loading is referenced without a constructor call and needs no data, so it is the
    // spinner-only branch.
    RefundFlowDialog(
        uiState = RefundFlowDialogUiState.Loading
    )
}
