package com.quavavex.common

import com.quavavex.common.model.Curriculum

/**
 * Unwraps the id-keyed curriculum map from the QuavavexClient.Result envelope.
 */
internal object CurriculumByIdsResultMapper :
    (QuavavexClient.Result<Map<String, Curriculum>>) -> Map<String, Curriculum> {
    override fun invoke(result: QuavavexClient.Result<Map<String, Curriculum>>): Map<String, Curriculum> {
        return result.getResult()
    }
}
