/*
 * Stacks the refund policy text above a learn-more link. Both use one caller-chosen color and the
 * Size100 step, and the link style adds medium weight and an underline.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * The note about cancelling lessons, with a "learn more" link that calls [onLearnMoreClick].
 */
@Composable
fun CancellationNote(
    modifier: Modifier = Modifier,
    textColor: Color = Colors.black,
    onLearnMoreClick: () -> Unit = {},
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.student_refund_policy_body),
            color = textColor,
            style = Typography.Size100.regular(),
        )
        // Only the link text takes clicks; with the default handler, a tap does nothing.
        Text(
            text = stringResource(R.string.learn_more),
            modifier = Modifier.clickable(onClick = onLearnMoreClick),
            color = textColor,
            style = Typography.Size100.link(),
        )
    }
}
