/*
 * Draws a two-step sign-up progress header in Compose: two numbered badges joined by a short
 * rounded bar, each with a text label underneath. SignUpStepHeader derives each badge's status and
 * each label's weight from activeStep. StepBadge turns a status into either a check icon or a
 * circle with the step number. Placement relies on ConstraintLayout references that point at one
 * another: badges centre over their labels horizontally, while labels hang below the badges and
 * pin to the parent's edges. Two previews render the header for each active step.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quavavex.feature.onboarding.R
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography
import com.quavavex.common.R as CommonR

@Composable
internal fun SignUpStepHeader(
    modifier: Modifier = Modifier,
    activeStep: ActiveStep
) {
    ConstraintLayout(
        modifier = modifier
            .padding(2.dp)
            .wrapContentWidth()
    ) {
        // The five references are matched by name in the constrainAs blocks below, so their order
        // here has no effect on placement.
        val (step1, step2, label1, label2, line) = createRefs()

        // Step 1 shows as COMPLETE whenever it is not the active step, so with STEP_2 active the
        // first badge becomes a check icon.
        StepBadge(
            stepText = "1",
            status = if (activeStep == ActiveStep.STEP_1) SignUpStepStatus.IN_PROGRESS else SignUpStepStatus.COMPLETE,
            modifier = Modifier
                .size(32.dp)
                .constrainAs(step1) {
                    // Linking both start and end to label1's edges centres the 32dp badge over its
                    // label, while its vertical position comes from the parent top.
                    top.linkTo(parent.top)
                    start.linkTo(label1.start)
                    end.linkTo(label1.end)
                }
        )
        // Step 2 never reaches COMPLETE here; it is either IN_PROGRESS or PENDING.
        StepBadge(
            stepText = "2",
            status = if (activeStep == ActiveStep.STEP_2) SignUpStepStatus.IN_PROGRESS else SignUpStepStatus.PENDING,
            modifier = Modifier
                .size(32.dp)
                .constrainAs(step2) {
                    top.linkTo(parent.top)
                    start.linkTo(label2.start)
                    end.linkTo(label2.end)
                }
        )
        // The 40x4dp bar is vertically centred on step1 by linking top and bottom. It is
        // horizontally centred in the gap between the badges, with at least 16dp kept on each
        // side.
        Canvas(
            modifier = Modifier
                .size(40.dp, 4.dp)
                .constrainAs(line) {
                    top.linkTo(step1.top)
                    bottom.linkTo(step1.bottom)
                    start.linkTo(step1.end, margin = 16.dp)
                    end.linkTo(step2.start, margin = 16.dp)
                }
        ) {
            drawRoundRect(
                color = Colors.color_base_primary_200,
                cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
            )
        }
        Text(
            text = stringResource(id = CommonR.string.login),
            textAlign = TextAlign.Center,
            color = Colors.color_base_primary_700,
            style = if (activeStep == ActiveStep.STEP_1) Typography.size300.bold else Typography.size300.default,
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(label1) {
                    // The labels sit 12dp under their badges and are pinned to opposite parent
                    // edges. They set the header's outer width, and the badges follow them.
                    top.linkTo(step1.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                }
        )
        Text(
            text = stringResource(id = CommonR.string.learn),
            textAlign = TextAlign.Center,
            color = Colors.color_base_primary_700,
            style = if (activeStep == ActiveStep.STEP_2) Typography.size300.bold else Typography.size300.default,
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(label2) {
                    top.linkTo(step2.bottom, margin = 12.dp)
                    end.linkTo(parent.end)
                }
        )
    }
}

@Composable
internal fun StepBadge(
    modifier: Modifier = Modifier,
    stepText: String,
    status: SignUpStepStatus
) {
    // The caller's modifier, including size(32.dp) from the header, is applied to the Box and
    // again to each child, so the icon, circle and text all take the same 32dp square.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Only COMPLETE shows the check icon. Every other status draws a circle with the step
        // number on top.
        when (status) {
            SignUpStepStatus.COMPLETE -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    tint = Colors.color_base_primary_700,
                    contentDescription = null,
                    modifier = modifier
                )
            }
            else -> {
                Canvas(
                    modifier = modifier
                ) {
                    // PENDING draws a 2dp outline; any other status reaching this branch gets a
                    // solid fill.
                    val isIncomplete = status == SignUpStepStatus.PENDING
                    drawCircle(
                        color = Colors.color_base_primary_700,
                        style = if (isIncomplete) {
                            Stroke(
                                width = 2.dp.toPx()
                            )
                        } else {
                            Fill
                        }
                    )
                }
                // Box stacks later children above earlier ones, so the number paints over the
                // circle. It uses white on the filled circle and the primary colour on the outline
                // so that it stays readable.
                Text(
                    text = stepText,
                    textAlign = TextAlign.Center,
                    color = if (status == SignUpStepStatus.PENDING) Colors.color_base_primary_700 else Colors.color_base_white,
                    style = Typography.size300.bold,
                    modifier = modifier.wrapContentSize()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SignUpStepHeaderPreviewStep1() {
    Surface {
        SignUpStepHeader(activeStep = ActiveStep.STEP_1)
    }
}

@Preview(showBackground = true)
@Composable
fun SignUpStepHeaderPreviewStep2() {
    Surface {
        SignUpStepHeader(activeStep = ActiveStep.STEP_2)
    }
}
