/*
 * Retrofit endpoints for the account, phone and email verification, sign-in methods, promotions
 * and other per-user lookups. Most calls send the acting role in the X-QUAVAVEX-VIEW-AS header,
 * not as a viewAs query. updateEmail, getSignupConfig, promptForTestimonial, getZendeskJwt and
 * getNow send no role. Most answers come wrapped in QuavavexResponse; the two SMS-send calls read
 * only the status code, and createChirpJwt reads the body directly.
 */
package com.quavavex.service.user

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user calls UserApiServiceImpl and UserServiceImpl forward to, on the paths UserApiService
 * documents.
 */
interface UserApi {

    @POST("/api/users/sendSignupVerificationSms")
    suspend fun phoneNumberVerificationCodeSendSignupCode(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<Unit>

    /**
     * Same request shape as the signup SMS call but on another path, and again only the status
     * code is returned.
     */
    @POST("/api/users/sendSignupVerificationCode")
    suspend fun phoneNumberVerificationCodeSendOneTimeCode(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<Unit>

    /**
     * Answers with the whole updated User, not just the changed flag.
     */
    @PUT("/api/users/{id}/groups-self-verification")
    suspend fun updateGroupsSelfVerification(
        @Path("id") userId: String,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
        @Body body: UpdateSelfVerificationRequestBody,
    ): Response<QuavavexResponse<User>>

    /**
     * The code is the entire request body, not a field inside an object, and the answer's payload
     * is untyped.
     */
    @POST("/api/v2/users/{userId}/apply-promo-code")
    suspend fun applyPromoCode(
        @Path("userId") userId: String,
        @Body code: String,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<Any>>

    /**
     * Sends neither a user id nor a role header; the body holds only the new email.
     */
    @PUT("/api/users/email")
    suspend fun updateEmail(
        @Body updateEmailBody: UpdateEmailBody,
    ): Response<QuavavexResponse<Any>>

    /**
     * The parameter named userId is sent in the Present-Email header, not in the path or query.
     */
    @GET("/api/users/auth-methods/existing")
    suspend fun getUserAuthenticationMethods(
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
        @Header("Present-Email") userId: String,
    ): Response<QuavavexResponse<List<AuthenticationMethod>>>

    /**
     * When OAuthDataJsonAdapter is registered with the Moshi instance, the body is one flat object
     * carrying provider and that provider's fields.
     */
    @PUT("/api/users/auth-methods/existing")
    suspend fun connectWithOAuth(
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
        @Body data: OAuthData,
    ): Response<QuavavexResponse<AuthenticationMethod>>

    /**
     * captchaToken in the body may be null; the answer carries the new account's User.
     */
    @POST("/api/v2/create-account-with-phone")
    suspend fun createAccountWithPhone(
        @Body params: CreateAccountWithPhoneBody,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<User>>

    @POST("/api/v2/users/{userId}/verify-phone")
    suspend fun verifyPhoneNumber(
        @Path("userId") userId: String,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
        @Body verifyPhoneBody: VerifyPhoneBody,
    ): Response<QuavavexResponse<User>>

    @POST("/api/v2/users/{id}/send-verification-code")
    suspend fun requestSmsCode(
        @Path("id") userId: String,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
        @Body requestSendSmsCodeBody: RequestSendSmsCodeBody,
    ): Response<QuavavexResponse<User>>

    @POST("/api/v2/users/{id}/send-verification-link")
    suspend fun sendEmailVerificationLink(
        @Path("id") userId: String,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<User>>

    /**
     * Called without a role header, and answers with the phone sign-up settings.
     */
    @GET("/api/v2/signupConfig")
    suspend fun getSignupConfig(): Response<QuavavexResponse<SignupConfig>>

    @GET("/api/v2/shouldShowIeltsUpsells")
    suspend fun shouldShowIeltsUpsells(
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<ShowIeltsUpsellsResult>>

    /**
     * The argument named userId fills the {slug} path segment.
     */
    @GET("/api/ieltsDiscount/{slug}")
    suspend fun getIeltsDiscount(
        @Path("slug") userId: String,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<IeltsDiscount>>

    /**
     * The payload is a bare Int rather than an object.
     */
    @GET("/api/users/{id}/mockTests")
    suspend fun getMockTestsLeftForStudent(
        @Path("id") userId: String,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<Int>>

    /**
     * The user's id travels in the body, under "userId".
     */
    @POST("/api/v2/users/placement-quiz")
    suspend fun createPlacementQuiz(
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
        @Body body: Map<String, String>,
    ): Response<QuavavexResponse<PlacementQuiz>>

    /**
     * The user id goes in the path and tutorId in the query, and no role header is sent.
     */
    @GET("/api/users/{id}/prompt_for_testimonial")
    suspend fun promptForTestimonial(
        @Path("id") userId: String,
        @Query("tutorId") tutorId: String,
    ): Response<QuavavexResponse<Boolean>>

    @POST("/api/users/get-posthog-user-distinct-id")
    suspend fun posthogUserUniqueIds(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<PosthogUserUniqueId>>

    @GET("/api/bf")
    suspend fun getBlackFridayPromo(
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<QuavavexResponse<BlackFridayPromo>>

    @GET("/api/users/zendesk-jwt")
    suspend fun getZendeskJwt(): Response<QuavavexResponse<ZendeskJwt>>

    /**
     * Unlike most calls here, the response type has no QuavavexResponse envelope.
     */
    @GET("/api/chirp/jwt")
    suspend fun createChirpJwt(
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    ): Response<ChirpJwt>

    /**
     * The server's clock; now is the client's, in epoch millis, so the server can tell the skew.
     */
    @GET("/api/now")
    suspend fun getNow(
        @Query("now") now: Long,
    ): Response<QuavavexResponse<ServerTime>>

    /**
     * The user's sign-in methods, including whether WeChat is connected.
     */
    @GET("/api/users/auth-methods/wechat")
    suspend fun connectWeChatStatus(
        @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
        @Query("userId") userId: String,
    ): Response<QuavavexResponse<List<AuthenticationMethod>>>
}
