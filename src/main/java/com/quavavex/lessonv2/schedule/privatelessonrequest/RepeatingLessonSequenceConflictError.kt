package com.quavavex.lessonv2.schedule.privatelessonrequest

import com.quavavex.data.core.Result
import java.time.Instant

private const val REPEATING_LESSON_SEQUENCE_CONFLICT_ERROR = "RepeatingLessonSequenceConflictError"
private const val LAST_FEASIBLE_LESSON_TIME = "lastFeasibleLessonTime"

fun <T> Result.ApiError<T>.isRepeatingLessonSequenceConflictError(): Boolean {
    // Needs both the 409 status and this error type.
    return code == 409 && error?.type == REPEATING_LESSON_SEQUENCE_CONFLICT_ERROR
}

/**
 * Handles a repeating lesson sequence conflict error by extracting the last feasible lesson time
 * from the error data if available.
 *
 * @return The last feasible lesson [Instant] if this error represents a repeating lesson
 * sequence conflict and contains the necessary data, or null otherwise.
 */
fun <T> Result.ApiError<T>.handleRepeatingLessonSequenceConflictError(): Instant? {
    return if (this.isRepeatingLessonSequenceConflictError()) {
        error?.data?.get(LAST_FEASIBLE_LESSON_TIME)?.let {
            // The value must be a Number of epoch milliseconds, e.g. 1000 is one second after the
            // epoch. Any other type yields null.
            return (it as? Number)?.toLong()?.let { timestamp ->
                Instant.ofEpochMilli(timestamp)
            }
        }
    } else {
        null
    }
}
