package com.quavavex.social.wechat.domain

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.AuthenticationMethod
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The user's WeChat sign-in method, or null when the account has none (or nobody is signed in).
 */
class WechatConnectionUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(userId: String?): Result<AuthenticationMethod?> = withContext(dispatcherProvider.io()) {
        if (userId == null) {
            Result.Success(null)
        } else {
            userRepository.getUserAuthenticationMethods(userId).first()
                .mapSuccess { methods -> methods.firstOrNull { it.method == WECHAT_V2 } }
        }
    }

    private companion object {
        /** The sign-in method that a WeChat account connected to the user's account has. */
        const val WECHAT_V2 = "wechat_v2"
    }
}
