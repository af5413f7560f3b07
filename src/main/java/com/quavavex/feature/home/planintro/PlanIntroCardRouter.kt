package com.quavavex.feature.home.planintro

/**
 * Where the ways-to-learn card leads: scheduling a private lesson, or a group lesson.
 */
data class PlanIntroCardRouter(
    val goToSchedule: () -> Unit,
    val goToGroupSchedule: () -> Unit,
)
