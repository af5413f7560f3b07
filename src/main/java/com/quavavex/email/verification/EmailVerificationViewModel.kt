package com.quavavex.email.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.user.SendEmailLinkUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.user.OAuthData
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.domain.ConnectWithOAuthUseCase
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The account confirmation that the server asks for: a link sent to the account's email, or a
 * sign-in provider's account connected to it.
 */
class EmailVerificationViewModel @Inject constructor(
    private val wxApiProvider: WXApiProvider,
    private val userSessionManager: UserSessionManager,
    private val googleSignInManager: GoogleSignInManager,
    private val sendEmailLinkUseCase: SendEmailLinkUseCase,
    private val requestWechatAccessTokenUseCase: RequestWechatAccessTokenUseCase,
    private val connectWithOAuthUseCase: ConnectWithOAuthUseCase,
    private val oAuthMethodsProvider: OAuthMethodsProvider,
) : ViewModel() {

    private val beforeVerification = EmailVerificationUiState.BeforeVerification(
        email = userSessionManager.authUser?.email,
        // Google's row shows only where Google sign-in can run.
        oAuthMethods = oAuthMethodsProvider.provide()
            .filter { it != AuthMethod.OAuth.GOOGLE || googleSignInManager.googleSignInEnabled }
            .toImmutableList(),
    )

    private val _uiState = MutableStateFlow<EmailVerificationUiState>(beforeVerification)
    val uiState: StateFlow<EmailVerificationUiState> = _uiState.asStateFlow()

    /** Sends (or sends again) the link to the account's email. */
    fun onEmailClick() {
        val userId = userSessionManager.authUser?.userId ?: return
        _uiState.value = EmailVerificationUiState.Loading
        viewModelScope.launch {
            _uiState.value = when (sendEmailLinkUseCase.execute(userId)) {
                is Result.Success -> EmailVerificationUiState.EmailSent(beforeVerification.email)
                else -> EmailVerificationUiState.Result(isSuccess = false)
            }
        }
    }

    /** Opens WeChat to authorize; its code comes back through [onWechatCode]. */
    fun onWeChatClick() {
        wxApiProvider.wechatAuth()
    }

    /** Connects the WeChat account that [code] authorizes to the user's account. */
    fun onWechatCode(code: String) {
        _uiState.value = EmailVerificationUiState.Loading
        viewModelScope.launch {
            val token = requestWechatAccessTokenUseCase(code)
            val connected = if (token is Result.Success) {
                val data = OAuthData.WechatLoginData(appId = token.data.appId, openId = token.data.openId, accessToken = token.data.token)
                connectWithOAuthUseCase(data).first() is Result.Success
            } else {
                false
            }
            _uiState.value = EmailVerificationUiState.Result(isSuccess = connected)
        }
    }
}
