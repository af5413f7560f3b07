package com.quavavex.legacycommon.model

/**
 * One way a tutor can correct mistakes: value is what the server stores, display its text.
 */
data class CorrectionPreferenceOption(
    val value: Int,
    val display: String?,
) {
    /**
     * Null for a value this app does not know.
     */
    val type: Type?
        get() = Type.values().firstOrNull { it.value == value }

    enum class Type(val value: Int) {
        ON_EVERY_MISTAKE(1),
        AFTER_SERIOUS_MISTAKES(2),
        AFTER_LESSON_ENDS(3),
    }
}
