/*
 * Holds a fixed set of rules for API errors that callers treat as expected, and answers whether a
 * given error matches one of them.
 */
package com.quavavex.data.core

object IgnorableErrors {
    private val rules = setOf(
        IgnorableError(null, "POST", "api/corrective_feedbacks", 409),
        IgnorableError(null, "GET", "model/lesson_transcript", 404),
        IgnorableError("InsufficientMinutes", "GET", "api/lessons_v2", 409),
        IgnorableError("RepeatingLessonSequenceConflictError", "POST", "api/repeating_lesson_sequences", 409),
        IgnorableError(null, "POST", "/updateEmail", 400),
        IgnorableError(null, "POST", "/updateEmail", 409),
        IgnorableError("InsufficientMinutes", "POST", "api/lesson_participants", 409),
        IgnorableError(null, "POST", "api/v2/phone_number_verification_code/send_one_time_code", 404),
        IgnorableError(null, "POST", "/resetPassword", 400),
    )
    
    /**
     * A rule matches when the status codes are equal (a null code never matches), its type is null
     * or equal, the method matches ignoring case, and the URL contains its fragment; for example,
     * a POST to .../updateEmail that returns 409 matches whatever the type.
     */
    fun shouldIgnore(type: String?, method: String, url: String, code: Int?): Boolean {
        return rules.any {
            it.statusCode == code &&
            (it.type == null || it.type == type) &&
            it.method.equals(method, ignoreCase = true) &&
            url.contains(it.urlSubstring)
        }
    }
}
