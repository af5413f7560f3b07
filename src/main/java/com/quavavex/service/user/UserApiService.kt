package com.quavavex.service.user

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import com.quavavex.service.core.service.PostableApiService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service to interact with the Users API.
 */
interface UserApiService :
  GettableApiService<User>,
  PostableApiService<User> {
  /**
   * Every call returns Retrofit's Response, so a non-2xx status arrives as a value instead of an
   * exception. Check isSuccessful before reading body(), which is null on error. Most payloads sit
   * inside QuavavexResponse, but the two signup SMS calls return Unit, and resetPassword and
   * createChirpJwt decode their types directly. Many calls send the X-QUAVAVEX-VIEW-AS header,
   * documented as "self" for the current user. updateEmail, getSignupConfig, getZendeskJwt,
   * promptForTestimonial and resetPassword send none.
   */
  override val modelClass: Class<User>
    get() = User::class.java

  override val endpointName: String
    get() = "users"

  /**
   * Send a signup verification SMS.
   *
   * @param params: Payload for the send SMS request.
   * @param viewAs: The user to view as.
   */
  @POST("/api/users/sendSignupVerificationSms")
  suspend fun phoneNumberVerificationCodeSendSignupCode(
    @Body params: ApiRequestData,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<Unit>

  /**
   * Send a one-time verification code.
   *
   * @param params: Payload for the send SMS request.
   * @param viewAs: The user to view as.
   */
  @POST("/api/users/sendSignupVerificationCode")
  suspend fun phoneNumberVerificationCodeSendOneTimeCode(
    @Body params: ApiRequestData,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<Unit>

  /**
   * Update groups self-verification.
   *
   * @param userId: The id of the user to update.
   * @param viewAs: Set to "self" to update the current user.
   * @param isSelfVerifiedForGroups: Whether or not the user is self-verified for groups.
   */
  @PUT("/api/users/{id}/groups-self-verification")
  suspend fun updateGroupsSelfVerification(
    @Path("id") userId: String,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    @Body isSelfVerifiedForGroups: Boolean,
  ): Response<QuavavexResponse<User>>

  /**
   * Apply a promo code to a user.
   *
   * @param userId: The id of the user to update.
   * @param code: The promo code to apply.
   * @param viewAs: Set to "self" to update the current user.
   */
  @POST("/api/v2/users/{userId}/apply-promo-code")
  suspend fun applyPromoCode(
    @Path("userId") userId: String,
    @Body code: String,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<Any>>

  /**
   * Update the email of a user.
   */
  @PUT("/api/users/email")
  suspend fun updateEmail(
    @Body updateEmailBody: UpdateEmailBody,
  ): Response<QuavavexResponse<Any>>

  /**
   * Get the authentication methods for a user that can be used to login.
   *
   * @param viewAs: The user to view as.
   * @param userId: The id of the user to get the authentication methods for.
   */
  @GET("/api/users/auth-methods/existing")
  suspend fun getUserAuthenticationMethods(
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    @Header("Present-Email") userId: String,
  ): Response<QuavavexResponse<List<AuthenticationMethod>>>

  /**
   * Connect a user with an OAuth provider.
   *
   * @param viewAs: The user to view as.
   * @param data: The data for the OAuth provider.
   */
  @PUT("/api/users/auth-methods/existing")
  suspend fun connectWithOAuth(
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    @Body data: OAuthData,
  ): Response<QuavavexResponse<AuthenticationMethod>>

  /**
   * Create an account with phone number.
   *
   * @param params: The payload to create the account with.
   * @param viewAs: The user to view as.
   */
  @POST("/api/v2/create-account-with-phone")
  suspend fun createAccountWithPhone(
    @Body params: CreateAccountWithPhoneBody,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<User>>

  /**
   * Verify a user's phone number via the verification code sent to the new
   * phone number.
   *
   * @param userId: The user id.
   * @param viewAs: Set to "self" to verify the phone number.
   * @param verifyPhoneBody: The payload for the verification request.
   */
  @POST("/api/v2/users/{userId}/verify-phone")
  suspend fun verifyPhone(
    @Path("userId") userId: String,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    @Body verifyPhoneBody: VerifyPhoneBody,
  ): Response<QuavavexResponse<User>>

  /**
   * Resend a phone verification code to a user.
   *
   * @param userId: The id of the user to verify.
   * @param viewAs: Set to "self" to verify the phone number.
   * @param requestSendSmsCodeBody: The payload for the send SMS request.
   */
  @POST("/api/v2/users/{id}/send-verification-code")
  suspend fun requestSmsCode(
    @Path("id") userId: String,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    @Body requestSendSmsCodeBody: RequestSendSmsCodeBody,
  ): Response<QuavavexResponse<User>>

  /**
   * Send an email verification link to the current user.
   */
  @POST("/api/v2/users/{id}/send-verification-link")
  suspend fun sendEmailVerificationLink(
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
    @Path("id") userId: String,
  ): Response<QuavavexResponse<User>>

  // Signup Config
  /**
   * Returns the signup configuration to apply to the user's account.
   */
  @GET("/api/v2/signupConfig")
  suspend fun getSignupConfig(): Response<QuavavexResponse<SignupConfig>>

  /**
   * Used to let the Quavavex app know if a user should see our IELTS upsell offers.
   */
  @GET("/api/v2/shouldShowIeltsUpsells")
  suspend fun shouldShowIeltsUpsells(
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<ShowIeltsUpsellsResult>>

  /**
   * Returns IELTS discount details.
   */
  @GET("/api/ieltsDiscount/{slug}")
  suspend fun getIeltsDiscount(
    @Path("slug") userId: String,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<IeltsDiscount>>

  /**
   * Sends ResetPasswordBody with no view-as header and returns ResetPasswordResponse without the
   * QuavavexResponse envelope, so its error handling cannot rely on that wrapper's fields.
   * updateGroupsSelfVerification and applyPromoCode likewise send bare values as the body, a
   * Boolean and a String. They are not wrapped in an object such as
   * UpdateSelfVerificationRequestBody.
   */
  @POST("/api/users/resetPassword")
  suspend fun resetPassword(
    @Body body: ResetPasswordBody,
  ): Response<ResetPasswordResponse>

  /**
   * Returns the number of mock tests left for a student.
   */
  @GET("/api/users/{id}/mockTests")
  suspend fun getMockTestsLeftForStudent(
    @Path("id") userId: String,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<Int>>

  /**
   * Create a placement quiz for a new student user.
   */
  @POST("/api/v2/users/{id}/placement-quiz")
  suspend fun createPlacementQuiz(
    @Path("id") userId: String,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<PlacementQuiz>>

  /**
   * Check if a user should be prompted to leave a testimonial.
   */
  @GET("/api/users/{id}/prompt_for_testimonial")
  suspend fun promptForTestimonial(
    @Path("id") userId: String,
    @Query("tutorId") tutorId: String,
  ): Response<QuavavexResponse<Boolean>>

  /**
   * Get the Posthog user distinct ID.
   *
   * @param params: The API request data.
   * @param viewAs: The user to view as.
   */
  @POST("/api/users/get-posthog-user-distinct-id")
  suspend fun posthogUserUniqueIds(
    @Body params: ApiRequestData,
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<PosthogUserUniqueId>>

  /**
   * Fetches Black Friday promo data.
   *
   * @param viewAs: The user to view as.
   */
  @GET("/api/bf")
  suspend fun getBlackFridayPromo(
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<QuavavexResponse<BlackFridayPromo>>

  /**
   * Return a Zendesk JWT for the current user.
   */
  @GET("/api/users/zendesk-jwt")
  suspend fun getZendeskJwt(): Response<QuavavexResponse<ZendeskJwt>>

  /**
   * Generates JWT using the Chirp service.
   *
   * @param viewAs: The user to view as.
   */
  @GET("/api/chirp/jwt")
  suspend fun createChirpJwt(
    @Header("X-QUAVAVEX-VIEW-AS") viewAs: String,
  ): Response<ChirpJwt>
}
