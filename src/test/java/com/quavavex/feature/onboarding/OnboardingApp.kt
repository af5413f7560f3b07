/*
 * Builds, for each test, the objects the onboarding screens use: Robolectric's application, a
 * connection to the in-JVM backend server, a Retrofit stack aimed at it, and the real
 * repositories, use cases and login manager on top. Interfaces the tests don't drive are answered
 * by recording proxies. Construction follows declaration order: the session is cleared before
 * anything reads it, and the collector that fills users starts only once the login manager exists.
 * Tests seed the server with account, log in through signIn or a view model, and then check users,
 * Session and calls.
 */
package com.quavavex.feature.onboarding

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.data.captcha.CaptchaRemoteDataSourceImpl
import com.quavavex.data.captcha.CaptchaRepository
import com.quavavex.data.clientappconfig.ClientAppConfigRemoteDataSourceImpl
import com.quavavex.data.clientappconfig.ClientAppConfigRepository
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.emailpreference.EmailPreferenceDataSourceImpl
import com.quavavex.data.emailpreference.EmailPreferenceRepository
import com.quavavex.data.studentonboarding.StudentOnboardingRemoteDataSourceImpl
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.data.user.UserRemoteDataSourceImpl
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.captcha.CaptchaLanguageProviderImpl
import com.quavavex.domain.captcha.CaptchaUseCase
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader
import com.quavavex.domain.paidtrial.CreateStudentOnboardingUseCase
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.environment.ServerEnvironment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.feature.onboarding.domain.CreateAccountUseCase
import com.quavavex.feature.onboarding.domain.CreateSessionUseCase
import com.quavavex.feature.onboarding.domain.PostHogUserUniqueIdAction
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.AuthRoleProviderImpl
import com.quavavex.legacycommon.LoginManager
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.network.AuthedHeaderInterceptor
import com.quavavex.network.AuthedHeadersProvider
import com.quavavex.network.AuthedRetrofitProvider
import com.quavavex.network.ClientAppIdHeaderInterceptor
import com.quavavex.network.EmptyPostBodyInterceptor
import com.quavavex.network.ExperimentKeyHeaderInterceptor
import com.quavavex.network.Headers
import com.quavavex.network.InstantStringConverter
import com.quavavex.network.RetryInterceptor
import com.quavavex.network.StringConverterFactory
import com.quavavex.privacyapi.PrivacyProvider
import com.quavavex.serialization.BigDecimalAdapter
import com.quavavex.serialization.DateJsonAdapter
import com.quavavex.serialization.InstantJsonAdapter
import com.quavavex.service.captcha.CaptchaApi
import com.quavavex.service.captcha.CaptchaApiServiceImpl
import com.quavavex.service.clientappconfig.ClientAppConfigApi
import com.quavavex.service.clientappconfig.ClientAppConfigApiServiceImpl
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ResponseBodyConverterImpl
import com.quavavex.service.core.service.GenericApiService
import com.quavavex.service.emailpreference.EmailPreferenceApi
import com.quavavex.service.emailpreference.EmailPreferenceApiServiceImpl
import com.quavavex.service.studentonboarding.StudentOnboardingApi
import com.quavavex.service.studentonboarding.StudentOnboardingApiServiceImpl
import com.quavavex.service.user.ResetPasswordApi
import com.quavavex.service.user.UserApi
import com.quavavex.service.user.UserApiServiceImpl
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.ResourceManager
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import stubs.server.BackendServer

/**
 * The onboarding screens' world as the app wires it, by hand: the legacy client (QuavavexClient,
 * through [Backend], the one backend replacement of the test JVM) and the newer Retrofit stack
 * pointed at the same server, sending the token of the session that the login manager saved.
 * The real repositories and use cases sit on top. Tests run under Robolectric with
 * `@Config(application = FeaturedumpTestApplication::class)`.
 */
class OnboardingApp(val environment: Environment = environmentOf(Platform.Classic)) {
    /**
     * Robolectric's application for this test; Session, LoginManager and ResourceManager are all
     * given it.
     */
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every URL below, from Retrofit's base to the privacy links, comes from this server.
     */
    val server: BackendServer = Backend.connect(app)

    init {
        // Initialized with this application before the removals below.
        Session.initialize(app)
        // Nobody is signed in when a test starts.
        Session.remove()
        User.remove()
    }

    /** Analytics and other outside calls, by method name. */
    val calls = mutableListOf<String>()

    /**
     * Children run on the main dispatcher, the test thread's looper under Robolectric, so they
     * only progress while waitFor pumps it. The SupervisorJob keeps one failed child from
     * cancelling the others, such as the collector started in init.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val dispatchers = DefaultDispatcherProvider()
    /**
     * Both Retrofit and the user repository reach the local server through this environment.
     */
    val serverEnvironment = ServerEnvironment.custom(server.url())

    /**
     * The request builder, response converter and error handler below all share this Moshi, with
     * its Instant, date and BigDecimal adapters.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(Instant::class.java, InstantJsonAdapter())
        .add(DateJsonAdapter())
        .add(BigDecimalAdapter())
        .build()

    private val headers = object : AuthedHeadersProvider {
        // The template is evaluated on every provide call, so the session token follows whoever is
        // signed in when the request is sent.
        override fun provide() = Headers.Authed(
            sessionToken = "Quavavex session-token='${Session.get()?.token}'",
            acceptLanguage = "en",
            cookie = "csrfToken=androidtest",
            csrfToken = "androidtest",
            language = "en",
            userAgent = "test",
            distribution = environment.distribution.toString(),
        )
    }

    /**
     * Built once, and every API below is created from it.
     */
    val retrofit = retrofitFor(serverEnvironment)

    /** The app's Retrofit (its interceptors and converters) for the server at [server]. */
    fun retrofitFor(server: ServerEnvironment) = AuthedRetrofitProvider(
        moshi,
        StringConverterFactory(mapOf(Instant::class.java to InstantStringConverter())),
        OkHttpClient(),
        AuthedHeaderInterceptor(headers, server),
        object : ExperimentKeyHeaderInterceptor {
            // Passes the request on unchanged, adding no experiment header; the client app id
            // interceptor below does the same.
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        },
        object : ClientAppIdHeaderInterceptor {
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        },
        EmptyPostBodyInterceptor(),
        RetryInterceptor(),
        server,
    ).provide()

    /**
     * Because the generic service and the typed APIs come from the one Retrofit, they share its
     * headers and base URL.
     */
    val genericApi: GenericApiService = retrofit.create(GenericApiService::class.java)
    val responseBodyConverter = ResponseBodyConverterImpl(moshi)
    val apiRequestBuilder = ApiRequestBuilder(moshi)
    val errorHandler = ErrorResponseHandlerImpl(moshi)
    /**
     * The role comes from this app's environment.
     */
    val authRoleProvider = AuthRoleProviderImpl(environment)
    /**
     * Always English, matching the language in the headers.
     */
    val localeProvider = object : LocaleProvider {
        override fun getLanguage() = "en"
    }
    val resourceManager = ResourceManager(app)

    /**
     * The signed-in user as the app's session manager shows them: set from what the login manager
     * saved once it reports the log-in complete (the app's MainActivity then re-reads the session).
     */
    val users = MutableStateFlow<User?>(null)

    /**
     * Answers by method name: the user getters read users and the session getter reads Session.
     * The flag methods answer false, because a proxy returning null where a boolean is declared
     * throws NullPointerException. Both the get and the is names are listed, and anything else
     * gets null.
     */
    val session: UserSessionManager = stub { name, _ ->
        when (name) {
            "getDisplayUser", "getAuthUser" -> users.value
            "getDisplayUserFlow", "getAuthUserFlow" -> users
            "getSession" -> Session.get()
            "isLoggedOut" -> Session.get() == null
            "isNew", "getIsNew", "isOnboarding", "getIsOnboarding", "getUseNewWebview", "getLobbyEnabled" -> false
            else -> null
        }
    }

    /**
     * Only getDistinctId gets a value, a fixed id; every call is still recorded.
     */
    val analyticsPlatform: AnalyticsPlatform = stub { name, _ -> if (name == "getDistinctId") "distinct-test" else null }
    /**
     * Answers null to everything, so only calls shows what was tracked.
     */
    val analyticsDelegate: QuavavexAnalyticsDelegate = stub { _, _ -> null }

    /**
     * Fixed test values; the PostHog host points at the local server.
     */
    val environmentVars = EnvironmentVars(
        weChatAppId = "wx-test",
        netEaseCaptchaId = "captcha-test",
        sentryDsn = "",
        zendeskKey = "",
        sprigId = "",
        postHogApiKey = "",
        postHogHostUrl = server.url(),
        iterableApiKey = "",
        googleSignInToken = "google-test",
        algoliaMaxHitsPerPage = 20,
    )

    /**
     * Policy and terms links are built on the server URL, with the overview hidden.
     */
    val privacyProvider = object : PrivacyProvider {
        override val privacyUrl = server.url() + "privacy"
        override val agreementUrl = server.url() + "terms"
        override val showOverView = false
    }

    /**
     * Its remote source pairs the generic service with the user and reset-password APIs.
     */
    val userRepository = UserRepository(
        serverEnvironment,
        scope,
        UserRemoteDataSourceImpl(
            authRoleProvider,
            UserApiServiceImpl(genericApi, responseBodyConverter, retrofit.create(UserApi::class.java), retrofit.create(ResetPasswordApi::class.java)),
            apiRequestBuilder,
            localeProvider,
            errorHandler,
        ),
    )

    /**
     * Captcha requests go through their own Retrofit API, with the real language provider and
     * dispatchers.
     */
    val captchaUseCase = CaptchaUseCase(
        CaptchaRepository(CaptchaRemoteDataSourceImpl(CaptchaApiServiceImpl(retrofit.create(CaptchaApi::class.java)), errorHandler)),
        environmentVars,
        CaptchaLanguageProviderImpl(),
        apiRequestBuilder,
        dispatchers,
    )

    /**
     * The collector in init turns each loginComplete value into users.
     */
    val loginManager = LoginManager(app)

    init {
        // Must come after loginManager: init blocks run in textual order, so placed earlier it
        // would read a field not yet set.
        scope.launch {
            // Every non-null emission, true or false, reloads the auth user; nulls are skipped.
            loginManager.loginComplete.filterNotNull().collect { users.value = User.get(User.UserType.AUTH) }
        }
    }

    /** Waits (running the main looper) for the first value of [flow]. */
    fun <T> await(flow: Flow<T>): T {
        // Holds the value or the thrown exception, so a failure inside the flow surfaces on the
        // test thread.
        var result: Result<T>? = null
        scope.launch { result = runCatching { flow.first() } }
        // Polls until the coroutine, running on the main looper, has stored an outcome.
        waitFor { result != null }
        // For example, a flow that completes with no value makes first throw
        // NoSuchElementException, which is rethrown here.
        return result!!.getOrThrow()
    }

    /** Logs [email] in as the app does (the session use case, then the login manager), and waits for the user. */
    fun signIn(email: String, password: String): User {
        // The use case returns a flow whose first value is the log-in result.
        val session = await(createSessionUseCase()(email, password, null))
        // Anything but Success fails the test, with the result in the message.
        check(session is com.quavavex.data.core.Result.Success) { "log-in failed: $session" }
        // Saving the session makes the collector in init fill users, which the next line waits
        // for.
        loginManager.login(session.data, navigateToHomeOnLogin = false)
        waitFor { users.value != null }
        return users.value!!
    }

    /**
     * Each call builds a new use case, as do the factories below, all sharing this app's scope,
     * Retrofit and stubs.
     */
    fun createSessionUseCase() = CreateSessionUseCase(environment)

    fun createAccountUseCase() = CreateAccountUseCase(environment, scope, analyticsDelegate)

    /**
     * The recording session stub serves as its session manager.
     */
    fun createStudentOnboardingUseCase() = CreateStudentOnboardingUseCase(
        StudentOnboardingRepository(
            scope,
            StudentOnboardingRemoteDataSourceImpl(
                authRoleProvider,
                StudentOnboardingApiServiceImpl(genericApi, responseBodyConverter, retrofit.create(StudentOnboardingApi::class.java)),
                apiRequestBuilder,
                errorHandler,
            ),
        ),
        session,
    )

    /**
     * Client app config requests go through the shared Retrofit.
     */
    fun turkeyPrivacyPolicyCheckDataLoader() = TurkeyPrivacyPolicyCheckDataLoader(
        scope,
        ClientAppConfigRepository(
            ClientAppConfigRemoteDataSourceImpl(authRoleProvider, ClientAppConfigApiServiceImpl(retrofit.create(ClientAppConfigApi::class.java)), errorHandler),
        ),
    )

    fun emailPreferenceRepository() = EmailPreferenceRepository(
        EmailPreferenceDataSourceImpl(authRoleProvider, errorHandler, EmailPreferenceApiServiceImpl(retrofit.create(EmailPreferenceApi::class.java)), apiRequestBuilder),
    )

    /**
     * The distinct id comes from the analytics stub's fixed answer.
     */
    fun postHogUserUniqueIdAction() = PostHogUserUniqueIdAction(scope, userRepository, analyticsPlatform)

    /** An account on the backend replacement that can log in with [password]. */
    fun account(email: String, password: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        server.auth.createUser(mapOf("email" to email, *fields), password)

    /**
     * Null when no account on the server has that email.
     */
    fun userByEmail(email: String): Map<String, Any?>? = server.auth.userByEmail(email)

    /** An interface whose calls are recorded by name in [calls] and answered by [answer]. */
    inline fun <reified T : Any> stub(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> T::class.java.simpleName
                else -> {
                    // The three object methods answered above are not recorded, so calls holds
                    // only interface calls, in call order.
                    calls += method.name
                    // Proxy passes null args for a method without parameters.
                    answer(method.name, args)
                }
            }
        } as T
}

/** The app as the Classic or the Kids build, or the China distribution. */
fun environmentOf(platform: Platform, distribution: Distribution = Distribution.GooglePlay): Environment = object : Environment {
    override val platform: Platform = platform
    // GooglePlay unless a distribution is given; the build type is always DEBUG.
    override val distribution: Distribution = distribution
    override val buildType = BuildType.DEBUG
}

/** An OnboardingRouter that records the name of each route taken (with its arguments). */
class RecordingOnboardingRouter {
    /**
     * Appended in call order, so last() is the latest route.
     */
    val routes = mutableListOf<String>()

    /**
     * Each destination appends one entry; those with arguments format them in, such as
     * phoneSignUp(LOGIN), while verifyPhone keeps only the phone and the type.
     */
    val router = OnboardingRouter(
        goToSignUpPage = { routes += "signUp($it)" },
        goToLoginPage = { routes += "login" },
        goToForgotPasswordPage = { routes += "forgotPassword" },
        goToEnterNamePage = { routes += "enterName" },
        goToSignUpWithEmail = { routes += "signUpWithEmail" },
        goToProficiency = { routes += "proficiency" },
        gotoSetupEmail = { routes += "setupEmail" },
        goToSignupWithPhoneNumber = { routes += "phoneSignUp($it)" },
        goToPhoneNumberVerification = { phone, _, _, type -> routes += "verifyPhone($phone,$type)" },
        goToOnboardingPaidTrial = { showClosing, discount -> routes += "paidTrial($showClosing,$discount)" },
        goToAddEmail = { routes += "addEmail" },
        exit = { routes += "exit" },
        openInWebview = { routes += "web($it)" },
        goToDevSettings = { routes += "devSettings" },
    )
}
