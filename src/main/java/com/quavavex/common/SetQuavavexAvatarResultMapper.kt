package com.quavavex.common

import com.quavavex.common.model.User

/**
 * Unwraps the updated user from the QuavavexClient.Result envelope.
 */
internal object SetQuavavexAvatarResultMapper : (QuavavexClient.Result<User>) -> User {
    override fun invoke(result: QuavavexClient.Result<User>): User {
        return result.result
    }
}
