/*
 * Holds the learn screen state as one immutable value: loading and isIelts flags, plus titled
 * sections of LearnItem lists, which default to empty.
 */
package com.quavavex.feature.learn.domain

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class LearnUiState(
    val isLoading: Boolean = false,
    val isIelts: Boolean = false,
    val sections: ImmutableList<Section> = persistentListOf(),
) {

    data class Section(
        val title: String,
        val learnItems: ImmutableList<LearnItem>,
    )
}
