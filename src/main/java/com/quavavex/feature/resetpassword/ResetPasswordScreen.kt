/*
 * Renders a password-reset form with a read-only email, two masked password fields that can each
 * be shown or hidden, and a save button. The typed passwords are held in local saveable state and
 * leave the screen only through onSubmit. The email, the error texts and the submitting flag
 * arrive through uiState, so validation happens outside this code and its results are only
 * displayed here. Submission starts either from the save button or from the Done key on the
 * confirm field.
 */
package com.quavavex.feature.resetpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R as CommonR
import com.quavavex.syntax.R as SyntaxR
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign

/**
 * Sends both passwords to onSubmit exactly as typed, with no trimming or comparison, so the caller
 * must decide whether they match and meet the rules, then report back through uiState.
 */
@Composable
fun ResetPasswordScreen(
    uiState: ResetPasswordUiState,
    modifier: Modifier = Modifier,
    onSubmit: (newPassword: String, confirmPassword: String) -> Unit = { _, _ -> },
    onBack: () -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The visibility flags use plain remember, so after the activity is recreated both fields are
    // masked again, while the typed passwords on the next lines survive.
    var passwordVisible by remember { mutableStateOf(false) }
    var confirmPasswordVisible by remember { mutableStateOf(false) }
    // rememberSaveable keeps the entered text across configuration changes, and the parent only
    // sees it when a submit happens.
    var newPassword by rememberSaveable { mutableStateOf("") }
    var confirmPassword by rememberSaveable { mutableStateOf("") }

    // Vertical scrolling keeps the save button reachable when the form is taller than the visible
    // area, for example while the keyboard is open.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBar(
            modifier = Modifier.padding(horizontal = Spacing.spacing200),
            align = TitleAlign.Center,
            type = AppBarNavType.Back,
            contentColor = Colors.black,
            containerColor = Colors.gray100,
            onNavIconClick = onBack
        )
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Pick a new password", color = Colors.black, style = Typography.Heading500.medium()
            )
            Text(
                text = "You'll use your new password to log in to your Quavavex account",
                style = Typography.Size200.regular()
            )
            // The error line is only added when uiState.error is non-null, so a null error leaves
            // no empty gap in the spaced column.
            uiState.error?.let { error ->
                Text(
                    text = error,
                    color = Colors.destructive700,
                    style = Typography.Size300.regular()
                )
            }
            // The email field is disabled and has no onValueChange, so it only displays
            // uiState.email and cannot be edited.
            TextField(
                titleText = stringResource(CommonR.string.email),
                text = uiState.email,
                enabled = false,
                backgroundColor = Colors.white
            )
            // Masking applies only once the field has text and visibility is off; an empty field
            // uses no transformation. The Next action moves focus down to the confirm field, and
            // the error state follows from whether passwordValidationError is non-null.
            TextField(
                titleText = stringResource(CommonR.string.new_password),
                text = newPassword,
                onValueChange = { newPassword = it },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                visualTransformation = if (newPassword.isEmpty() || passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                helperText = uiState.passwordValidationError,
                isError = uiState.passwordValidationError != null,
                backgroundColor = Colors.white,
                trailingIcon = {
                    val icon = if (passwordVisible) SyntaxR.drawable.ic_visibility else SyntaxR.drawable.ic_visibility_off
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        Icon(
                            painter = painterResource(id = icon), contentDescription = null, tint = Colors.gray700
                        )
                    }
                }
            )
            // The Done action hides the keyboard before calling onSubmit. Unlike the button, this
            // path does not check isSubmitting or blank input, so onSubmit can receive empty
            // strings or be called while a submit is already in progress.
            TextField(
                titleText = stringResource(CommonR.string.confirm_new_password),
                text = confirmPassword,
                onValueChange = { confirmPassword = it },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    softwareKeyboardController?.hide()
                    onSubmit(newPassword, confirmPassword)
                }),
                visualTransformation = if (confirmPassword.isEmpty() || confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                helperText = uiState.confirmPasswordValidationError,
                isError = uiState.confirmPasswordValidationError != null,
                backgroundColor = Colors.white,
                trailingIcon = {
                    val icon = if (confirmPasswordVisible) SyntaxR.drawable.ic_visibility else SyntaxR.drawable.ic_visibility_off
                    IconButton(onClick = { confirmPasswordVisible = !confirmPasswordVisible }) {
                        Icon(
                            painter = painterResource(id = icon), contentDescription = null, tint = Colors.gray700
                        )
                    }
                }
            )
            // Enabled only when no submit is running and both fields contain non-whitespace text.
            // For example, "abc" with "  " is disabled because the second value is blank. The
            // loading indicator mirrors isSubmitting.
            Button(
                text = stringResource(CommonR.string.save),
                color = ButtonColor.Primary,
                size = ButtonSize.Large,
                enabled = !uiState.isSubmitting && newPassword.isNotBlank() && confirmPassword.isNotBlank(),
                loading = uiState.isSubmitting,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onSubmit(newPassword, confirmPassword) }
            )
        }
    }
}

/**
 * Supplies only the email, so the preview shows the form with whatever other values
 * ResetPasswordUiState provides by default, and uses the no-op callbacks.
 */
@Preview
@Composable
private fun ResetPasswordScreenPreview() {
    ResetPasswordScreen(
        uiState = ResetPasswordUiState(
            email = "email"
        )
    )
}
