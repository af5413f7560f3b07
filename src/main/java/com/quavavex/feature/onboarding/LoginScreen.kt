/*
 * Renders an email and password login form with a centred logo app bar, an optional error line,
 * optional social-login buttons, a WeChat-not-found bottom sheet and a loading overlay. Nearly all
 * state is hoisted: the caller supplies the field text, validation state, loading flag and sheet
 * visibility, and gets every user action back through callbacks. The only local state is whether
 * the password is shown. Login can start from the button or from the keyboard's Done action, and
 * both paths hide the keyboard before calling onLoginClick. Two previews render the screen with
 * three social options and with none.
 */
package com.quavavex.feature.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.onboarding.logging.LoggingTags
import com.quavavex.feature.onboarding.ui.WechatNotFoundBottomSheetModal
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.syntax.theme.disabled
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.quavavex.common.R as CommonR
import com.quavavex.syntax.R as SyntaxR

/**
 * Every callback defaults to a no-op and email and password default to empty, so callers such as
 * the previews need to pass only isLoading, uiState and socialLoginOptions.
 */
@Composable
fun LoginScreen(
    isLoading: Boolean,
    socialLoginOptions: ImmutableList<AuthOptionState>,
    uiState: LoginViewModel.UiState,
    modifier: Modifier = Modifier,
    email: String = "",
    password: String = "",
    showWechatNotFoundSheet: Boolean = false,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onLoginClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onForgotPasswordClick: () -> Unit = {},
    onSocialLoginClick: (AuthMethod) -> Unit = {},
    onWechatNotFoundDismiss: () -> Unit = {},
    onWechatNotFoundAction: () -> Unit = {},
    onWechatNotFoundCancel: () -> Unit = {},
) {
    // Held with remember, so it survives recomposition but resets when the composable leaves the
    // composition. It starts false, which means the password is masked.
    var passwordVisible by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // The controller can be null, so each use goes through a safe call and hiding the keyboard is
    // simply skipped when none is available.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Show modal when WeChat is not installed
    WechatNotFoundBottomSheetModal(
        visible = showWechatNotFoundSheet,
        onDismissRequest = onWechatNotFoundDismiss,
        onPositiveClick = onWechatNotFoundAction,
        onDismissed = onWechatNotFoundCancel,
    )

    // The loading overlay is emitted after this column, not inside it. It covers the form only
    // when the caller's layout stacks its children.
    Column (
        modifier = modifier
            .background(Colors.gray100)
    ) {
        AppBar(
            modifier = Modifier.padding(horizontal = Spacing.spacing200),
            containerColor = Colors.gray100,
            align = TitleAlign.Center,
            painter = painterResource(R.drawable.cambio_logo_dark),
            type = AppBarNavType.Back,
            contentColor = Colors.black,
            onNavIconClick = onBackClick,
        )
        // weight(1f) gives the scrolling area all the height left below the app bar. Because
        // padding comes after verticalScroll, the padding sits inside the scrolled content instead
        // of shrinking the viewport.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(Spacing.spacing600)
        ) {

            Text(
                text = stringResource(CommonR.string.welcome_back),
                modifier = Modifier.fillMaxWidth(),
                color = Colors.black,
                textAlign = TextAlign.Center,
                style = Typography.Heading500.medium(),
            )
            // The spacer is emitted together with the message, so no extra gap is left when
            // errorMessage is null.
            uiState.errorMessage?.let {
                Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
                Text(
                    text = it,
                    color = Colors.destructive700,
                    style = Typography.Size300.regular()
                )
            }

            Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
            // The email field's Next action moves focus down to the password field.
            TextField(
                titleText = stringResource(CommonR.string.email),
                placeholder = stringResource(CommonR.string.email),
                text = email,
                onValueChange = onEmailChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                helperText = uiState.emailFieldState.helperText,
                isError = uiState.emailFieldState.isError && !uiState.emailFieldState.helperText.isNullOrBlank(),
                backgroundColor = Colors.white,
            )

            // These spacers get their height from top padding only, giving a vertical gap of that
            // size.
            Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
            TextField(
                titleText = stringResource(CommonR.string.password),
                placeholder = stringResource(CommonR.string.password),
                text = password,
                onValueChange = onPasswordChange,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onLoginClick()
                    }
                ),
                backgroundColor = Colors.white,
                visualTransformation = if (password.isNotEmpty() && passwordVisible.not()) PasswordVisualTransformation() else VisualTransformation.None,
                trailingIcon = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        // ic_visibility shows while the password is visible and ic_visibility_off
                        // while it is masked. The icon has no content description.
                        Icon(
                            painter = painterResource(
                                if (passwordVisible) SyntaxR.drawable.ic_visibility else SyntaxR.drawable.ic_visibility_off
                            ),
                            contentDescription = null,
                            tint = Colors.gray700
                        )
                    }
                },
            )

            // Together with the next spacer, this gives a gap of spacing400 plus spacing600
            // between the password field and the login button.
            Spacer(modifier = Modifier.padding(top = Spacing.spacing400))

            Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
            Button(
                text = stringResource(CommonR.string.log_in),
                color = ButtonColor.Branded,
                size = ButtonSize.Large,
                modifier = Modifier.fillMaxWidth(),
                onClick = LoggingTags.LOGIN_WITH_EMAIL.loggedOnClick {
                    // The keyboard is hidden before the callback, so any state change the callback
                    // starts is not covered by the keyboard.
                    keyboardController?.hide()
                    onLoginClick()
                }
            )

            Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
            // The click offset that ClickableText passes is ignored, so a tap anywhere on the text
            // counts as the forgot-password action.
            ClickableText(
                text = AnnotatedString(stringResource(CommonR.string.forgot_password)),
                style = Typography.Size200.link().copy(color = Colors.black),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onForgotPasswordClick() }
            )

            Spacer(modifier = Modifier.padding(top = Spacing.spacing600))
            // The section is shown only when the list has at least one option. Only the enter
            // transition is set, so the options fade in when the list changes from empty to
            // non-empty.
            AnimatedVisibility(
                visible = socialLoginOptions.isNotEmpty(),
                enter = fadeIn(),
            ) {
                Column(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Options are drawn in list order. Each button takes its icon and title from
                    // the option's authMethod, its size, colour and logging tag from the option,
                    // and passes that same authMethod back through onSocialLoginClick.
                    socialLoginOptions.forEach { option ->
                        SocialIconButton(
                            icon = option.authMethod.iconResId,
                            text = stringResource(option.authMethod.titleRes),
                            onClick = { onSocialLoginClick(option.authMethod) },
                            modifier = Modifier.fillMaxWidth(),
                            size = option.size,
                            color = option.color,
                            tag = option.loggingTag,
                        )
                    }
                }
            }
        }
    }

    // The overlay is added only while isLoading is true. It fills the available space with a
    // tinted background and centres a large spinner.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.gray100.disabled())
                // Takes the touches so the content behind stays inert while loading
                .pointerInput(Unit) {},
            contentAlignment = Alignment.Center
        ) {
            Loading(size = LoadingSize.Large)
        }
    }
}


/**
 * uiState sets only illustrationId and leaves every other field at its default, so this preview
 * shows no error message. It lists Google, Facebook and WeChat options, all with the secondary
 * colour.
 */
@Preview(showBackground = true)
@Composable
fun LoginScreenPreview() {
    LoginScreen(
        isLoading = false,
        uiState = LoginViewModel.UiState(
            illustrationId = R.drawable.logo_with_name_light,
        ),
        socialLoginOptions = persistentListOf(
        AuthOptionState(
            authMethod = AuthMethod.Google(),
            color = ButtonColor.Secondary,
        ), AuthOptionState(
            authMethod = AuthMethod.Facebook(),
            color = ButtonColor.Secondary,
        ), AuthOptionState(
            authMethod = AuthMethod.WeChat(),
            color = ButtonColor.Secondary,
        ),
    ))
}

/**
 * With an empty option list, the social-login section stays hidden and the screen ends at the
 * forgot-password link.
 */
@Preview(showBackground = true)
@Composable
fun LoginScreenPreview2() {
    LoginScreen(
        isLoading = false,
        uiState = LoginViewModel.UiState(
            illustrationId = R.drawable.logo_with_name_light,
        ),
        socialLoginOptions = persistentListOf(),
    )
}
