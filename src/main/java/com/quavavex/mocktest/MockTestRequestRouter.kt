package com.quavavex.mocktest

/**
 * Navigation of the mock test screens: closing the current one, and the details of a requested test.
 */
data class MockTestRequestRouter(
    val exit: () -> Unit,
    val goToMockTestDetail: (mockTestId: String) -> Unit,
)
