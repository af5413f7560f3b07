package com.quavavex.domain.translate

/**
 * A text that the user can switch between as written ([originString]) and its translation.
 */
data class TranslatableText(
    val id: String,
    val originString: String,
    val translatedText: String? = null,
    val translateState: TranslateState = TranslateState.NotTranslated,
)
