/*
 * Shows the phone-verification screen by collecting the view model's UI state and error flows,
 * opening a captcha each time the captcha flow emits, and showing each error as a snackbar.
 * VerifyPhoneContent picks what to draw from the current state, and user actions and the timer's
 * end are passed back to the view model.
 */
package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneUiState
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneViewModel

@Composable
internal fun VerifyPhoneScreen(
    modifier: Modifier = Modifier,
    viewModel: VerifyPhoneViewModel = viewModel(),
) {
    val uiState by viewModel
        .uiState
        .collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition; the captcha token is handed to onGetCaptchaToken.
    LaunchedEffect(key1 = Unit) {
        viewModel.captchaState.collect {
            // The token callback is the second parameter; the remaining ones keep their defaults.
            viewModel.captchaProvider.show(context, { token -> viewModel.onGetCaptchaToken(token) })
        }
    }

    val errorRes: Int? by viewModel.errorState.collectAsState()

    errorRes?.let {
        val errorString = stringResource(id = it)
        // Keyed on the resolved text, so a different error message starts a new snackbar;
        // showSnackbar suspends until the snackbar is dismissed or times out, and only then is
        // errorShown called. An empty message shows nothing and never calls errorShown.
        LaunchedEffect(key1 = errorString) {
            if (errorString.isNotEmpty()) {
                scaffoldState
                    .snackbarHostState
                    .showSnackbar(errorString)
                viewModel.errorShown()
            }
        }
    }
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        content = {
            VerifyPhoneContent(
                uiState = uiState,
                onRequestCode = { nationCode: String -> viewModel.onRequestSendSmsCodes(nationCode) },
                onCodeChanged = { code, nationCode: String -> viewModel.onCodeChanges(code, nationCode) },
                onVerified = { viewModel.onVerified() },
                modifier = Modifier.padding(it),
            ) { viewModel.onTimerEnd() }
        },

    )
}

@Composable
internal fun VerifyPhoneContent(
    uiState: VerifyPhoneUiState,
    onRequestCode: (String) -> Unit,
    onCodeChanged: (String, String) -> Unit,
    onVerified: () -> Unit,
    modifier: Modifier = Modifier,
    onTimerEnd: () -> Unit,
) {
    // Only InVerify and Verified draw anything; any other state leaves the content empty.
    when (uiState) {
        is VerifyPhoneUiState.InVerify ->
            InVerifyScreen(
                uiState = uiState,
                onRequestSMSCode = onRequestCode,
                onTimerEnd = onTimerEnd,
                modifier = modifier,
                onCodeChanged = onCodeChanged,
            )

        VerifyPhoneUiState.Verified -> VerifySuccessScreen(
            uiState = VerifyPhoneUiState.Verified,
            modifier = modifier,
            onVerified = onVerified,
        )

        else -> {
            /*No Op*/
        }
    }
}
