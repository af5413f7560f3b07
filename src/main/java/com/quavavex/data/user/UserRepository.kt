/*
 * Provides user-account operations backed by a remote data source, with optional in-memory caching
 * for a few values through DataSourceMediator. Each cached value uses the same pattern. A
 * CacheOption of NONE skips the cache and wraps one remote call in a cold flow. Any other option
 * goes to the matching mediator, keyed by user id, and only FORCE_REFRESH asks it to reload. Each
 * mediator's remote source calls this class's own getter with the default NONE, so a cache miss
 * ends in a direct remote call instead of looping back into the mediator.
 */
package com.quavavex.data.user

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.environment.ServerEnvironment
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

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The RepositoryWithCache members are forwarded to a RepositoryWithCacheImpl built from the same
 * coroutine scope and remote data source; every other member here is added on top of that
 * delegate.
 */
class UserRepository
@Inject
constructor(
  private val serverEnvironment: ServerEnvironment,
  private val coroutineScope: CoroutineScope,
  private val remoteDataSource: UserRemoteDataSource
) : RepositoryWithCache<String, User, ApiRequestData> by RepositoryWithCacheImpl(
  coroutineScope,
  remoteDataSource
) {
  // Only the IELTS upsell mediator uses this Boolean store, with one entry per user id.
  private val localDataSource: LocalDataSource<String, Boolean> = InMemoryCache()
  private val localSignupConfigDataSource: LocalDataSource<String, SignupConfig> = InMemoryCache()
  // The one-shot source ignores its key because the remote call takes no user id, so each user's
  // entry is filled from the same parameterless request.
  private val shouldShowIeltsUpsellsMediator = DataSourceMediator(
    coroutineScope = coroutineScope,
    remoteDataSource = createOneShotSource { remoteDataSource.shouldShowIeltsUpsells() },
    localDataSource = localDataSource
  )
  // The nullable value type matches the Result<BlackFridayPromo?> that getBlackFridayPromo emits.
  private val blackFridayPromoDataSource: LocalDataSource<String, BlackFridayPromo?> =
    InMemoryCache()
  // getBlackFridayPromo is called with the default NONE, so its flow makes one remote call and
  // first() returns that single emission; passing a cache option here would route back into this
  // mediator.
  private val blackFridayPromoMediator = DataSourceMediator(
    coroutineScope = coroutineScope,
    remoteDataSource = createOneShotSource { getBlackFridayPromo(it).first() },
    localDataSource = blackFridayPromoDataSource
  )

  private val ieltsDiscountDataSource: LocalDataSource<String, IeltsDiscount?> = InMemoryCache()
  // Unlike the promo source above, the user id is forwarded here, so each cached entry comes from
  // that user's own request.
  private val ieltsDiscountPromoMediator = DataSourceMediator(
    coroutineScope = coroutineScope,
    remoteDataSource = createOneShotSource { getIeltsDiscount(userId = it).first() },
    localDataSource = ieltsDiscountDataSource
  )

  // This mediator is only ever queried with one constant key (see getSignupConfig), so all users
  // share a single cached config.
  private val signupConfigMediator = DataSourceMediator(
    coroutineScope = coroutineScope,
    remoteDataSource = createOneShotSource { getSignupConfig().first() },
    localDataSource = localSignupConfigDataSource
  )

  // Despite its generic name, only the mock-test count mediator stores values here.
  private val localIntDataSource: LocalDataSource<String, Int> = InMemoryCache()
  private val mockTestCountMediator = DataSourceMediator(
    coroutineScope = coroutineScope,
    remoteDataSource = createOneShotSource { remoteDataSource.getMockTestsLeftForStudent(it) },
    localDataSource = localIntDataSource
  )

  suspend fun getUserAuthenticationMethods(
    userId: String
  ): Flow<Result<List<AuthenticationMethod>>> {
    // The flow is cold, so the remote request runs once each time the flow is collected, not when
    // this method returns.
    return flow { emit(remoteDataSource.getUserAuthenticationMethods(userId)) }
  }

  suspend fun connectWithOAuth(data: OAuthData): Flow<Result<AuthenticationMethod>> {
    return flow { emit(remoteDataSource.connectWithOAuth(data)) }
  }

  suspend fun sendEmailVerificationLink(
    userId: String
  ): Result<User> {
    return remoteDataSource.sendEmailVerificationLink(userId)
  }

  suspend fun updateGroupsSelfVerification(
    userId: String,
    isSelfVerifiedForGroups: Boolean
  ): Result<User> {
    return remoteDataSource.updateGroupsSelfVerification(userId, isSelfVerifiedForGroups)
  }

  suspend fun createChirpJwt(): Result<ChirpJwt> {
    return remoteDataSource.createChirpJwt()
  }

  suspend fun promptForTestimonial(userId: String, tutorId: String): Result<Boolean> {
    return remoteDataSource.promptForTestimonial(userId, tutorId)
  }

  suspend fun createPlacementQuiz(userId: String): Result<PlacementQuiz> {
    return remoteDataSource.createPlacementQuiz(userId)
  }

  // No user id is sent; the email is only wrapped in UpdateEmailBody.
  suspend fun updateEmail(email: String): Result<Any?> {
    return remoteDataSource.updateEmail(UpdateEmailBody(email))
  }

  suspend fun requestSmsCode(
    userId: String,
    requestSendSmsCodeBody: RequestSendSmsCodeBody
  ): Result<User> {
    return remoteDataSource.requestSmsCode(userId, requestSendSmsCodeBody)
  }

  suspend fun verifyPhone(userId: String, verifyPhoneBody: VerifyPhoneBody): Result<User> {
    return remoteDataSource.verifyPhone(userId, verifyPhoneBody)
  }

  suspend fun shouldShowIeltsUpsells(
    userId: String,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<Boolean>> {
    // On the NONE path nothing is read from or written to the cache, so every collection makes a
    // fresh remote call.
    if (cacheOption == CacheOption.NONE) {
      return flow { emit(remoteDataSource.shouldShowIeltsUpsells()) }
    }

    // Any option other than NONE reaches the mediator, and only FORCE_REFRESH passes true for the
    // force flag.
    return shouldShowIeltsUpsellsMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
  }

  // This only affects the mediator's entry, so callers using the default NONE never see its
  // result.
  fun refreshShouldShowIeltsUpsells(userId: String) {
    shouldShowIeltsUpsellsMediator.refresh(userId)
  }

  fun getBlackFridayPromo(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<BlackFridayPromo?>> {
    if (cacheOption == CacheOption.NONE) {
      // The remote promo call takes no user id, so userId matters only as the cache key on the
      // mediator path.
      return flow { emit(remoteDataSource.getBlackFridayPromo()) }
    }
    return blackFridayPromoMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
  }

  fun refreshBlackFridayPromo(userId: String) {
    blackFridayPromoMediator.refresh(userId)
  }

  fun getMockTestsLeftForStudent(
    userId: String,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<Int>> {
    if (cacheOption == CacheOption.NONE) {
      return flow { emit(remoteDataSource.getMockTestsLeftForStudent(userId)) }
    }
    // The count is cached per user id, and this user's request fills it on a miss.
    return mockTestCountMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
  }

  fun refreshMockTestsLeftForStudent(userId: String) {
    mockTestCountMediator.refresh(userId)
  }

  fun getAvatarUrls(
    userIds: List<String>,
    size: UserAvatarSize = UserAvatarSize.TWO_HUNDRED
  ): List<String> {
    // Output keeps the input's order and length, duplicates included, and an empty list gives an
    // empty list.
    return userIds.map { getAvatarUrl(it, size) }
  }

  fun getAvatarUrl(userId: String, size: UserAvatarSize = UserAvatarSize.TWO_HUNDRED): String {
    // The URL is built with no request and no validation. For example, a server URL S, user "u1"
    // and a size whose value is v give S/avatar/u1/v.
    return serverEnvironment.serverUrl + "/avatar/" + userId + "/" + size.value
  }

  suspend fun posthogUserUniqueIds(
    userId: String,
    uniqueId: String
  ): Result<PosthogUserUniqueId?> = remoteDataSource.posthogUserUniqueIds(userId, uniqueId)

  suspend fun phoneNumberVerificationCodeSendSignupCode(
    phoneNumber: String,
    captchaToken: String?
  ): Result<Unit> =
    remoteDataSource.phoneNumberVerificationCodeSendSignupCode(phoneNumber, captchaToken)

  suspend fun phoneNumberVerificationCodeSendOneTimeCode(
    phoneNumber: String,
    captchaToken: String?
  ): Result<Unit> =
    remoteDataSource.phoneNumberVerificationCodeSendOneTimeCode(phoneNumber, captchaToken)

  // Here captchaToken is non-null, unlike in the two send-code methods above, which accept null.
  suspend fun createAccountWithPhone(
    phoneNumber: String,
    verificationCode: String,
    captchaToken: String,
    accountTypes: List<String>
  ): Result<User> = remoteDataSource.createAccountWithPhone(
    phoneNumber,
    verificationCode,
    captchaToken,
    accountTypes
  )

  fun getSignupConfig(cacheOption: CacheOption = CacheOption.NONE): Flow<Result<SignupConfig>> {
    if (cacheOption == CacheOption.NONE) {
      return flow { emit(remoteDataSource.getSignupConfig()) }
    }

    // The fixed key means FORCE_REFRESH reloads the one shared entry for every caller.
    return signupConfigMediator.getByKey(
      "signup_config",
      cacheOption == CacheOption.FORCE_REFRESH
    )
  }

  fun getIeltsDiscount(
    userId: String,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<IeltsDiscount?>> {
    if (cacheOption == CacheOption.NONE) {
      return flow { emit(remoteDataSource.getIeltsDiscount(userId)) }
    }
    return ieltsDiscountPromoMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
  }

  suspend fun resetPassword(email: String, code: String, password: String): Result<ResetPasswordResponse> {
    return remoteDataSource.resetPassword(email, code, password)
  }

  // A cold flow like the others, so the token request repeats on each collection.
  suspend fun getZendeskJwt(): Flow<Result<ZendeskJwt>> = flow { emit(remoteDataSource.getZendeskJwt()) }

  suspend fun applyPromoCode(userId: String, code: String): Result<Any?> {
    return remoteDataSource.applyPromoCode(userId, code)
  }
}
