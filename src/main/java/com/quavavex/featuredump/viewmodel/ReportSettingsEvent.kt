/*
 * The report-reason screen's start, and a tap on one reason.
 */
package com.quavavex.featuredump.viewmodel

sealed class ReportSettingsEvent {
    object Initialized : ReportSettingsEvent()

    data class ItemClicked(val item: ReportSettingsItem) : ReportSettingsEvent()
}
