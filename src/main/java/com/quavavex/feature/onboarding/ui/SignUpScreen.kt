/*
 * Builds the sign-up screen: a cropped background image under a dark overlay, a back-navigation
 * app bar, and a scrollable column holding the title, a log-in link, optional social sign-up
 * buttons, an email sign-up link and the legal text. Two saveable flags, the agreement checkbox
 * state and the agreement error, are shared by the gate lambda, the email link, the social buttons
 * fragment and the LegalDocument callback. Sign-up actions go through the gate first; a blocked
 * attempt raises the error, and checking the box clears it.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.quavavex.feature.onboarding.R
import com.quavavex.feature.onboarding.SocialLoginButtonsFragment
import com.quavavex.feature.onboarding.databinding.SocialButtonsFragmentContainerBinding
import com.quavavex.syntax.components.Alert
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.persistentListOf

/**
 * Every callback defaults to a no-op, so callers pass only the actions they handle. With
 * requiresTermsAgreement false the gate always allows sign-up and no checkbox is shown.
 */
@Composable
fun SignUpScreen(
    legalDocumentText: String,
    modifier: Modifier = Modifier,
    showSocialLogin: Boolean = true,
    requiresTermsAgreement: Boolean = false,
    onLogInClick: () -> Unit = {},
    onEmailSignUpClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {

    // Set only by a blocked sign-up attempt. rememberSaveable keeps it, like termsAgreed, across
    // configuration changes and saved-state restoration.
    var showAgreeError by rememberSaveable { mutableStateOf(false) }
    var termsAgreed by rememberSaveable { mutableStateOf(false) }

    // Blocks sign-up and shows the agreement error while the required terms are not accepted.
    val signUpAllowed = {
        if (requiresTermsAgreement && !termsAgreed) {
            // The error stays visible until the user checks the box; a later successful attempt
            // does not reset it here.
            showAgreeError = true
            false
        } else {
            true
        }
    }

    // Children of the Box stack in order, so the image is drawn first and the column sits above
    // it.
    Box (modifier = modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.sign_up_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The black fill at 0.6 alpha acts as a scrim that darkens the background image behind the
        // white text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Colors.black.copy(alpha = 0.6f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppBar(
                modifier = Modifier.padding(horizontal = Spacing.spacing200),
                align = TitleAlign.Center,
                painter = painterResource(R.drawable.cambio_logo_white_big),
                type = AppBarNavType.Back,
                contentColor = Colors.white,
                containerColor = Colors.transparent,
                onNavIconClick = onBackClick
            )
            // weight(1f) gives this column the height left under the app bar, and verticalScroll
            // lets its content scroll when it is taller than that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(Spacing.spacing600),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(com.quavavex.common.R.string.signup_screen_title),
                    color = Colors.white,
                    textAlign = TextAlign.Center,
                    style = Typography.Heading700.medium()
                )
                // These spacers use top padding as a fixed vertical gap between items.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

                QuavavexClickableText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(com.quavavex.common.R.string.onboarding_existing_account),
                    style = Typography.Size200.regular().copy(color = Colors.white),
                    spans = persistentListOf(
                        ClickableTextSpan(
                            text = stringResource(com.quavavex.common.R.string.log_in),
                            style = Typography.Size200.link().toSpanStyle(),
                            onClick = onLogInClick
                        )
                    )
                )

                Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

                if (showSocialLogin) {
                    // The update block runs on each recomposition and hands the current gate
                    // lambda to the hosted fragment. The nullable getFragment with a safe call
                    // skips the call while no fragment is found in the container.
                    AndroidViewBinding(SocialButtonsFragmentContainerBinding::inflate) {
                        fragmentContainerSocialLoginButtons.getFragment<SocialLoginButtonsFragment?>()?.apply {
                            isSignupAllowed(signUpAllowed)
                        }

                    }
                }

                Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

                // Example: with agreement required and the box unchecked, tapping the email span
                // makes signUpAllowed set showAgreeError and return false, so onEmailSignUpClick
                // is not called. After the box is checked, the same tap calls it.
                QuavavexClickableText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(com.quavavex.common.R.string.onboarding_email_sign_up),
                    style = Typography.Size200.regular().copy(color = Colors.white),
                    spans = persistentListOf(
                        ClickableTextSpan(
                            text = stringResource(com.quavavex.common.R.string.email),
                            style = Typography.Size200.link().toSpanStyle(),
                            onClick = {
                                if (signUpAllowed()) {
                                    onEmailSignUpClick()
                                }
                            }
                        )
                    )
                )

                Spacer(modifier = Modifier.weight(1f))
                // The extra spacer is inside the condition, so the gap appears only together with
                // the alert.
                if (showAgreeError) {
                    Spacer(modifier = Modifier.padding(top = Spacing.spacing400))
                    Alert(
                        description = stringResource(com.quavavex.common.R.string.check_agree),
                    )
                }
                Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
                // The checkbox is shown only when agreement is required. Checking it clears the
                // error, while unchecking only updates termsAgreed, so the error does not come
                // back until another sign-up attempt is blocked.
                LegalDocument(
                    modifier = Modifier.fillMaxWidth(),
                    whiteText = true,
                    legalDocumentText = legalDocumentText,
                    showCheckbox = requiresTermsAgreement,
                    isAgreed = termsAgreed,
                    onUserAgreementClick = onTermsClick,
                    onPrivacyPolicyClick = onPrivacyClick,
                    onAgreedChange = {
                        termsAgreed = it
                        if (it) showAgreeError = false
                    }
                )
            }
        }
    }
}

/**
 * The preview turns off the fragment-hosted social buttons and requires agreement, so it shows the
 * checkbox with the agreement error hidden.
 */
@Preview
@Composable
fun SignUpScreenPreview() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        SignUpScreen(
            legalDocumentText = stringResource(com.quavavex.common.R.string.legal_document_message),
            showSocialLogin = false,
            requiresTermsAgreement = true
        )
    }
}
