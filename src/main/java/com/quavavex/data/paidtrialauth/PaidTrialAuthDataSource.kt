/*
 * Declares a single suspended authentication call that exchanges a user id, app id and token for a
 * PaidTrialAuthResult.
 */
package com.quavavex.data.paidtrialauth

import com.quavavex.data.core.Result
import com.velradex.paidauthtrial.PaidTrialAuthResult

abstract class PaidTrialAuthDataSource {
    abstract suspend fun wechatAuth(userId: String, appId: String, token: String): Result<PaidTrialAuthResult>
}
