package com.quavavex.featuredump.view

import android.widget.TextView

/**
 * Translatable item has a TextView holding the text to be translated (and, once translated, the translated text) and a
 * TranslationView for displaying various states for the translation toggle button.
 *
 */
interface TranslationItem {
    val textView: TextView

    val translationView: TranslationView

    var originalText: String?

    fun onTranslation(text: String) {
        textView.text = text
        translationView.translationState = TranslationState.TRANSLATED
    }

    fun onTranslateClick(onTranslate: () -> Unit) {
        // Clicks while TRANSLATING or with a null state do nothing, so a repeated tap during a
        // request starts no second one.
        when (translationView.translationState) {
            TranslationState.NOT_TRANSLATED -> {
                translationView.translationState = TranslationState.TRANSLATING
                onTranslate()
            }

            TranslationState.TRANSLATED -> {
                translationView.translationState = TranslationState.NOT_TRANSLATED
                // A null originalText clears the text.
                textView.text = originalText
            }
            else -> {
                // noop
            }
        }
    }
}
