/*
 * Exposes the user-account and signup calls of UserApiService as thin suspend wrappers over two
 * injected HTTP API interfaces. Every method except resetPassword forwards to userApi;
 * resetPassword alone goes to resetPasswordApi. Most methods pass their arguments straight
 * through, but a few reorder them, wrap them in a request body or map, or unwrap an
 * ApiRequestData. The HTTP Response objects come back to the caller unchanged.
 */
package com.quavavex.service.user

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

/**
 * All collaborators arrive through constructor injection, so this class holds no state of its own
 * beyond these references.
 */
class UserApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val userApi: UserApi,
    private val resetPasswordApi: ResetPasswordApi,
) : UserApiService {
    override suspend fun getUserAuthenticationMethods(
        viewAs: String,
        userId: String
    ) =
        userApi.getUserAuthenticationMethods(
            viewAs,
            userId,
        )

    override suspend fun connectWithOAuth(viewAs: String, data: OAuthData) =
        userApi.connectWithOAuth(viewAs, data)

    /**
     * The call passes userId before viewAs, which is the reverse of this method's own parameter
     * order.
     */
    override suspend fun sendEmailVerificationLink(
        viewAs: String,
        userId: String,
    ) = userApi.sendEmailVerificationLink(userId, viewAs)

    /**
     * Unlike sendEmailVerificationLink, userId stays first here, and the single Boolean is wrapped
     * in UpdateSelfVerificationRequestBody before it is sent.
     */
    override suspend fun updateGroupsSelfVerification(
        userId: String,
        viewAs: String,
        isSelfVerifiedForGroups: Boolean
    ) = userApi.updateGroupsSelfVerification(
        userId,
        viewAs,
        UpdateSelfVerificationRequestBody(
            isSelfVerifiedForGroups
        )
    )

    override suspend fun createChirpJwt(viewAs: String) =
        userApi.createChirpJwt(viewAs)

    override suspend fun promptForTestimonial(userId: String, tutorId: String) =
        userApi.promptForTestimonial(userId, tutorId)

    /**
     * viewAs moves to the first argument, and userId is sent as a one-entry map under the key
     * USER_ID. For example, userId "u1" becomes {"userId": "u1"}.
     */
    override suspend fun createPlacementQuiz(userId: String, viewAs: String) =
        userApi.createPlacementQuiz(
            viewAs,
            mapOf(USER_ID to userId)
        )

    override suspend fun updateEmail(
        updateEmailBody: UpdateEmailBody
    ) = userApi.updateEmail(updateEmailBody)

    override suspend fun requestSmsCode(
        userId: String,
        viewAs: String,
        requestSendSmsCodeBody: RequestSendSmsCodeBody,
    ) = userApi.requestSmsCode(userId, viewAs, requestSendSmsCodeBody)

    override suspend fun verifyPhone(
        userId: String,
        viewAs: String,
        verifyPhoneBody: VerifyPhoneBody
    ) =
        userApi
            .verifyPhoneNumber(
                userId,
                viewAs,
                verifyPhoneBody
            )

    override suspend fun shouldShowIeltsUpsells(viewAs: String) =
        userApi.shouldShowIeltsUpsells(viewAs)

    override suspend fun getBlackFridayPromo(viewAs: String) =
        userApi.getBlackFridayPromo(viewAs)

    override suspend fun applyPromoCode(
        userId: String,
        code: String,
        viewAs: String
    ) = userApi.applyPromoCode(userId, code, viewAs)

    override suspend fun getMockTestsLeftForStudent(userId: String, viewAs: String) =
        userApi.getMockTestsLeftForStudent(userId, viewAs)

    /**
     * Only params.data is forwarded, not the ApiRequestData wrapper itself. The two phone-code
     * methods below follow the same pattern.
     */
    override suspend fun posthogUserUniqueIds(params: ApiRequestData, viewAs: String) =
        userApi.posthogUserUniqueIds(params.data, viewAs)

    override suspend fun phoneNumberVerificationCodeSendSignupCode(
        params: ApiRequestData,
        viewAs: String
    ) = userApi.phoneNumberVerificationCodeSendSignupCode(
        params.data,
        viewAs
    )

    override suspend fun phoneNumberVerificationCodeSendOneTimeCode(
        params: ApiRequestData,
        viewAs: String
    ) = userApi.phoneNumberVerificationCodeSendOneTimeCode(
        params.data,
        viewAs
    )

    /**
     * This is the only call here that takes neither viewAs nor userId.
     */
    override suspend fun getSignupConfig() =
        userApi.getSignupConfig()

    override suspend fun createAccountWithPhone(
        params: CreateAccountWithPhoneBody,
        viewAs: String
    ) = userApi.createAccountWithPhone(
        params,
        viewAs
    )

    override suspend fun getIeltsDiscount(userId: String, viewAs: String) = userApi.getIeltsDiscount(userId, viewAs)

    /**
     * The return type is written out because this is the one call routed to resetPasswordApi
     * rather than userApi.
     */
    override suspend fun resetPassword(body: ResetPasswordBody)
    : Response<ResetPasswordResponse> = resetPasswordApi.resetPassword(body)

    override suspend fun getZendeskJwt(): Response<QuavavexResponse<ZendeskJwt>> =
        userApi.getZendeskJwt()

    companion object {
        // This is the map key used by createPlacementQuiz. Renaming it changes the field name sent
        // in that request.
        private const val USER_ID = "userId"
    }
}
