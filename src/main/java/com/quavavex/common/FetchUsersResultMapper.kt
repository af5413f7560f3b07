package com.quavavex.common

import com.quavavex.common.model.User

/**
 * Unwraps the users map from the QuavavexClient.Result envelope, for use as an Rx map step.
 */
internal object FetchUsersResultMapper :
    (QuavavexClient.Result<Map<String, User>>) -> Map<String, User> {
    override fun invoke(result: QuavavexClient.Result<Map<String, User>>): Map<String, User> {
        return result.result
    }
}
