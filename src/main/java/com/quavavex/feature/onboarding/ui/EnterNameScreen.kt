/*
 * Renders the first sign-up step, where the user types a name before continuing. The screen keeps
 * the typed text in its own saveable state and reads only the loading flag from the view model's
 * UiState, which it passes to OnboardingScaffold. The Next button sends the text up through
 * onNameEntered. Back navigation and the two legal links go unchanged to the caller's callbacks.
 * Every parameter has a default (no-op callbacks, a default UiState), so the preview can call the
 * screen with no arguments.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.feature.onboarding.R
import com.quavavex.feature.onboarding.viewmodel.EnterNameViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography

@Composable
fun EnterNameScreen(
    modifier: Modifier = Modifier,
    uiState: EnterNameViewModel.UiState = EnterNameViewModel.UiState(),
    onNavigateUp: () -> Unit = {},
    onNameEntered: (String) -> Unit = {},
    onUserAgreementClicked: () -> Unit = {},
    onPrivacyPolicyClicked: () -> Unit = {},
) {
    // Kept here rather than in uiState; rememberSaveable restores it after configuration changes.
    // It starts empty, so the Next button starts disabled.
    var name by rememberSaveable { mutableStateOf("") }
    OnboardingScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
        showSkipButton = false,
        onNavigateUp = onNavigateUp,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(PaddingValues(horizontal = 32.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(44.dp))
            // Fixed at the first step, so this screen's header always marks step one.
            val activeStep = ActiveStep.STEP_1
            SignUpStepHeader(modifier = Modifier.fillMaxWidth(), activeStep = activeStep)
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = stringResource(R.string.onboarding_enter_name_header),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.color_base_black,
                style = Typography.size500.bold,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Each keystroke replaces name, which recomposes both the field and the Next button's
            // enabled check.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = name,
                onValueChange = { name = it },
                label = stringResource(R.string.onboarding_enter_name),
                placeholder = stringResource(R.string.type_your_name),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Enabled only when the name has a non-whitespace character: "  " keeps it disabled,
            // while " Ann" enables it. The click sends the text exactly as typed, spaces included.
            Button(
                text = stringResource(R.string.next),
                modifier = Modifier.fillMaxWidth(),
                enabled = name.isNotBlank(),
                onClick = { onNameEntered(name) },
            )
            Spacer(modifier = Modifier.weight(1f))
            LegalDocumentFooter(
                onUserAgreementClicked = onUserAgreementClicked,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            )
        }
    }
}

/**
 * Uses every default, so it shows an empty name field and a disabled Next button.
 */
@Preview
@Composable
fun EnterNameScreenPreview() {
    EnterNameScreen()
}
