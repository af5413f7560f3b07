package com.quavavex.utils

import android.net.Uri
import javax.inject.Inject

/**
 * A web page of the app's site that leads to the student dashboard (a path ending in "student")
 * is replaced by the app's own home screen.
 */
class StudentDashboardUrlHandler @Inject constructor(
    private val studentDashboardUrlRouter: StudentDashboardUrlRouter,
) {
    /**
     * True when the url was handled here, so the web view should not load it.
     */
    fun handle(url: Uri?): Boolean {
        if (url?.lastPathSegment != STUDENT_PATH_SEGMENT) return false
        studentDashboardUrlRouter.goToDashboard()
        return true
    }

    private companion object {
        const val STUDENT_PATH_SEGMENT = "student"
    }
}
