package com.quavavex.featuredump.navigation.routers

/**
 * The support page links back to the student site; [onStudentPageClicked] opens the app's home
 * instead.
 */
data class SupportRouter(
    val onStudentPageClicked: () -> Unit,
)
