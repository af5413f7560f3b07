package com.quavavex.common

import com.quavavex.common.model.Lesson

/**
 * Unwraps the lesson from the QuavavexClient.Result envelope.
 */
internal object UpdateLessonDurationResultMapper : (QuavavexClient.Result<Lesson>) -> Lesson {
    override fun invoke(result: QuavavexClient.Result<Lesson>): Lesson {
        return result.result
    }
}
