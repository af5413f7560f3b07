/*
 * Signs users in with Google, Facebook or WeChat by sending the provider's credential to the
 * backend through QuavavexClient. Each authorize method turns loading on, builds the login data
 * and enqueues one request. Success goes to a dedicated handler object that is given this view
 * model. Failure turns loading off and posts the backend's message to failure, and for Google and
 * Facebook it also signs out of the provider.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.FacebookManager
import com.quavavex.quavavex.managers.UserSessionManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import javax.inject.Inject

class SocialLoginButtonsViewModel @Inject constructor(
    override val userSessionManager: UserSessionManager,
    val fbManager: FacebookManager
) : BaseViewModel() {

    private val _completeLoginData = MutableLiveData<CompleteLoginData>()
    val completeLoginData: LiveData<CompleteLoginData> get() = _completeLoginData
    private val _failure = MutableLiveData<String>()
    val failure: LiveData<String> get() = _failure

    fun authorizeGoogleLogin(googleSignInClient: GoogleSignInClient?, account: GoogleSignInAccount?) {
        // postValue can be called from any thread, so the network callbacks below can update the
        // same LiveData.
        _isLoading.postValue(true)

        val client = QuavavexClient.get()
        // A null account gives login data with a null token, and the request is still sent.
        val googleLoginData = QuavavexClient.GoogleLoginData(account?.idToken)

        client.createUserGoogle(googleLoginData).enqueue(
            QuavavexClient.callback()
                .failure(object : QuavavexClient.OnFailure {
                    override fun receive(code: Int, error: QuavavexClient.Error?): Boolean {
                        // Signs out of Google so that a failed backend login does not leave the
                        // Google session active.
                        googleSignInClient?.signOut()

                        _isLoading.postValue(false)
                        _failure.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                        return false
                    }
                })
                .success(GoogleLoginSuccess(this, client, googleLoginData))
                .build()
        )
    }

    fun authorizeFbLogin() {
        _isLoading.postValue(true)

        // The token is read from the Facebook manager when the method is called.
        val fbLoginData = QuavavexClient.FBLoginData(fbManager.fbToken)
        val client = QuavavexClient.get()
        client.createUserFb(fbLoginData).enqueue(
            QuavavexClient.callback()
                .failure(object : QuavavexClient.OnFailure {
                    override fun receive(code: Int, error: QuavavexClient.Error?): Boolean {
                        fbManager.logout()

                        _isLoading.postValue(false)
                        _failure.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                        return false
                    }
                })
                .success(FbLoginSuccess(this, client, fbLoginData))
                .build()
        )
    }

    /**
     * Unlike the other providers, failure signs nothing out, and the success handler gets no login
     * data.
     */
    fun authorizeWeChatLogin(code: String) {
        _isLoading.postValue(true)

        val weChatData = QuavavexClient.WeChatLoginData(code, "YOUR_WECHAT_APP_ID")
        val client = QuavavexClient.get()
        client.authenticateWechat(weChatData).enqueue(
            QuavavexClient.callback()
                .failure(object : QuavavexClient.OnFailure {
                    override fun receive(code: Int, error: QuavavexClient.Error?): Boolean {
                        _isLoading.postValue(false)
                        _failure.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                        return false
                    }
                })
                .success(WeChatLoginSuccess(this, client))
                .build()
        )
    }
}
