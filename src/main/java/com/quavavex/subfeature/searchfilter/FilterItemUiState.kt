package com.quavavex.subfeature.searchfilter

/**
 * One row of the filter overview: the filter's name, what it is set to, and the tap that opens it.
 */
data class FilterItemUiState(
    val header: String,
    val subHeader: String,
    val onButtonClicked: () -> Unit,
)
