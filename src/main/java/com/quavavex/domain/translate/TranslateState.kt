package com.quavavex.domain.translate

/**
 * Where a translatable text stands: shown as written, being translated, or shown translated.
 */
enum class TranslateState {
    NotTranslated,
    Translating,
    Translated,
}
