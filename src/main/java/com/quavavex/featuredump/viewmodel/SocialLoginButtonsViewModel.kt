/*
 * Runs the social sign-in buttons. It decides which providers to show from the distribution and
 * from whether a Google client was injected, then turns a Google or Facebook token into a user and
 * a session through QuavavexClient. Each flow posts loading true and calls createUserGoogle or
 * createUserFb. On success it calls createSession with the same token, keyed by provider, plus the
 * platform, and that call posts completeLoginData. A server failure at either step clears loading
 * and posts a message to failure. Users carrying a registration timestamp are tracked in a
 * coroutine started alongside session creation.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quavavex.analytics.SocialRegistrationTracker
import com.quavavex.legacycommon.BaseViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.SingleEvent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.featuredump.FacebookManager
import com.quavavex.featuredump.GoogleSignInAccountProvider
import com.quavavex.social.wechat.WXApiProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.tencent.mm.opensdk.openapi.IWXAPI

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class SocialLoginButtonsViewModel @Inject constructor(
    override val userSessionManager: UserSessionManager,
    val fbManager: FacebookManager,
    private val environment: Environment,
    val googleSignInClient: GoogleSignInClient?,
    private val previousGoogleSignInAccountProvider: GoogleSignInAccountProvider,
    private val wxApiProvider: WXApiProvider,
    internal val socialRegistrationTracker: SocialRegistrationTracker,
) : BaseViewModel() {

    /**
     * Keys of the credentials map sent to createSession; the map holds one token key plus KEY_APP.
     */
    companion object {
        const val KEY_GOOGLE_TOKEN = "googleToken"
        const val KEY_FB_TOKEN = "fbToken"
        const val KEY_APP = "app"
    }

    val weChatApi: IWXAPI
        get() = wxApiProvider.wxApi

    private val _completeLoginData = MutableLiveData<CompleteLoginData>()
    val completeLoginData: LiveData<CompleteLoginData> = _completeLoginData

    private val _failure = MutableLiveData<String>()
    val failure: LiveData<String> = _failure

    /**
     * The client is nullable, so Google sign-in is offered only when one was injected.
     */
    val googleSignInEnabled: Boolean
        get() = googleSignInClient != null

    /**
     * This flag and reminderCheckboxEnabled are always opposite: the China distribution hides
     * Facebook and shows the reminder checkbox.
     */
    val facebookLoginEnabled: Boolean
        get() = environment.distribution != Distribution.China

    val reminderCheckboxEnabled: Boolean
        get() = environment.distribution == Distribution.China

    fun logInWithGoogle() {
        when {
            // A previous account allows a silent sign-in. If googleSignInClient is null here,
            // nothing runs and no view effect is posted.
            previousGoogleSignInAccountProvider.provide() != null -> {
                googleSignInClient?.silentSignIn()?.addOnCompleteListener {
                    handleGoogleSignInResult(it)
                }
            }
            else -> _viewEffect.postValue(SingleEvent(ViewEffect.ShowGoogleLogin))
        }
    }

    private fun authorizeGoogleLogin(mGoogleSignInClient: GoogleSignInClient?, account: GoogleSignInAccount?) {
        _isLoading.postValue(true)
        val data = QuavavexClient.GoogleLoginData(
            account?.idToken,
            environment.platform
        )
        QuavavexClient.get()
            .createUserGoogle(data)
            .enqueue(QuavavexClient.callback<User>()
                .failure { code, error ->
                    mGoogleSignInClient?.signOut()
                    _isLoading.postValue(false)
                    _failure.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                    false
                }.success { user ->
                    createSession(mapOf(KEY_GOOGLE_TOKEN to account?.idToken, KEY_APP to environment.platform.toString()))
                    // Tracking starts in parallel with createSession and does not wait for the
                    // session to be created.
                    trackIfNew(user)
                }.build())
    }

    fun authorizeFbLogin() {
        _isLoading.postValue(true)
        val data = QuavavexClient.FBLoginData(
            fbManager.fbToken,
            environment.platform
        )

        QuavavexClient.get()
            .createUserFb(data)
            .enqueue(QuavavexClient.callback<User>()
                .failure { code, error ->
                    fbManager.logout()
                    _isLoading.postValue(false)
                    _failure.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                    false
                }.success { user ->
                    createSession(mapOf(KEY_FB_TOKEN to fbManager.fbToken, KEY_APP to environment.platform.toString()))
                    trackIfNew(user)
                }.build())
    }

    /**
     * Only the failure branch clears loading. On success the session goes out through
     * completeLoginData and loading stays true.
     */
    private fun createSession(credentials: Map<String, String?>) {
        QuavavexClient.get()
            .createSession(credentials)
            .enqueue(QuavavexClient.callback<Session>()
                .failure { code, error ->
                    _isLoading.postValue(false)
                    _failure.postValue(QuavavexClient.QuavavexCallback.getMessage(code, error))
                    false
                }.success { session ->
                    _completeLoginData.postValue(CompleteLoginData(session = session))
                }.build())
    }

    fun trackIfNew(user: User) = viewModelScope.launch {
        // Users without a registration timestamp are not tracked at all.
        val registerTimestamp = user.registerTimestamp ?: return@launch
        socialRegistrationTracker.trackIfNew(user.userId, registerTimestamp)
    }

    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed. The catch only logs the status
            // code, so neither loading nor failure is posted for that case.
            val account = completedTask.getResult(ApiException::class.java)
            authorizeGoogleLogin(googleSignInClient, account)
        } catch (e: ApiException) {
            Timber.e("signInResult:failed code=" + e.statusCode)
        }
    }
}
