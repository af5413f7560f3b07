/*
 * Wraps one string-taking callback in a data class; equality compares the lambda by reference.
 */
package com.quavavex.quavavex.navigation.routers

data class ReportRouter(
    val onReportClicked: (String) -> Unit
)
