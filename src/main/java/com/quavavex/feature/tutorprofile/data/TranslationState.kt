package com.quavavex.feature.tutorprofile.data

/**
 * Where a translatable text stands: shown as written, being translated, or shown translated.
 */
enum class TranslationState {
    NOT_TRANSLATED,
    TRANSLATING,
    TRANSLATED,
}
