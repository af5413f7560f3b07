/*
 * Returns the CaptchaAuth held in the result property of a client Result, dropping the wrapper
 * around it.
 */
package com.quavavex.common

import com.quavavex.common.model.CaptchaAuth

internal object VerifyCaptchaAuthUnwrapper : (QuavavexClient.Result<CaptchaAuth>) -> CaptchaAuth {
    override fun invoke(it: QuavavexClient.Result<CaptchaAuth>): CaptchaAuth {
        return it.result
    }
}
