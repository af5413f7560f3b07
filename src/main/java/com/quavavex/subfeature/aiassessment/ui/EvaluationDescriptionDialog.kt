/*
 * Shows a modal dialog that explains one evaluation criterion: a title, a scrollable body with a
 * description, a divider and a labelled "why it matters" section, and one confirm button. The
 * composable holds no state of its own. Callers decide when it is shown and react through
 * onDismissRequest and onConfirm. A preview renders it with sample text.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * A null text shows as an empty string, so its slot is kept and the layout does not change. Both
 * callbacks default to no-ops, so a caller that passes neither gets a dialog that nothing it does
 * can close.
 */
@Composable
fun EvaluationDescriptionDialog(
    title: String?,
    description: String?,
    whyItMatters: String?,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // The button calls only onConfirm, while a tap outside or a back press goes to
    // onDismissRequest, so a caller that hides the dialog has to handle both.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        title = {
            Text(
                text = title.orEmpty(),
                style = Typography.Heading700.medium()
            )
        },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600)
            ) {
                // The body column scrolls so that long texts stay reachable within the dialog's
                // limited height.
                Text(text = description.orEmpty(), style = Typography.Size300.regular(), color = Colors.black)
                Divider()
                // This inner column uses tighter spacing than the outer one, so the label and its
                // text read as one group.
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)
                ) {
                    Text(text = stringResource(R.string.why_it_matters), style = Typography.Size000.allCaps(), color = Colors.gray800)
                    Text(text = whyItMatters.orEmpty(), style = Typography.Size200.regular(), color = Colors.black)
                }
            }
        },
        confirmButton = {
            Button(
                text = stringResource(R.string.got_it),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = onConfirm
            )
        },
        containerColor = Colors.gray100,
        shape = RoundedCornerShape(CornerRounding.radius_medium)
    )
}

@Preview
@Composable
private fun EvaluationDescriptionDialogPreview() {
    // No callbacks are passed here, so the preview runs on the no-op defaults.
    EvaluationDescriptionDialog(
        title = "Grammar Accuracy",
        description = "The correct use of language rules like sentence structure and verb tense.",
        whyItMatters = "Improving your grammar accuracy will help you make less mistakes so people will easily understand your ideas."
    )
}
