/*
 * Renders the screen shown before email verification: a title, social sign-in buttons built from
 * the state's OAuth methods and, only when `showEmailAuth()` holds for the state, an email sign-in
 * section. Both the social buttons and the email item report clicks through one `onAuthItemClick`
 * callback, so the caller decides what each `AuthMethod` does. No state is kept here; everything
 * drawn comes from the `uiState` passed in.
 */
package com.quavavex.email.verification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.email.verification.AuthMethod
import com.quavavex.email.verification.EmailVerificationUiState
import com.quavavex.email.verification.showEmailAuth
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.body300TextStyle
import com.quavavex.uicomponent.body350TextStyle
import com.quavavex.uicomponent.getSpannedString
import com.quavavex.uicomponent.headline200TextStyle
import com.quavavex.uicomponent.toAnnotatedStringResource
import kotlinx.collections.immutable.toImmutableList

@Composable
fun VerificationContent(
    uiState: EmailVerificationUiState.BeforeVerification,
    modifier: Modifier = Modifier,
    onAuthItemClick: (AuthMethod) -> Unit,
) {
    // The navigation-bar inset is applied before the spacing padding, so the content first clears
    // the system bar and then gets its inner margin on top of that.
    Column(
        modifier = modifier
            .navigationBarsPadding()
            .padding(Spacing.spacing600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        QuavavexText(
            text = stringResource(id = R.string.email_verification_title),
            style = headline200TextStyle(),
            modifier = Modifier
                .padding(bottom = Spacing.spacing400),
        )
        SocialButtonsView(
            authMethods = uiState.oAuthMethods,
            onAuthItemClick = onAuthItemClick,
        )

        // A null email does not hide the section; it is passed on as an empty string and the hint
        // is still built with it.
        if (uiState.showEmailAuth()) {
            EmailAuthView(
                email = uiState.email ?: "",
                onAuthItemClick = onAuthItemClick,
            )
        }
    }
}

/**
 * The `modifier` parameter is applied to the "or" label, not to the enclosing column.
 */
@Composable
private fun EmailAuthView(email: String, modifier: Modifier = Modifier, onAuthItemClick: (AuthMethod) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is centred on its own while the column keeps start alignment for the other
        // children.
        QuavavexText(
            text = stringResource(id = R.string.email_verification_or),
            style = body200TextStyle(),
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(Spacing.spacing200),
        )

        // This item always sends `AuthMethod.Email` to the callback.
        AuthItemView(
            authMethod = AuthMethod.Email,
            modifier = Modifier.padding(vertical = 6.dp),
            onAuthItemClick = onAuthItemClick,
        )

        // The text style is turned into a `SpanStyle` once, so the annotation mapper below can
        // return it for each annotated span.
        val style = body350TextStyle().typography.toSpanStyle()
        val spannedString = getSpannedString(
            R.string.email_verification_before_send,
            email,
        )
        // Spans annotated with the "style" key get the body350 style
        val annotated = spannedString.toAnnotatedStringResource(
            mapAnnotation = { annotation ->
                when (annotation.key) {
                    "style" -> style
                    else -> null
                }
            },
        )
        // `body300` is the base style for the whole hint; only the spans mapped above take the
        // `body350` style.
        QuavavexText(
            text = annotated,
            style = body300TextStyle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing200),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The preview passes every `AuthMethod.OAuth` value, so one social button is drawn for each of
 * them.
 */
@Preview
@Composable
fun PreviewVerifyEmailContent() {
    VerificationContent(
        uiState = EmailVerificationUiState.BeforeVerification(
            email = "test@mail.example",
            oAuthMethods = AuthMethod.OAuth.values().toList().toImmutableList(),
        ),
        onAuthItemClick = {},
    )
}
