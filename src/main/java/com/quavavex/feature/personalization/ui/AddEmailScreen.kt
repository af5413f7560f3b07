/*
 * Renders the onboarding step where a new user enters an email address, as a stateless composable.
 * The typed text comes in through email and goes back out through onEmailChange, and the Next tap
 * goes out through onNext. While uiState.isSubmitting is true, the text field is disabled and the
 * Next button is disabled and shows its loading state. A non-null uiState.error adds a red message
 * under the field. The underlined skip text calls uiState.onSkipClicked directly rather than using
 * a parameter callback.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text as Material3Text

import com.quavavex.common.R
import com.quavavex.feature.personalization.viewmodel.AddEmailViewModel.EmailError
import com.quavavex.feature.personalization.viewmodel.AddEmailViewModel.UiState
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/** Add your email screen for new user onboarding */
@Composable
fun AddEmailScreen(
    uiState: UiState,
    email: String,
    modifier: Modifier = Modifier,
    onEmailChange: (String) -> Unit = {},
    onNext: () -> Unit = {},
) {
    // The Next button in the footer is enabled only when email is non-blank and no submit is
    // running; for example, an email of three spaces keeps it disabled, because isNotBlank ignores
    // whitespace.
    NuxScaffold(
        content = {
            Text(
                text = stringResource(id = R.string.onboarding_add_your_email),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing600),
                color = Colors.black,
                style = Typography.Heading500.medium(),
            )

            Divider()

            TextField(
                titleText = stringResource(id = R.string.email),
                modifier = Modifier.fillMaxWidth(),
                text = email,
                onValueChange = onEmailChange,
                placeholder = stringResource(id = R.string.onboarding_enter_email),
                enabled = !uiState.isSubmitting,
                backgroundColor = Colors.white,
            )

            uiState.error?.let { error ->
                val messageRes =
                    when (error) {
                        // This when is used as a value and has no else branch, so every EmailError
                        // constant must be mapped here; adding a constant stops this file from
                        // compiling until it gets a message.
                        EmailError.IN_USE -> R.string.email_in_use
                        EmailError.GENERIC -> R.string.something_went_wrong
                        EmailError.REAUTH_REQUIRED -> R.string.account_reauth_required
                        EmailError.REAUTH_FAILED -> R.string.account_reauth_failed
                    }

                // The error uses the same size, left alignment and style as the explanation text
                // below it, and differs only in its red color.
                Material3Text(
                    text = stringResource(id = messageRes),
                    modifier = Modifier.fillMaxWidth(),
                    color = Colors.red,
                    style = Typography.Size200.regular(),
                    textAlign = TextAlign.Left,
                )
            }

            Material3Text(
                text = stringResource(id = R.string.onboarding_get_email_explanation),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.black,
                style = Typography.Size200.regular(),
                textAlign = TextAlign.Left,
            )

            Material3Text(
                text = stringResource(id = R.string.skip_for_now),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { uiState.onSkipClicked() },
                color = Colors.black,
                style = Typography.Size200.regular(),
                textAlign = TextAlign.Left,
                textDecoration = TextDecoration.Underline,
            )
        },
        footer = {
            Button(
                text = stringResource(id = R.string.next),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing600),
                size = ButtonSize.Large,
                enabled = email.isNotBlank() && !uiState.isSubmitting,
                loading = uiState.isSubmitting,
                onClick = onNext,
            )
        },
        modifier = modifier,
    )
}

@Preview
@Composable
private fun AddEmailScreenPreview() {
    // Previews the empty-email case: with email blank, the Next button is disabled whatever flags
    // are passed to UiState.
    AddEmailScreen(uiState = UiState(false, false), email = "")
}
