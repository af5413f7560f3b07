/*
 * Draws a circular sign-up step badge whose look depends on SignUpStepStatus. A pending step shows
 * a bordered white circle, and every other status shows a filled yellow circle. A complete step
 * swaps the step text for a completion icon. The preview stacks one badge per status for
 * side-by-side comparison.
 */
package com.quavavex.uicomponent.steptopbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

@Composable
fun StepBadge(
    stepText: String,
    status: SignUpStepStatus,
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
) {
    // The caller's modifier is the start of the chain, and clip and size are appended after either
    // branch. Both styles therefore share the same circular clip and diameter, which is 40 dp
    // unless size is passed.
    val mod =
        if (status == SignUpStepStatus.PENDING) {
                // Only PENDING gets the 2 dp border with a white fill; IN_PROGRESS and COMPLETE
                // both take the yellow fill below.
                modifier.border(
                    width = 2.dp,
                    color = Colors.success900,
                    shape = CircleShape,
                ).background(Colors.white, CircleShape)
            } else {
                modifier.background(
                    Colors.yellow700,
                    CircleShape,
                )
            }.clip(CircleShape).size(size)

    Box(
        modifier = mod,
        contentAlignment = Alignment.Center,
    ) {
        // Only COMPLETE replaces stepText with the 24 dp icon, and that icon has no content
        // description, so accessibility services get no label for completed badges.
        if (status == SignUpStepStatus.COMPLETE) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_step_complete),
                contentDescription = null,
                tint = Colors.gray900,
            )
        } else {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = stepText,
                color = Colors.gray900,
                textAlign = TextAlign.Center,
                style = Typography.Size300.bold(),
            )
        }
    }
}

@Composable
@Preview
fun StepBadgePreview() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StepBadge(stepText = "1", status = SignUpStepStatus.PENDING)
        // A Spacer with 16 dp of top padding leaves a 16 dp vertical gap between badges.
        Spacer(modifier = Modifier.padding(top = 16.dp))
        StepBadge(stepText = "1", status = SignUpStepStatus.IN_PROGRESS)
        Spacer(modifier = Modifier.padding(top = 16.dp))
        StepBadge(stepText = "1", status = SignUpStepStatus.COMPLETE)
    }
}
