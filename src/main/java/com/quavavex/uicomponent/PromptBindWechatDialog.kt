package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground

/**
 * PromptBindWechatDialog is a modal bottom sheet dialog that prompts the user to bind WeChat account.
 *
 * It provides options to continue with WeChat binding or skip for now.
 *
 * @param visible Controls the visibility of the dialog
 * @param onDismissRequest Called when the dialog should be dismissed
 * @param skipPartiallyExpanded Whether to skip the partially expanded state of the bottom sheet
 * @param onSheetHidden Called when the sheet is hidden
 * @param onContinueClick Called when the user chooses to continue with WeChat binding
 * @param onMaybeLaterClick Called when the user chooses to skip binding for now
 */
@Composable
fun PromptBindWechatDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    skipPartiallyExpanded: Boolean = false,
    onSheetHidden: () -> Unit = {},
    onContinueClick: () -> Unit = {},
    onMaybeLaterClick: () -> Unit = {},
) {
    // All sheet arguments pass through unchanged. Visibility is driven only by `visible`, so the
    // caller must flip it to false in `onDismissRequest` for the sheet to close.
    QuavavexModalBottomSheet(
        visible = visible,
        dismissRequested = false,
        onDismissRequest = onDismissRequest,
        onDismissed = onSheetHidden,
    ) {
        // Only horizontal padding is applied here. The bottom gap comes from the button group's
        // own bottom padding inside the content.
        PromptBindWechatContent(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing600
            ),
            onContinueClick = onContinueClick,
            onMaybeLaterClick = onMaybeLaterClick,
        )
    }
}

/**
 * Content of the WeChat binding prompt dialog.
 *
 * Displays:
 * - Title and description text
 * - Primary action button for binding WeChat
 * - Secondary button to skip binding
 *
 * @param onContinueClick Called when the user chooses to bind WeChat
 * @param onMaybeLaterClick Called when the user chooses to skip binding
 * @param modifier Modifier to be applied to the layout
 */
@Composable
fun PromptBindWechatContent(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit = {},
    onMaybeLaterClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Text(
            text = stringResource(R.string.prompt_bind_wechat_title),
            style = Typography.Size400.regular(),
        )
        // Divider
        Divider()
        // Body Text
        Text(
            text = stringResource(R.string.prompt_bind_wechat_content),
            style = Typography.Size200.regular(),
        )
        // This spacer is itself a Column child, so `spacedBy` adds a gap on each side of it. The
        // space between the body text and the buttons is therefore spacing400 + spacing100 +
        // spacing400.
        HeightSpacer(Spacing.spacing100)
        // The bottom padding lives here rather than in the dialog, so it still applies when the
        // content is used without a sheet.
        ButtonGroup(
            modifier = Modifier
                .padding(
                    bottom = Spacing.spacing600
                ),
            primaryText = stringResource(R.string.continue_label),
            secondaryText = stringResource(R.string.maybe_later_button),
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            onPrimaryClick = onContinueClick,
            onSecondaryClick = onMaybeLaterClick
        )
    }
}

/**
 * Preview of the WeChat binding prompt content with background.
 */
@PreviewWithBackground
@Composable
fun WechatBindContentPreview() {
    // This padding applies on every side, so the bottom edge gets spacing600 plus the button
    // group's own spacing600.
    PromptBindWechatContent(
        Modifier.padding(Spacing.spacing600)
    )
}
