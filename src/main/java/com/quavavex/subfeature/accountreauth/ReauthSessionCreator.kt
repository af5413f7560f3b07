package com.quavavex.subfeature.accountreauth

import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.Session

/**
 * Signs in again, for a new session of the account that is signed in.
 */
interface ReauthSessionCreator {
    suspend fun loginWithPhone(phoneNumber: String, code: String, captchaToken: String?): Result<Session>

    suspend fun loginWithWechat(openId: String, token: String): Result<Session>
}
