package com.quavavex.feature.home.learningtargets

import kotlinx.collections.immutable.ImmutableList

// A sealed state to represent the translation object
internal sealed class TranslationState {
    object Original : TranslationState()

    object Translating : TranslationState()

    /**
     * Only Translated carries data. Original and Translating hold no strings.
     */
    data class Translated(
        val targets: ImmutableList<String>,
    ) : TranslationState()
}
