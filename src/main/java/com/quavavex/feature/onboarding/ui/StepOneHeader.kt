/*
 * Draws the top of the first onboarding step: a step indicator set to STEP_1, a two-line bold
 * title and a prompt with a clickable log-in span. The only behavior passed in is onLoginClicked,
 * which defaults to an empty lambda, so a caller that omits it gets link-styled text with no
 * action.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.utils.QuavavexClickableText
import com.quavavex.common.utils.ClickableTextSpan
import com.quavavex.feature.onboarding.R
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography

@Composable
internal fun StepOneHeader(
    modifier: Modifier = Modifier,
    onLoginClicked: () -> Unit = {}
) {
    // The caller's modifier applies to the outer Column only; each child starts from a fresh
    // Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed gaps of 44dp at the top, 40dp below the indicator and 12dp before the prompt.
        Spacer(modifier = Modifier.height(44.dp))
        SignUpStepHeader(
            modifier = Modifier.fillMaxWidth(),
            activeStep = ActiveStep.STEP_1
        )
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.onboarding_step_one),
            modifier = Modifier.fillMaxWidth(),
            color = Colors.color_base_gray_700,
            style = Typography.size500.bold,
        )
        // Second title line, black instead of gray 700 but in the same size and weight.
        Text(
            text = stringResource(R.string.onboarding_login_prompt),
            modifier = Modifier.fillMaxWidth(),
            color = Colors.color_base_black,
            style = Typography.size500.bold
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the log_in span gets link styling and the click handler; the rest of the prompt
        // uses the size200 default style.
        QuavavexClickableText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.onboarding_existing_account),
            style = Typography.size200.default,
            clickableSpans = listOf(
                ClickableTextSpan(
                    span = stringResource(R.string.log_in),
                    style = Typography.size200.link.toSpanStyle(),
                    onClick = onLoginClicked
                )
            )
        )
    }
}
