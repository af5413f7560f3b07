package com.quavavex.social.wechat.domain

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.service.user.AuthenticationMethod
import com.quavavex.service.user.OAuthData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Adds a sign-in provider's account to the signed-in user's sign-in methods.
 */
class ConnectWithOAuthUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(data: OAuthData): Flow<Result<AuthenticationMethod>> =
        userRepository.connectWithOAuth(data)
}
