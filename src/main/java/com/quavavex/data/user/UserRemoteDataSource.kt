/*
 * Declares the server calls about a user account on top of the shared RemoteDataSource base, typed
 * with String, User and ApiRequestData. They cover sign-in methods and OAuth linking, email and
 * phone verification, sign-up and one-time codes by phone, password reset, tokens for outside
 * services, promotions, discounts and mock-test counts. Each one is a suspend function whose
 * answer comes wrapped in Result, and several give back a User.
 */
package com.quavavex.data.user

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.user.AuthenticationMethod
import com.quavavex.service.user.BlackFridayPromo
import com.quavavex.service.user.ChirpJwt
import com.quavavex.service.user.IeltsDiscount
import com.quavavex.service.user.OAuthData
import com.quavavex.service.user.PlacementQuiz
import com.quavavex.service.user.PosthogUserUniqueId
import com.quavavex.service.user.RequestSendSmsCodeBody
import com.quavavex.service.user.ResetPasswordResponse
import com.quavavex.service.user.SignupConfig
import com.quavavex.service.user.UpdateEmailBody
import com.quavavex.service.user.User
import com.quavavex.service.user.VerifyPhoneBody
import com.quavavex.service.user.ZendeskJwt

abstract class UserRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, User, ApiRequestData>(errorHandler) {
    abstract suspend fun getUserAuthenticationMethods(userId: String): Result<List<AuthenticationMethod>>
    abstract suspend fun connectWithOAuth(data: OAuthData): Result<AuthenticationMethod>
    abstract suspend fun sendEmailVerificationLink(userId: String): Result<User>
    abstract suspend fun updateGroupsSelfVerification(userId: String, isSelfVerifiedForGroups: Boolean): Result<User>
    abstract suspend fun createChirpJwt(): Result<ChirpJwt>
    abstract suspend fun promptForTestimonial(userId: String, tutorId: String): Result<Boolean>
    abstract suspend fun createPlacementQuiz(userId: String): Result<PlacementQuiz>
    /**
     * Any? fixes no type for the body, so callers can rely only on success or failure.
     */
    abstract suspend fun updateEmail(updateEmailBody: UpdateEmailBody): Result<Any?>
    abstract suspend fun requestSmsCode(userId: String, requestSendSmsCodeBody: RequestSendSmsCodeBody): Result<User>
    abstract suspend fun verifyPhone(userId: String, verifyPhoneBody: VerifyPhoneBody): Result<User>
    abstract suspend fun shouldShowIeltsUpsells(): Result<Boolean>
    /**
     * A success may hold null, so a missing promotion is not a failure.
     */
    abstract suspend fun getBlackFridayPromo(): Result<BlackFridayPromo?>
    abstract suspend fun getMockTestsLeftForStudent(userId: String): Result<Int>
    abstract suspend fun posthogUserUniqueIds(userId: String, uniqueId: String): Result<PosthogUserUniqueId>
    /**
     * Both code-sending calls take an optional captcha token and answer only with success or
     * failure.
     */
    abstract suspend fun phoneNumberVerificationCodeSendSignupCode(phoneNumber: String, captchaToken: String?): Result<Unit>
    abstract suspend fun phoneNumberVerificationCodeSendOneTimeCode(phoneNumber: String, captchaToken: String?): Result<Unit>
    abstract suspend fun getSignupConfig(): Result<SignupConfig>
    /**
     * accountTypes is a list of strings, so one new account can carry more than one type.
     */
    abstract suspend fun createAccountWithPhone(phoneNumber: String, verificationCode: String, captchaToken: String?, accountTypes: List<String>): Result<User>
    abstract suspend fun getIeltsDiscount(userId: String): Result<IeltsDiscount>
    /**
     * The code, the email and the new password all go in one call.
     */
    abstract suspend fun resetPassword(email: String, code: String, password: String): Result<ResetPasswordResponse>
    abstract suspend fun getZendeskJwt(): Result<ZendeskJwt>
    /**
     * Like updateEmail, Result<Any?> fixes no body type.
     */
    abstract suspend fun applyPromoCode(userId: String, code: String): Result<Any?>
}
