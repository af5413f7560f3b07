/*
 * Checks the new password locally, then asks the reset action to set it for the email and code
 * read from saved state at construction. onSubmit publishes the field errors first and sends the
 * request only when both fields pass. A request that ends without an error leads to the router.
 */
package com.quavavex.feature.resetpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.user.ResetPasswordAction
import com.quavavex.environment.Environment
import com.quavavex.feature.onboarding.utils.isUsingValidPasswordFormat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Sets a new password with the code of the reset link the user opened (the link carries the email
 * and the code). The new password has to follow the distribution's rules and be typed twice.
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val environment: Environment,
    private val resources: ResetPasswordResources,
    private val resetPasswordAction: ResetPasswordAction,
    private val router: ResetPasswordRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string and is still sent with the request.
     */
    private val email: String = savedStateHandle.get<String>(ARG_EMAIL).orEmpty()
    private val code: String = savedStateHandle.get<String>(ARG_CODE).orEmpty()

    private val _uiState = MutableStateFlow(ResetPasswordUiState(email = email))
    val uiState: StateFlow<ResetPasswordUiState> = _uiState.asStateFlow()

    fun onSubmit(newPassword: String, confirmPassword: String) {
        // A submit while a request runs is ignored, so repeated taps send only one request.
        if (_uiState.value.isSubmitting) return
        val passwordError = resources.invalidPassword.takeUnless { newPassword.isUsingValidPasswordFormat(environment) }
        // The mismatch error shows only once the password itself is valid. For example, an invalid
        // password with a different confirmation gets only the format error.
        val confirmError = resources.passwordsDontMatch.takeUnless { passwordError != null || newPassword == confirmPassword }
        _uiState.update {
            // The request error is cleared on every submit, valid or not.
            it.copy(error = null, passwordValidationError = passwordError, confirmPasswordValidationError = confirmError)
        }
        if (passwordError != null || confirmError != null) return

        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            val result = resetPasswordAction.execute(ResetPasswordAction.Params(email, code, newPassword))
            // A Success can still carry an error text, and errorText wins over error. An API error
            // without either uses the server text, and only a null error leads to onPasswordReset.
            val error = when (result) {
                is Result.Success -> result.data.errorText ?: result.data.error
                is Result.ApiError -> result.error?.errorText ?: result.error?.error ?: resources.serverError
                else -> resources.serverError
            }
            _uiState.update { it.copy(isSubmitting = false, error = error) }
            if (error == null) router.onPasswordReset()
        }
    }

    fun onBack() = router.exit()

    private companion object {
        const val ARG_EMAIL = "email"
        const val ARG_CODE = "code"
    }
}
