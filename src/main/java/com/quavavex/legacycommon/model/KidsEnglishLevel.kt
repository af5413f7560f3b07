package com.quavavex.legacycommon.model

/**
 * How much English a kid speaks, as a parent picks it when adding the kid; [level] is the number
 * that AddKidData sends.
 */
enum class KidsEnglishLevel(val level: Int) {
    BEGINNER(1),
    INTERMEDIATE(2),
    ADVANCED(3),
}
