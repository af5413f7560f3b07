/*
 * Builds the view model with a real user repository whose calls go to an AppBackend, plus
 * reflection proxies for the WeChat API and the session manager. Each test makes a user from JSON
 * and reads the initial BeforeVerification state. It then triggers email or WeChat and, for email,
 * polls with waitFor until the state leaves Loading. The checks cover the final state and, for
 * email, the verification_codes rows the backend stored. The backend is closed after each test.
 */
package com.quavavex.email.verification

import com.quavavex.featuredump.waitFor
import android.os.Looper
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.user.UserRemoteDataSourceImpl
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.user.SendEmailLinkUseCase
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.user.ResetPasswordApi
import com.quavavex.service.user.UserApi
import com.quavavex.service.user.UserApiServiceImpl
import com.quavavex.social.google.GoogleSignInManager
import com.quavavex.social.wechat.WXApiProvider
import com.quavavex.social.wechat.domain.ConnectWithOAuthUseCase
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase
import com.quavavex.user.AuthRoleProvider
import com.quavavex.utils.LocaleProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account confirmation popup's view model over the backend replacement: the China build
 * offers WeChat and the email link, and the link goes to the account's address.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationViewModelTest {

    private val backend = AppBackend()
    /**
     * Names of the methods called on the WeChat proxy, in call order. The proxy answers true to
     * each one.
     */
    private val wechatCalls = mutableListOf<String>()

    /**
     * JUnit makes a new instance, and so a new backend, for each test. Closing it here releases
     * that backend once the test is done.
     */
    @After
    fun tearDown() = backend.close()

    private fun viewModel(user: User?): EmailVerificationViewModel {
        // These are real IO and Main dispatchers, so the email request finishes after onEmailClick
        // returns, and the tests have to poll for the outcome.
        val dispatchers = object : DispatcherProvider {
            override fun default() = Dispatchers.IO
            override fun io() = Dispatchers.IO
            override fun main() = Dispatchers.Main
        }
        // The China distribution is what makes WeChat the offered OAuth method in the tests below.
        val environment = object : Environment {
            override val platform = Platform.Classic
            override val distribution = Distribution.China
            override val buildType = BuildType.DEBUG
        }
        // The repository's scope uses SupervisorJob, so a failed child job does not cancel its
        // siblings. Its remote source sends requests as the role "student" with language "en" and
        // goes through the backend's Retrofit and Moshi.
        val userRepository = UserRepository(
            backend.serverEnvironment,
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            UserRemoteDataSourceImpl(
                object : AuthRoleProvider { override fun provide() = "student" },
                UserApiServiceImpl(
                    backend.genericApi,
                    backend.responseBodyConverter,
                    backend.retrofit.create(UserApi::class.java),
                    backend.retrofit.create(ResetPasswordApi::class.java),
                ),
                backend.apiRequestBuilder,
                object : LocaleProvider { override fun getLanguage() = "en" },
                ErrorResponseHandlerImpl(backend.moshi),
            ),
        )
        // The WeChat proxy records each method name and returns true. The session proxy returns
        // the given user for getAuthUser and null for anything else. Google sign-in is turned off.
        return EmailVerificationViewModel(
            proxy(WXApiProvider::class.java) { name -> wechatCalls += name; true },
            proxy(UserSessionManager::class.java) { name -> if (name == "getAuthUser") user else null },
            object : GoogleSignInManager {
                override val googleSignInEnabled = false
                override val signInIntent = null
                override fun signOut() = Unit
            },
            SendEmailLinkUseCase(dispatchers, userRepository),
            RequestWechatAccessTokenUseCase(EnvironmentVars.Factory().create(environment), environment),
            ConnectWithOAuthUseCase(userRepository),
            OAuthMethodsProvider(environment),
        )
    }

    @Test
    fun theLinkGoesToTheAccountsAddress() {
        // Uses the backend's known student id and email, so the server can find the account.
        val viewModel = viewModel(user("""{"userId":"${AppBackend.STUDENT_ID}","email":"${AppBackend.STUDENT_EMAIL}"}"""))
        val before = viewModel.uiState.value as EmailVerificationUiState.BeforeVerification
        // The China build offers WeChat as its only OAuth method, and the email option is shown
        // because the user has an email.
        assertEquals(listOf(AuthMethod.OAuth.WECHAT), before.oAuthMethods)
        assertTrue(before.showEmailAuth())

        viewModel.onEmailClick()
        waitFor { viewModel.uiState.value != EmailVerificationUiState.Loading }

        // The sent state names the account's address.
        assertEquals(EmailVerificationUiState.EmailSent(AppBackend.STUDENT_EMAIL), viewModel.uiState.value)
        // Exactly one verification code targeting that address exists, and its purpose is
        // verify_email.
        val codes = backend.server.store.find("verification_codes") { it["target"] == AppBackend.STUDENT_EMAIL }
        assertEquals(listOf("verify_email"), codes.map { it["purpose"] })
    }

    @Test
    fun anUnknownAccountGetsNoLinkAndSeesTheFailure() {
        // The user id is unknown to the backend, so the request fails and the state ends as Result
        // with isSuccess false.
        val viewModel = viewModel(user("""{"userId":"no-such-user","email":"nobody@example.com"}"""))
        viewModel.onEmailClick()
        waitFor { viewModel.uiState.value != EmailVerificationUiState.Loading }

        assertEquals(EmailVerificationUiState.Result(isSuccess = false), viewModel.uiState.value)
    }

    @Test
    fun anAccountWithoutEmailIsOfferedWechatOnly() {
        val viewModel = viewModel(user("""{"userId":"${AppBackend.STUDENT_ID}"}"""))
        // Without an email, the email option is hidden.
        assertTrue(!(viewModel.uiState.value as EmailVerificationUiState.BeforeVerification).showEmailAuth())

        viewModel.onWeChatClick()
        // Tapping WeChat leads to exactly one call on the WeChat API, and that call is wechatAuth.
        assertEquals(listOf("wechatAuth"), wechatCalls)
    }

    /**
     * Parses with the app's own Gson bindings, so the JSON keys map to User the same way they do
     * in the app.
     */
    private fun user(json: String): User = QuavavexClient.getGsonWithBindings().fromJson(json, User::class.java)

    /**
     * hashCode and toString get fixed answers and are not passed to answer, so they are never
     * recorded in wechatCalls. Every other method goes to answer by name alone, and its arguments
     * are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.name) {
                "hashCode" -> 0
                "toString" -> type.simpleName
                else -> answer(method.name)
            }
        } as T
}
