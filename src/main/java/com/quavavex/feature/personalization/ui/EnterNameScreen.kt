/*
 * Renders the onboarding step that asks for a name as a stateless composable: the caller holds the
 * name text and the submitting state, and gets edits and the next tap back through callbacks. The
 * scaffold's content area holds the heading, a divider and the text field, and its footer holds
 * the next button. While a submit is in progress, the field is locked and the button shows
 * loading.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.feature.personalization.viewmodel.EnterNameViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The field shows only the name passed in, so typed text appears only once the caller stores what
 * onNameChange reports and passes it back. The no-op defaults let the preview leave out both
 * callbacks.
 */
@Composable
fun EnterNameScreen(
    uiState: EnterNameViewModel.UiState,
    name: String,
    modifier: Modifier = Modifier,
    onNameChange: (String) -> Unit = { _ -> },
    onNextClick: () -> Unit = {},
) {
    // The button is enabled only for a name with a non-whitespace character and only while not
    // submitting, so "  " keeps it disabled. Disabling the field during submit stops the name from
    // changing mid-request.
    NuxScaffold(
        content = {
            Text(
                text = stringResource(R.string.onboarding_whats_your_name),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing600),
                color = Colors.black,
                style = Typography.Heading500.medium(),
            )

            Divider()

            TextField(
                titleText = stringResource(R.string.enter_english_name_title),
                modifier = Modifier.fillMaxWidth(),
                text = name,
                onValueChange = onNameChange,
                placeholder = stringResource(R.string.enter_english_name_placeholder),
                helperText = stringResource(R.string.enter_english_name_helper),
                enabled = !uiState.isSubmitting,
                backgroundColor = Colors.white,
            )
        },
        footer = {
            Button(
                text = stringResource(R.string.next),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing600),
                size = ButtonSize.Large,
                enabled = name.isNotBlank() && !uiState.isSubmitting,
                loading = uiState.isSubmitting,
                onClick = onNextClick,
            )
        },
        modifier = modifier,
    )
}

@Preview
@Composable
private fun EnterNameScreenPreview() {
    // With an empty name the button always renders disabled, whatever the two state flags are.
    EnterNameScreen(
        uiState = EnterNameViewModel.UiState(false, false),
        name = "",
    )
}
