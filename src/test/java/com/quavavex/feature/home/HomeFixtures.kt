package com.quavavex.feature.home

import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSourceImpl
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.domain.placementquiz.PlacementQuizDataLoader
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.AuthRoleProviderImpl
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.service.aiuserassessment.AiUserAssessmentApi
import com.quavavex.service.aiuserassessment.AiUserAssessmentServiceImpl
import com.quavavex.service.core.AppBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import stubs.server.Json

/** The app as the Classic or the Kids build. */
fun environmentOf(platform: Platform): Environment = object : Environment {
    override val platform: Platform = platform
    override val distribution: Distribution = Distribution.GooglePlay
    override val buildType = BuildType.DEBUG
}

/**
 * The signed-in student as the home screen reads them: [users] is the display user (and the auth
 * user). The first commit has no stand-in for UserSessionManager, and its implementation needs the
 * legacy client; calls other than the user getters return null or do nothing.
 */
class DisplayUserSession(user: User? = null) {
    val users = MutableStateFlow(user)

    val manager: UserSessionManager = Proxy.newProxyInstance(
        UserSessionManager::class.java.classLoader,
        arrayOf(UserSessionManager::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getDisplayUserFlow", "getAuthUserFlow" -> users
            "getDisplayUser", "getAuthUser" -> users.value
            "isLoggedOut" -> users.value == null
            "isNew", "getIsNew", "isOnboarding", "getIsOnboarding", "getUseNewWebview", "getLobbyEnabled" -> false
            "hashCode" -> 0
            "toString" -> "DisplayUserSession"
            else -> null
        }
    } as UserSessionManager
}

/**
 * Signs [email] in on the backend replacement after setting [fields] on their user record, and
 * returns the user as the app gets it: GET /model/me, read with the legacy client's Gson. The server
 * answers a user's plan from their subscription: with `planUntil` (and `groupsOnlyPlan`, the group
 * plan) they hold one that ends then, without it none.
 */
fun AppBackend.signedInUser(
    email: String = AppBackend.STUDENT_EMAIL,
    vararg fields: Pair<String, Any?>,
): User {
    val store = server.store
    val id = store.first("users") { it["email"] == email }!!["id"].toString()
    val given = mapOf(*fields)
    store.find("subscriptions") { it["userId"] == id }.forEach { store.remove("subscriptions", it["id"].toString()) }
    given["planUntil"]?.let { until ->
        val product = if (given["groupsOnlyPlan"] == true) "plan-group-weekly-120" else "plan-weekly-120"
        store.insert("subscriptions", mapOf("userId" to id, "planUntil" to until, "productId" to product))
    }
    val own = given - "planUntil" - "groupsOnlyPlan"
    if (own.isNotEmpty()) store.update("users", id, own)
    signIn(email, AppBackend.PASSWORD)
    val request = Request.Builder()
        .url(url.trimEnd('/') + "/model/me")
        .header("Authorization", "Quavavex session-token='$sessionToken'")
        .build()
    val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    val result = (Json.parse(body) as Map<*, *>)["result"]
    return QuavavexClient.getGsonWithBindings().fromJson(Json.write(result), User::class.java)
}

/** The display user's placement quiz, loaded from the backend replacement. */
fun AppBackend.placementQuizDataLoader(
    session: DisplayUserSession,
    environment: Environment,
    scope: CoroutineScope,
) = PlacementQuizDataLoader(
    session.manager,
    AiUserAssessmentRepository(
        scope,
        AiUserAssessmentRemoteDataSourceImpl(
            ErrorResponseHandlerImpl(moshi),
            AuthRoleProviderImpl(environment),
            AiUserAssessmentServiceImpl(genericApi, responseBodyConverter, retrofit.create(AiUserAssessmentApi::class.java)),
        ),
        apiRequestBuilder,
    ),
)

/** Epoch millis [days] days from now (negative: in the past). */
fun daysFromNow(days: Int): Long = System.currentTimeMillis() + days * 86_400_000L
