/*
 * Shows a modal bottom sheet built from the wechat_not_found string resources, with an inline
 * contact link and a two-button group. WechatNotFoundBottomSheetModal hosts the sheet and passes
 * its callbacks to WechatNotFoundContent, which lays out the text, link and buttons. The content's
 * negative button is wired to onDismissRequest, so pressing it and dismissing the sheet go through
 * the same callback. The preview renders only the content, with no-op callbacks.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun WechatNotFoundBottomSheetModal(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    skipPartiallyExpanded: Boolean = false,
    onDismissed: () -> Unit = {},
    onContactClick: () -> Unit = {},
    onPositiveClick: () -> Unit = {}
) {
    // dismissRequested is always false here, so the caller opens and closes the sheet only through
    // visible and onDismissRequest.
    QuavavexModalBottomSheet(
        visible = visible,
        dismissRequested = false,
        onDismissRequest = onDismissRequest,
        onDismissed = onDismissed,
        sheetContent = {
            WechatNotFoundContent(
                modifier = Modifier.padding(horizontal = Spacing.spacing400),
                onContactClick = onContactClick,
                onPositiveClick = onPositiveClick,
                onNegativeClick = onDismissRequest
            )
        }
    )
}

@Composable
internal fun WechatNotFoundContent(
    modifier: Modifier = Modifier,
    onContactClick: () -> Unit = {},
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {}
) {
    // spacedBy puts spacing400 between every pair of children, so the HeightSpacer below adds
    // spacing100 on top of that gap before the buttons.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.wechat_not_found_title),
            style = Typography.Size300.regular()
        )
        Divider()

        Text(
            text = stringResource(R.string.wechat_not_found_content),
            style = Typography.Size200.regular()
        )
        Text(
            text = stringResource(R.string.wechat_not_found_bullet_1),
            style = Typography.Size200.regular()
        )
        // The link style starts from Size200.link(), overrides its colour to teal and its weight
        // to normal, and is converted to a SpanStyle so it applies only to the contact span inside
        // the paragraph; tapping that span calls onContactClick.
        QuavavexClickableText(
            text = stringResource(R.string.wechat_not_found_bullet_2),
            style = Typography.Size200.regular(),
            spans = persistentListOf(
                ClickableTextSpan(
                    text = stringResource(R.string.contact),
                    style = Typography.Size200.link().copy(
                        color = Colors.teal,
                        fontWeight = FontWeight.Normal
                    ).toSpanStyle(),
                    onClick = onContactClick
                )
            )
        )
        Text(
            text = stringResource(R.string.wechat_not_found_content_2),
            style = Typography.Size200.regular()
        )
        HeightSpacer(height = Spacing.spacing100)
        // The primary button calls onPositiveClick, and the secondary "okay" button calls
        // onNegativeClick, which the modal sets to onDismissRequest. The bottom padding keeps
        // space below the buttons at the sheet's edge.
        ButtonGroup(
            modifier = Modifier.padding(bottom = Spacing.spacing600),
            primaryText = stringResource(R.string.wechat_not_found_cta_positive),
            secondaryText = stringResource(R.string.okay),
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            onPrimaryClick = onPositiveClick,
            onSecondaryClick = onNegativeClick
        )
    }
}

@Composable
@PreviewWithBackground
fun WechatNotFoundContentPreview() {
    // No callbacks are passed, so the empty defaults make every tap do nothing. The padding
    // applies on all sides, unlike the horizontal-only padding the modal uses.
    WechatNotFoundContent(
        modifier = Modifier.padding(Spacing.spacing400)
    )
}
