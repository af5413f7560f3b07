/*
 * Renders a feedback bottom sheet with a title row and close icon, a description, an optional "why
 * it matters" section and a confirm button. The sheet's own dismiss request, the close icon and
 * the button all call the same onDismiss, so the caller decides when the modal goes away by no
 * longer composing it.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import com.quavavex.uicomponent.HeightSpacer

/**
 * onDismiss defaults to an empty lambda, so without a caller-supplied handler none of the three
 * dismiss paths does anything. A null whyItMatters leaves out that whole section.
 */
@Composable
fun FeedbackModal(
    title: String,
    description: String,
    whyItMatters: String?,
    onDismiss: () -> Unit = {}
) {
    // isVisible is fixed to true, so the sheet shows whenever this function is in composition, and
    // its own dismiss request is forwarded straight to onDismiss.
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.gray100, RoundedCornerShape(4.dp))
                .padding(Spacing.spacing400),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title whatever width the fixed-size close button leaves, so
                // a long title wraps rather than pushing the icon out of the row.
                Text(
                    text = title,
                    style = Typography.Heading600.bold(),
                    modifier = Modifier.weight(1f)
                )
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier.size(Spacing.spacing600)
                ) {
                    Icon(
                        painter = painterResource(id = com.quavavex.common.R.drawable.ic_close),
                        contentDescription = null,
                        tint = Colors.gray900,
                        modifier = Modifier.size(Spacing.spacing600)
                    )
                }
            }

            Text(
                text = description,
                style = Typography.Size200.regular(),
                modifier = Modifier.padding(top = Spacing.spacing600)
            )
            // Only a non-null whyItMatters adds the spacer, badge, spacer and text. With null, the
            // description is followed directly by the button row.
            whyItMatters?.let {
                HeightSpacer(Spacing.spacing600)
                Badge(text = stringResource(com.quavavex.common.R.string.why_it_matters), color = BadgeColor.Light)
                HeightSpacer(Spacing.spacing200)
                Text(text = it, style = Typography.Size200.regular())
            }

            // align(Alignment.End) is the Column's alignment modifier, so it moves this row to the
            // trailing edge even though the Column aligns children to Start.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = Spacing.spacing600)
                    .align(Alignment.End)
            ) {
                Button(
                    text = stringResource(id = com.quavavex.common.R.string.got_it),
                    modifier = Modifier.padding(start = Spacing.spacing600),
                    onClick = {
                        onDismiss()
                    }
                )
            }
        }
    }
}
