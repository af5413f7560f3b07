/*
 * Holds a text, its optional translation and the callbacks that request the translation or go back
 * to the original.
 */
package com.quavavex.feature.tutorprofile.data

data class TranslationTextState(
    val originalText: String,
    val translatedText: String? = null,
    val translationState: TranslationState = TranslationState.NOT_TRANSLATED,
    val onTranslationButtonClick: () -> Unit,
    val onShowOriginalClick: () -> Unit,
) {
    fun displayText(): String = when (translationState) {
        TranslationState.NOT_TRANSLATED -> originalText
        // A missing translation falls back to an ellipsis; while translating, the original text
        // stays shown.
        TranslationState.TRANSLATED -> translatedText ?: "..."
        TranslationState.TRANSLATING -> originalText
    }
}
