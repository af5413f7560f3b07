/*
 * Holds the sheet's display texts plus callbacks and one-shot fields that the fragment
 * acknowledges; every callback defaults to a no-op, so a default instance does nothing when
 * invoked.
 */
package com.quavavex.mocktest.mocktestdetail

data class MockTestDetailUiState(
    val testDateText: String? = null,
    val testTimeText: String? = null,
    val testDurationText: String? = null,
    val onCloseClicked: () -> Unit = {},
    val onCancelLessonClicked: () -> Unit = {},
    val errorMessage: String? = null,
    val setFragmentResultToCancelSuccess: Boolean = false,
    val onFragmentResultSet: () -> Unit = {},
    val showMessage: String? = null,
    val onMessageShown: () -> Unit = {}
)
