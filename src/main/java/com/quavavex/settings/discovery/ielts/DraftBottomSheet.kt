/*
 * Two confirmation bottom sheets share one layout: a padded column with a title, a description, a
 * primary full-width button and a secondary full-width button. The draft sheet asks about
 * overwriting a saved draft, and the limit sheet offers a way to view prices. In both sheets the
 * primary button runs its action and then onDismiss. The secondary button and any dismiss request
 * from the sheet run only onDismiss. The two previews render each sheet with its default no-op
 * callbacks.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.settings.discovery.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

/**
 * Both callbacks default to empty lambdas, so the sheet can be composed without handlers, as the
 * preview does. No state is remembered here, so the caller decides when the sheet stops being
 * composed.
 */
@Composable
fun DraftBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onSave: () -> Unit = {}
) {
    // The first argument is fixed to true, and no parameter of this function can change it. The
    // caller's onDismiss is passed through unchanged as the dismiss request.
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = onDismiss,
        modifier = modifier
    ) {
        Column(
            Modifier
                .padding(Spacing.spacing_24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = stringResource(R.string.ielts_draft_save_dialog_title),
                style = Typography.Heading500.bold(),
            )
            // Description
            Text(
                text = stringResource(R.string.ielts_draft_save_dialog_description),
                modifier = Modifier.padding(top = Spacing.spacing_4),
                style = Typography.Size300.regular(),
            )
            // onSave is invoked before onDismiss, so one tap both saves and closes. Swapping them
            // would run the save after the dismiss handler has already run.
            Button(
                text = stringResource(R.string.ielts_draft_save_overwrite),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing_16),
                onClick = {
                    onSave()
                    onDismiss()
                },
            )
            // Cancel calls only onDismiss, the same handler used for outside dismiss requests, so
            // cancelling never triggers onSave.
            Button(
                text = stringResource(R.string.ielts_draft_cancel),
                color = ButtonColor.Secondary,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onDismiss,
            )
        }
    }
}

/**
 * This sheet follows the DraftBottomSheet structure with different strings, and onViewPrice takes
 * the place of onSave.
 */
@Composable
fun ReachLimitBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onViewPrice: () -> Unit = {}
) {
    QuavavexModalBottomSheetCompat(
        true,
        onDismissRequest = onDismiss,
        modifier = modifier
    ) {
        Column(
            Modifier
                .padding(Spacing.spacing_24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = stringResource(R.string.ielts_ai_reach_limit_title),
                style = Typography.Heading500.bold(),
            )
            // Description
            Text(
                text = stringResource(R.string.ielts_ai_reach_limit_description),
                modifier = Modifier.padding(top = Spacing.spacing_4),
                style = Typography.Size300.regular(),
            )
            // As with the overwrite button, onViewPrice runs first and onDismiss second on the
            // same tap.
            Button(
                text = stringResource(R.string.ielts_ai_reach_limit_view_price),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing_16),
                onClick = {
                    onViewPrice()
                    onDismiss()
                },
            )
            // The dismiss button runs only onDismiss, so closing this way never calls onViewPrice.
            Button(
                text = stringResource(R.string.ielts_ai_reach_limit_dismiss),
                color = ButtonColor.Secondary,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onDismiss,
            )
        }
    }
}


/**
 * The preview uses the default callbacks, so tapping either button here has no effect.
 */
@Preview
@Composable
fun PreviewBottom(
) {
    DraftBottomSheet()
}

@Preview
@Composable
fun PreviewReachLimitBottomSheet(
) {
    ReachLimitBottomSheet()
}
