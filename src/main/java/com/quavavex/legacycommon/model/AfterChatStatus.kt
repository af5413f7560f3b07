/*
 * Fixed set of status values for after a chat, including an UNKNOWN case.
 */
package com.quavavex.legacycommon.model

enum class AfterChatStatus {
    TUTOR_LEFT,
    OUT_OF_MINUTES,
    USER_LEFT,
    CANCELLED,
    TUTOR_PRESSED_BAN,
    SIMULTANEOUS_LESSON,
    UNKNOWN,
    LESSON_COMPLETED
}
