/*
 * Returns the User held in the result property of a client Result wrapper.
 */
package com.quavavex.common

import com.quavavex.common.model.User

internal object FetchUserUnwrapper : (QuavavexClient.Result<User>) -> User {
    override fun invoke(it: QuavavexClient.Result<User>): User {
        return it.result
    }
}
