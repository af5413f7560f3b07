package com.quavavex.featuredump.navigation.routers

/**
 * The steps of the student set-up flow: focus, comfort level, desired name, all set, then home.
 */
data class StudentSetupRouter(
    val onConfidenceLevelClicked: () -> Unit,
    val onDesiredNameClicked: () -> Unit,
    val onAllSetClicked: () -> Unit,
    val onGoToHomeClicked: () -> Unit,
)
