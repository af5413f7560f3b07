/*
 * Renders a sign-up screen as stateless Compose UI. SignUpScreenV2 wraps SignUpScreenV2Content in
 * a toast scaffold and, while isLoading is true, lays a dimmed spinner overlay over it. The
 * content draws a cropped background image under a darkened column. That column holds a title, a
 * log-in link, one button per sign-up option and a legal block picked by uiState.legalDocRegion.
 * State comes in through the two view-model UI states and the option list, and each user action
 * goes out through a callback parameter; the callback defaults do nothing. Three previews render
 * the screen for the default, China and Turkey regions.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.feature.onboarding.AuthMethod
import com.quavavex.feature.onboarding.AuthOptionState
import com.quavavex.feature.onboarding.R
import com.quavavex.feature.onboarding.SocialIconButton
import com.quavavex.feature.onboarding.viewmodel.LegalDocRegion
import com.quavavex.feature.onboarding.viewmodel.OnboardingViewModel
import com.quavavex.feature.onboarding.viewmodel.SignUpV2ViewModel
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Checkbox
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.components.ToastScaffold
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.theme.disabled
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan
import com.quavavex.uicomponent.HeightSpacer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Entry point for the screen. isLoading is read only here and is not passed on, so the content
 * itself never knows it is covered. uiState.toastState is handed to ToastScaffold, which hosts
 * both the content and the overlay.
 */
@Composable
fun SignUpScreenV2(
    uiState: SignUpV2ViewModel.UiState,
    onboardingUiState: OnboardingViewModel.OnboardingUiState,
    signUpOptions: ImmutableList<AuthOptionState>,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onLogInClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    onLegalCheckedChange: (Boolean) -> Unit = {},
    onEmailOptInChange: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
    onAuthMethodClick: (AuthMethod) -> Unit = {},
) {
    ToastScaffold(modifier.fillMaxWidth(), uiState.toastState) {
        SignUpScreenV2Content(
            uiState,
            onboardingUiState,
            signUpOptions,
            modifier,
            onLogInClick,
            onTermsClick,
            onPrivacyClick,
            onLegalCheckedChange,
            onEmailOptInChange,
            onBackClick,
            onAuthMethodClick,
        )

        // The overlay is declared after the content, so it stacks above it. The empty pointerInput
        // handler makes the overlay a pointer target covering the whole area, so taps land on it
        // instead of on the buttons underneath.
        if (isLoading) {
            // Loading overlay on top of the content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Colors.gray100.disabled())
                    .pointerInput(Unit) {},
                contentAlignment = Alignment.Center,
            ) {
                Loading(
                    size = LoadingSize.Large
                )
            }
        }
    }
}

/**
 * Lays out the screen without the toast or loading layers. The same modifier is applied to the
 * outer Box and again to the inner Column, so any size or padding passed in affects both.
 */
@Composable
fun SignUpScreenV2Content(
    uiState: SignUpV2ViewModel.UiState,
    onboardingUiState: OnboardingViewModel.OnboardingUiState,
    signUpOptions: ImmutableList<AuthOptionState>,
    modifier: Modifier = Modifier,
    onLogInClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    onLegalCheckedChange: (Boolean) -> Unit = {},
    onEmailOptInChange: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
    onAuthMethodClick: (AuthMethod) -> Unit = {},
) {
    Box(modifier = modifier.fillMaxSize()) {
        // A null contentDescription marks the image as decorative. Crop fills the whole Box
        // without distortion and clips whatever overflows the edges.
        Image(
            painter = painterResource(R.drawable.sign_up_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The black scrim at 0.6 alpha sits between the photo and the white text and buttons.
        // navigationBarsPadding keeps the bottom controls clear of the system navigation bar.
        Column(
            modifier = modifier
                .background(Colors.black.copy(alpha = 0.6f))
                .navigationBarsPadding(),
        ) {
            // whiteLogo is set to suit the dark backdrop, and the scaffold's back navigation is
            // routed to onBackClick. The content lambda is a column scope, which is why weight and
            // CenterHorizontally alignment can be used below.
            SignupScaffold(
                whiteLogo = true,
                onBackNavigation = onBackClick
            ) {
                Text(
                    text = stringResource(com.quavavex.common.R.string.signup_screen_title),
                    color = Colors.white,
                    textAlign = TextAlign.Left,
                    style = Typography.Heading700.medium(),
                )
                // Takes all leftover height, which pushes the log-in link, the option buttons and
                // the legal block to the bottom of the screen and leaves the title at the top.
                Spacer(Modifier.weight(1f))

                // An empty Spacer with top padding is as tall as that padding, so it works here as
                // a fixed gap of spacing600.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
                // The whole sentence is drawn in white, and only the log-in span inside it is
                // clickable and styled as a link. Tapping it calls onLogInClick.
                QuavavexClickableText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(com.quavavex.common.R.string.onboarding_existing_account),
                    style = Typography.Size200.regular().copy(
                        color = Colors.white
                    ),
                    spans = persistentListOf(
                        ClickableTextSpan(
                            text = stringResource(com.quavavex.common.R.string.log_in),
                            style = Typography.Size200.link().toSpanStyle(),
                            onClick = onLogInClick
                        )
                    )
                )

                // Sign-up options buttons
                Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
                // Visibility is driven by uiState.signupOptions, while the buttons inside are
                // built from the signUpOptions parameter. Only an enter transition is given, so
                // the group fades in once that list becomes non-empty and uses the default exit.
                AnimatedVisibility(
						visible = uiState.signupOptions.isNotEmpty(),
						enter = fadeIn()
					) {
						Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    ) {
                        // Each option is drawn under the dark theme so it matches the scrimmed
                        // background. Icon, title, color and size all come from the option itself,
                        // and each button fills the width with spacing300 between buttons.
                        signUpOptions.forEach { option ->
                            SyntaxTheme(darkTheme = true) {
                                // The click lambda is remembered with the callback and the option
                                // as keys. The same instance is therefore reused across
                                // recompositions until either key changes, and each tap reports
                                // that option's authMethod through onAuthMethodClick.
                                SocialIconButton(
                                    icon = option.authMethod.iconResId,
                                    text = stringResource(option.authMethod.titleRes),
                                    color = option.color,
                                    size = option.size,
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = remember(onAuthMethodClick, option) {
                                        {
                                            onAuthMethodClick(option.authMethod)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }

                // Adds a spacing400 gap between the option buttons and whichever legal block the
                // region selects.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing400))
                // Terms & Privacy checkbox
                when (uiState.legalDocRegion) {
                    // The China block receives the onboarding state and the email opt-in callback.
                    // It reports whether sign-up is allowed through isSignupAllowed, which is
                    // wired to onLegalCheckedChange.
                    LegalDocRegion.CHINA -> {
                        LegalDocumentCN(
                            modifier = Modifier.fillMaxWidth(),
                            onboardingUiState = onboardingUiState,
                            whiteText = true,
                            legalDocumentText = uiState.legalDocumentText,
                            onUserAgreementClick = onTermsClick,
                            onPrivacyPolicyClick = onPrivacyClick,
                            isSignupAllowed = onLegalCheckedChange,
                            onEmailOptInChange = onEmailOptInChange,
                        )
                    }
                    LegalDocRegion.TURKEY -> {
                        // Keyed on Unit, this effect runs once when the Turkey branch enters
                        // composition, not on later recompositions. It reports false so the legal
                        // state starts unchecked until LegalDocumentTR reports a change. It runs
                        // again only if the region switches away and back.
                        LaunchedEffect(Unit) { onLegalCheckedChange(false) }
                        LegalDocumentTR(
                            modifier = Modifier.fillMaxWidth(),
                            onboardingUiState = onboardingUiState,
                            isWhiteText = true,
                            legalDocumentText = uiState.legalDocumentText,
                            onUserAgreementClick = onTermsClick,
                            onPrivacyPolicyClick = onPrivacyClick,
                            isSignupAllowed = onLegalCheckedChange,
                            onEmailOptInChange = onEmailOptInChange,
                        )
                    }
                    // This branch has no legal checkbox, and onLegalCheckedChange is never called
                    // from it. The only input is the optional email opt-in row, shown when
                    // showEmailOptOutCheckbox is true.
                    LegalDocRegion.OTHER -> {
                        if (onboardingUiState.showEmailOptOutCheckbox) {
                            Row(modifier = modifier) {
                                // The checked value is read from
                                // onboardingUiState.isEmailOptInChecked, and each toggle is sent
                                // out through onEmailOptInChange.
                                Checkbox(
                                    checked = onboardingUiState.isEmailOptInChecked,
                                    onCheckedChange = onEmailOptInChange,
                                )
                                // weight(1.0f) gives the label all the width left beside the
                                // checkbox, so long opt-out text wraps instead of pushing the
                                // checkbox off screen.
                                Text(
                                    modifier = Modifier
                                        .weight(1.0f)
                                        .align(Alignment.CenterVertically),
                                    text = onboardingUiState.emailOptOutText,
                                    style = Typography.Size100.regular().copy(
                                        color = Colors.white,
                                        textAlign = TextAlign.Start,
                                    )
                                )
                            }
                            // This gap is added only together with the opt-in row, so no extra
                            // space appears when the row is hidden.
                            HeightSpacer(height = Spacing.spacing400)
                        }

                        // The generic legal text receives only the two link callbacks, with no
                        // checked or opt-in handling.
                        LegalDocument(
                            modifier = Modifier.fillMaxWidth(),
                            whiteText = true,
                            legalDocumentText = uiState.legalDocumentText,
                            onUserAgreementClick = onTermsClick,
                            onPrivacyPolicyClick = onPrivacyClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews the screen with default callbacks, which do nothing, so taps in the preview have no
 * effect.
 */
@CombinedThemePreviews
@Composable
fun SignUpScreenV2Preview() {
    // The isLoading argument is left at false, so this preview shows no loading overlay.
    // legalDocRegion is left at its default.
    val uiState = SignUpV2ViewModel.UiState(
        showOverview = false,
        legalDocumentText = stringResource(com.quavavex.common.R.string.legal_document_message),
        userAgreementUrl = "",
        privacyPolicyUrl = "",
    )
    val onboardingUiState = OnboardingViewModel.OnboardingUiState(
        showEmailOptOutCheckbox = true,
        emailOptOutText = stringResource(com.quavavex.common.R.string.signup_checkbox_optional_email),
    )

    // Five options are listed. Email and PhoneNumber use the Secondary button color, and the rest
    // keep the AuthOptionState default.
    val signUpOptions = persistentListOf(
        AuthOptionState(AuthMethod.Google()),
        AuthOptionState(AuthMethod.Facebook()),
        AuthOptionState(AuthMethod.WeChat()),
        AuthOptionState(AuthMethod.Email(), color = ButtonColor.Secondary),
        AuthOptionState(AuthMethod.PhoneNumber(), color = ButtonColor.Secondary))

    SignUpScreenV2(
        uiState = uiState,
        onboardingUiState = onboardingUiState,
        signUpOptions = signUpOptions,
    )
}

/**
 * Previews the China variant, which switches the legal block to LegalDocumentCN.
 */
@CombinedThemePreviews
@Composable
fun SignUpScreenV2CnPreview() {
    // Setting legalDocRegion to CHINA is the only difference from the default preview's UI state.
    val uiState = SignUpV2ViewModel.UiState(
        showOverview = false,
        legalDocumentText = stringResource(com.quavavex.common.R.string.legal_document_message),
        userAgreementUrl = "",
        privacyPolicyUrl = "",
        legalDocRegion = LegalDocRegion.CHINA,
    )
    val onboardingUiState = OnboardingViewModel.OnboardingUiState(
        showEmailOptOutCheckbox = true,
        emailOptOutText = stringResource(com.quavavex.common.R.string.signup_checkbox_optional_email),
    )

    val signUpOptions = persistentListOf(
        AuthOptionState(AuthMethod.Google()),
        AuthOptionState(AuthMethod.Facebook()),
        AuthOptionState(AuthMethod.WeChat()),
        AuthOptionState(AuthMethod.Email(), color = ButtonColor.Secondary),
        AuthOptionState(AuthMethod.PhoneNumber(), color = ButtonColor.Secondary)
    )
    SignUpScreenV2(
        uiState = uiState,
        onboardingUiState = onboardingUiState,
        signUpOptions = signUpOptions,
    )
}

/**
 * Previews the Turkey variant. Its one-time effect calls the default onLegalCheckedChange, which
 * does nothing here.
 */
@CombinedThemePreviews
@Composable
fun SignUpScreenV2TrPreview() {
    // Setting legalDocRegion to TURKEY selects the LegalDocumentTR branch and its
    // unchecked-on-entry effect.
    val uiState = SignUpV2ViewModel.UiState(
        showOverview = false,
        legalDocumentText = stringResource(com.quavavex.common.R.string.legal_document_message),
        userAgreementUrl = "",
        privacyPolicyUrl = "",
        legalDocRegion = LegalDocRegion.TURKEY,
    )
    val onboardingUiState = OnboardingViewModel.OnboardingUiState(
        showEmailOptOutCheckbox = true,
        emailOptOutText = stringResource(com.quavavex.common.R.string.signup_checkbox_optional_email),
    )

    val signUpOptions = persistentListOf(
        AuthOptionState(AuthMethod.Google()),
        AuthOptionState(AuthMethod.Facebook()),
        AuthOptionState(AuthMethod.WeChat()),
        AuthOptionState(AuthMethod.Email(), color = ButtonColor.Secondary),
        AuthOptionState(AuthMethod.PhoneNumber(), color = ButtonColor.Secondary)
    )
    SignUpScreenV2(
        uiState = uiState,
        onboardingUiState = onboardingUiState,
        signUpOptions = signUpOptions,
    )
}
