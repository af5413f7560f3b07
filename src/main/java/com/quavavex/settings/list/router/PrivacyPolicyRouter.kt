/*
 * Wraps the one callback a caller supplies for opening the student page.
 */
package com.quavavex.settings.list.router

data class PrivacyPolicyRouter(
    val onStudentPage: () -> Unit
)
