/*
 * Composable onboarding screen that asks for an email address, with a skip action and a save
 * button that stays disabled until the typed text passes the email format check. The text and its
 * validity flag sit in saveable state and are updated together on every edit. Save hands the
 * current text to onSave. When autoFocus is set, the field is focused once it enters composition.
 * Both buttons are wrapped by loggedOnClick with their own tags.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.logging.LoggingTags
import com.quavavex.utils.isUsingValidEmailFormat

@Composable
fun SetupEmailScreen(
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
    onSkip: () -> Unit = {},
    onSave: (email: String) -> Unit = {}
) {
    // rememberSaveable keeps the typed text across configuration changes, so the user does not
    // lose input on rotation.
    var email by rememberSaveable { mutableStateOf("") }
    // Starts false to match the empty text, and is recomputed only on edits, so both values must
    // be saved together.
    var validEmail by rememberSaveable { mutableStateOf(false) }
    val emailFieldFocusRequester = remember { FocusRequester() }
    // LaunchedEffect(Unit) runs once while this branch stays in composition. It runs after the
    // field's focusRequester modifier has been attached, so requestFocus has a target.
    if (autoFocus) {
        LaunchedEffect(Unit) {
            emailFieldFocusRequester.requestFocus()
        }
    }

    OnboardingScaffold(
        modifier = modifier,
        false
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Aligned to the top end of the Box, so it overlays the top-right corner of the column
            // below.
            IconButton(
                onClick = loggedOnClick(tag = LoggingTags.EMAIL_COLLECTION_SKIP, onClick = onSkip),
                modifier = Modifier.align(Alignment.TopEnd),
                content = {
                    Text(stringResource(id = com.quavavex.common.R.string.skip))
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Spacing.spacing_16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 32-unit spacers separate the image, heading and field; the smaller 16 before
                // the button keeps it close to the field.
                Spacer(modifier = Modifier.size(Spacing.spacing_32))
                Image(
                    painter = painterResource(id = R.drawable.setup_email),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.size(Spacing.spacing_32))
                Text(
                    text = stringResource(id = com.quavavex.common.R.string.get_email),
                    style = Typography.Heading500.bold()
                )

                Spacer(modifier = Modifier.size(Spacing.spacing_32))
                TextField(
                    titleText = stringResource(id = com.quavavex.common.R.string.email_address),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(emailFieldFocusRequester),
                    text = email,
                    onValueChange = {
                        email = it
                        validEmail = it.isUsingValidEmailFormat()
                    },
                    placeholder = stringResource(id = com.quavavex.common.R.string.onboarding_enter_email),
                )
                Spacer(modifier = Modifier.size(Spacing.spacing_16))
                // Because enabled follows validEmail, onSave only fires for text that passed
                // isUsingValidEmailFormat on its last edit.
                Button(
                    text = stringResource(id = com.quavavex.common.R.string.save),
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize.Medium,
                    enabled = validEmail,
                    onClick = loggedOnClick(tag = LoggingTags.EMAIL_COLLECTION_SAVE) {
                        // The email is read when the button is clicked, so onSave gets the latest
                        // text.
                        onSave(email)
                    }
                )
            }
        }
    }
}

/**
 * Renders the screen with default arguments: no autofocus and callbacks that do nothing.
 */
@ThemePreviews
@Composable
fun PreviewSetupEmailScreen() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SetupEmailScreen()
    }
}
