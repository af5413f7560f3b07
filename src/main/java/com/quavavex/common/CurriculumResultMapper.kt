package com.quavavex.common

import com.quavavex.common.model.Curriculum

/**
 * Unwraps the curriculum from the QuavavexClient.Result envelope.
 */
internal object CurriculumResultMapper : (QuavavexClient.Result<Curriculum>) -> Curriculum {
    override fun invoke(result: QuavavexClient.Result<Curriculum>): Curriculum {
        return result.getResult()
    }
}
