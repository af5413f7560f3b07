/*
 * Draws the signup progress as a horizontal row of step badges with short gray bars between them,
 * followed by a divider. Every constant of ActiveStep becomes a badge in declaration order, so
 * reordering that enum reorders the header. Each badge's status comes from its position relative
 * to the active step. Two previews show the header with the first and with the second step active.
 */
package com.quavavex.uicomponent.steptopbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors

/**
 * Step header for signup flow.
 */
@Composable
fun SignUpStepHeader(
    activeStep: ActiveStep,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The step array is only read here and never reassigned, so the header always lists the
        // full, fixed set of steps.
        val steps by rememberSaveable { mutableStateOf(ActiveStep.values()) }
        LazyRow(verticalAlignment = Alignment.CenterVertically) {
            val activeStepIndex = steps.indexOf(activeStep)
            // Status comes from comparing positions. For example, with STEP_2 at index 1 active,
            // index 0 is COMPLETE, index 1 is IN_PROGRESS and every later index is PENDING.
            itemsIndexed(steps) { index, item ->
                when {
                    index < activeStepIndex -> StepBadge(
                        stepText = stringResource(item.textResId),
                        status = SignUpStepStatus.COMPLETE,
                    )
                    index == activeStepIndex -> StepBadge(
                        stepText = stringResource(item.textResId),
                        status = SignUpStepStatus.IN_PROGRESS,
                    )
                    else -> StepBadge(
                        stepText = stringResource(item.textResId),
                        status = SignUpStepStatus.PENDING,
                    )
                }
                // Connectors go only between badges, so N steps get N - 1 bars and nothing trails
                // the last badge.
                if (index < steps.lastIndex) {
                    // A Spacer with start padding and no size takes the padding as its width,
                    // giving equal gaps on both sides of the bar.
                    Spacer(Modifier.padding(start = Spacing.spacing_12))
                    Canvas(modifier = Modifier.size(36.dp, 4.dp)) {
                        drawRoundRect(
                            color = Colors.gray200,
                            cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx()),
                        )
                    }
                    Spacer(Modifier.padding(start = Spacing.spacing_12))
                }
            }
        }
        // Adds vertical space so the divider sits below the step row, not directly against it.
        Spacer(Modifier.padding(top = Spacing.spacing_24))
        Divider()
    }
}

@Preview
@Composable
fun SignUpStepHeaderPreviewStep1() {
    Surface {
        SignUpStepHeader(
            activeStep = ActiveStep.STEP_1,
        )
    }
}

@Preview
@Composable
fun SignUpStepHeaderPreviewStep2() {
    Surface {
        SignUpStepHeader(
            activeStep = ActiveStep.STEP_2,
        )
    }
}
