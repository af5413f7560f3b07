package com.quavavex.utils

/**
 * Takes the user from a web page back to the app's own home screen.
 */
interface StudentDashboardUrlRouter {
    fun goToDashboard()
}
