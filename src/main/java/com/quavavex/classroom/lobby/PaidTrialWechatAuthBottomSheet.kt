/*
 * Shows a modal bottom sheet asking the user to connect WeChat for a paid trial. Opening WeChat is
 * passed back through onOpenWechat, and cancelling through onCancel. Visibility is fixed on, so
 * the sheet stays shown while the caller composes it. To dismiss it, the caller stops composing
 * it, and both a dismiss request and the cancel button call onCancel.
 */
package com.quavavex.classroom.lobby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

@Composable
fun PaidTrialWechatAuthBottomSheet(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit = {},
    onOpenWechat: () -> Unit = {}
) {
    // Context comes from the composition so each label can be read from string resources.
    val context = LocalContext.current
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = onCancel,
        modifier = modifier,
        sheetContent = {
            Column(modifier = Modifier.padding(Spacing.spacing_24), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = context.getString(R.string.connect_your_wechat), style = Typography.Heading500.bold())
                Spacer(modifier = Modifier.size(Spacing.spacing_8))
                // The top padding adds to the spacing_8 spacer above, so the body sits further
                // below the heading than the spacer alone.
                Text(
                    text = context.getString(R.string.connect_your_wechat_paid_trial),
                    modifier = Modifier.padding(top = Spacing.spacing_4),
                    style = Typography.Size300.regular(),
                )
                Spacer(modifier = Modifier.size(Spacing.spacing_16))
                // This button also has spacing_16 top padding on top of the spacing_16 spacer, so
                // its gap is wider than any other in the column.
                Button(
                    text = context.getString(R.string.open_wechat),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing_16),
                    onClick = { onOpenWechat() },
                )
                Spacer(modifier = Modifier.size(Spacing.spacing_8))
                // The Secondary colour sets cancel apart from the WeChat button.
                Button(
                    text = context.getString(R.string.cancel),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    onClick = onCancel,
                )
            }
        },
    )
}

/**
 * The preview uses the default no-op callbacks, so its buttons and dismissal do nothing.
 */
@Composable
@Preview(showBackground = true)
internal fun PreviewPaidTrialWechatAuthBottomSheet() {
    PaidTrialWechatAuthBottomSheet()
}
