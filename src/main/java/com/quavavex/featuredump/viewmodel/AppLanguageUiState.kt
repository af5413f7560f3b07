/*
 * Holds a language picker's title, its options, the current choice and a click callback; by
 * default the list is empty, the click does nothing and there is no current choice.
 */
package com.quavavex.featuredump.viewmodel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AppLanguageUiState(
    val title: String,
    val options: ImmutableList<LocaleLanguage> = persistentListOf(),
    val onClick: (item: LocaleLanguage) -> Unit = {},
    val current: LocaleLanguage? = null
)
