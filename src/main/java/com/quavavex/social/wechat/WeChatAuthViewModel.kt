/*
 * Runs the WeChat account-linking flow for a screen: `onEvent` sends each `WeChatEvent` to a
 * private handler, and results come back through observable streams. A connection check asks
 * `wechatConnectionUseCase` whether the signed-in user already has WeChat linked. An OAuth code is
 * exchanged for credentials through `QuavavexClient`, and credentials of that same
 * `WeChatAuthResponse` type are what `Connect` posts to link the account. Most outputs are wrapped
 * in `SingleEvent` so observers handle each result once. `isLoading` is shared by every network
 * handler, which sets or clears it around its call.
 */
package com.quavavex.social.wechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.utils.asLiveData
import com.quavavex.social.wechat.domain.WechatConnectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WeChatAuthViewModel @Inject constructor(
    private val environmentVars: EnvironmentVars,
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
    private val wxApiProvider: WXApiProvider,
    private val wechatConnectionUseCase: WechatConnectionUseCase
) : ViewModel() {
    /**
     * Map keys for the connect request body, plus the query parameter name used when launching the
     * mini app.
     */
    companion object {
        const val KEY_APP = "app"
        const val KEY_WECHAT_ID = "wechatId"
        const val KEY_WECHAT_TOKEN = "wechatAccessToken"
        const val KEY_USER_ID = "userId"
        const val KEY_WECHAT_APP_ID = "wechatAppId"
        const val KEY_WECHAT_OPEN_ID = "wechatOpenId"
    }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading = _isLoading.asLiveData()

    private val _wxCredentials = MutableLiveData<SingleEvent<QuavavexClient.WeChatAuthResponse>>()
    val wxCredentials = _wxCredentials.asLiveData()

    private val _connectWeChat = MutableLiveData<SingleEvent<WeChatAuthResult>>()
    val connectWeChat = _connectWeChat.asLiveData()

    private val _failure = MutableLiveData<String>()
    val failure = _failure.asLiveData()

    private val _wechatConnectionStatus = MutableLiveData<SingleEvent<Boolean>>()
    val wechatConnectionStatus = _wechatConnectionStatus.asLiveData()

    /**
     * Starts empty and only changes when a connection check event carries a page.
     */
    private val _miniAppPage = MutableStateFlow("")
    val miniAppPage: StateFlow<String> = _miniAppPage.asStateFlow()

    fun onEvent(event: WeChatEvent) {
        when (event) {
            is WeChatEvent.CheckWechatConnection -> {
                // The page is stored before the check starts, so it is already set when the
                // connection status arrives.
                updateMiniAppPage(event.miniAppPage)
                checkWechatConnection()
            }

            is WeChatEvent.RequestWechatAuth -> wxApiProvider.wechatAuth()

            is WeChatEvent.RequestAccessToken -> requestWeChatAccessToken(event.code)

            is WeChatEvent.Connect -> connectWeChat(event.data)

            is WeChatEvent.LaunchMiniApp -> launchMiniApp(event.miniAppPage)
        }
    }

    private fun updateMiniAppPage(page: String) {
        _miniAppPage.value = page
    }

    private fun checkWechatConnection() {
        _isLoading.postValue(true)

        viewModelScope.launch {
            // `userId` is null when no user is signed in, and it is passed through unchanged.
            when (val result = wechatConnectionUseCase.execute(userSessionManager.authUser?.userId)) {
                is Result.Success -> {
                    _isLoading.postValue(false)
                    // A successful result with null data means no WeChat link exists. Any
                    // non-success result only clears loading and emits no status.
                    val isConnected = result.data != null
                    // Set directly rather than posted, because `viewModelScope` runs on the main
                    // thread.
                    _wechatConnectionStatus.value = SingleEvent(isConnected)
                }

                else -> _isLoading.postValue(false)
            }
        }
    }

    private fun requestWeChatAccessToken(code: String) {
        _isLoading.postValue(true)
        val data =
            QuavavexClient.WeChatLoginData(code, environmentVars.weChatAppId, environment.platform)
        // On failure only the loading flag is cleared. Nothing is posted to `failure` or
        // `wxCredentials`.
        QuavavexClient.get()
            .authenticateWechat(data)
            .enqueue(
                QuavavexClient.callback<QuavavexClient.WeChatAuthResponse>()
                    .failure { _, _ -> _isLoading.postValue(false); return@failure false }
                    .success { response ->
                        _isLoading.postValue(false)
                        _wxCredentials.postValue(SingleEvent(response))
                    }
                    .build()
            )
    }

    /**
     * Does not set loading to true itself, but clears it on both outcomes.
     */
    private fun connectWeChat(data: QuavavexClient.WeChatAuthResponse) {
        // The user id comes from `User.get()`, not from `userSessionManager` as in the other
        // handlers, and it may be null.
        val body = mapOf<String, String?>(
            KEY_WECHAT_ID to data.openId,
            KEY_WECHAT_TOKEN to data.token,
            KEY_USER_ID to User.get()?.userId
        )

        QuavavexClient.get()
            .connectWeChat(Webservice.authRole, body)
            .enqueue(
                QuavavexClient.callback<Unit>()
                    .failure { errorCode, _ ->
                        _isLoading.postValue(false)
                        _connectWeChat.postValue(
                            SingleEvent(WeChatAuthResult.Failed(wechatErrorMessage(errorCode)))
                        )
                        return@failure false
                    }
                    .success {
                        _isLoading.postValue(false)
                        _connectWeChat.postValue(SingleEvent(WeChatAuthResult.Success))
                    }
                    .build()
            )
    }

    /**
     * Maps an HTTP-style code to a string resource id. For example, 409 gives the account-conflict
     * text, and 500 or any other code gives the generic connect error.
     */
    private fun wechatErrorMessage(code: Int): Int = when (code) {
        409 -> com.quavavex.common.R.string.wechat_account_conflict
        else -> com.quavavex.common.R.string.connect_error
    }

    private fun launchMiniApp(page: String) {
        // For a page "pages/home" and user id 42, this launches "pages/home?userId=42". With no
        // signed-in user, the text "null" is appended instead.
        wxApiProvider.launchMiniApp("$page?${KEY_USER_ID}=${userSessionManager.authUser?.userId}")
    }
}
