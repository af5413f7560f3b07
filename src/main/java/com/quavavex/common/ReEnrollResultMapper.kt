package com.quavavex.common

import com.quavavex.common.model.Enrollment

/**
 * Unwraps the enrollment from the QuavavexClient.Result envelope.
 */
internal object ReEnrollResultMapper : (QuavavexClient.Result<Enrollment>) -> Enrollment {
    override fun invoke(result: QuavavexClient.Result<Enrollment>): Enrollment {
        return result.result
    }
}
