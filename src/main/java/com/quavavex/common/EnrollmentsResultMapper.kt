package com.quavavex.common

import com.quavavex.common.model.Enrollment

/**
 * Unwraps the enrollment list from the QuavavexClient.Result envelope.
 */
internal object EnrollmentsResultMapper : (QuavavexClient.Result<List<Enrollment>>) -> List<Enrollment> {
    override fun invoke(result: QuavavexClient.Result<List<Enrollment>>): List<Enrollment> {
        return result.getResult()
    }
}
