/*
 * Lists the languages to show and a tap callback that does nothing by default.
 */
package com.quavavex.feature.camai.snacks

import kotlinx.collections.immutable.ImmutableList

data class SelectLanguageScreenUiState(
    val languages: ImmutableList<String>,
    val onLanguageSelected: (String) -> Unit = {},
)
