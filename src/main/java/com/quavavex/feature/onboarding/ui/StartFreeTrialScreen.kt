/*
 * Renders the second onboarding step, which offers a free trial. Inside OnboardingScaffold, a
 * scrolling column with horizontal padding shows the step header, two title lines, three
 * check-marked benefit rows, a primary start button, an illustration and a tertiary skip button.
 * The screen keeps no state of its own: each button passes its tap straight to a callback from the
 * caller. The back button is hidden, so onNavigateUp is only handed on to the scaffold.
 * FreeTrialBenefitRow draws one benefit line, and the preview shows the screen with its default
 * callbacks.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.feature.onboarding.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography

/**
 * Every callback defaults to an empty lambda, so the screen can be shown without any wiring, as
 * the preview does, and taps then do nothing.
 */
@Composable
fun StartFreeTrialScreen(
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit = {},
    onStartFreeTrialClicked: () -> Unit = {},
    onSkipClicked: () -> Unit = {},
) {
    OnboardingScaffold(
        modifier = modifier,
        showBackButton = false,
        onNavigateUp = onNavigateUp,
    ) {
        // The column scrolls because its fixed spacers, text and 250 dp image can be taller than a
        // small screen. Padding comes after verticalScroll, so the 32 dp side margins sit inside
        // the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(PaddingValues(horizontal = 32.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One gap value is shared by the spaces after each benefit row and at the bottom, so
            // changing it changes all four at once.
            val verticalSpace = 20.dp

            Spacer(modifier = Modifier.height(44.dp))

            SignUpStepHeader(
                modifier = Modifier.fillMaxWidth(),
                activeStep = ActiveStep.STEP_2,
            )

            Spacer(modifier = Modifier.height(40.dp))

            Text(
                text = stringResource(R.string.onboarding_step_two),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.color_base_gray_700,
                style = Typography.size500.bold,
            )

            Text(
                text = stringResource(R.string.onboarding_start_free_trial_header),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.color_base_black,
                style = Typography.size500.bold,
            )

            Spacer(modifier = Modifier.height(28.dp))

            FreeTrialBenefitRow(text = stringResource(R.string.onboarding_start_free_trial_benefit_1))

            Spacer(modifier = Modifier.height(verticalSpace))

            FreeTrialBenefitRow(text = stringResource(R.string.onboarding_start_free_trial_benefit_2))

            Spacer(modifier = Modifier.height(verticalSpace))

            FreeTrialBenefitRow(text = stringResource(R.string.onboarding_start_free_trial_benefit_3))

            Spacer(modifier = Modifier.height(verticalSpace))

            Button(
                text = stringResource(R.string.onboarding_start_free_trial_button),
                modifier = Modifier.fillMaxWidth(),
                onClick = onStartFreeTrialClicked,
            )

            // The image has a null content description, so accessibility services skip it. Only
            // its height is fixed, and it sits directly between the two buttons with no spacer.
            Image(painterResource(id = R.drawable.onboarding_free_trial), null, Modifier.height(250.dp))

            Button(
                text = stringResource(R.string.onboarding_start_free_trial_skip),
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Tertiary,
                onClick = onSkipClicked,
            )

            // Leaves room below the skip button at the end of the scroll.
            Spacer(modifier = Modifier.height(verticalSpace))
        }
    }
}

/**
 * Draws a 24 dp check icon, an 8 dp gap and the text, vertically centred. fillMaxWidth is added
 * after the caller's modifier, so the row always takes the full width it is given.
 */
@Composable
fun FreeTrialBenefitRow(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.baseline_check_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Colors.color_base_primary_700,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The colour goes into a copy of the size200 style, so the text uses the same primary 700
        // tint as the icon.
        Text(text = text, style = Typography.size200.default.copy(color = Colors.color_base_primary_700))
    }
}

@Preview
@Composable
fun StartFreeTrialScreenPreview() {
    StartFreeTrialScreen()
}
