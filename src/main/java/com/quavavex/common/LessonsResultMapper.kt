package com.quavavex.common

import com.quavavex.common.model.Lesson

/**
 * Unwraps the lesson list from the QuavavexClient.Result envelope.
 */
internal object LessonsResultMapper : (QuavavexClient.Result<List<Lesson>>) -> List<Lesson> {
    override fun invoke(result: QuavavexClient.Result<List<Lesson>>): List<Lesson> {
        return result.getResult()
    }
}
