package com.quavavex.feature.personalization

/**
 * One English level the student can pick: its value, its name and the text of its info tip.
 */
data class ProficiencyOption(
    val level: Int,
    val text: String,
    val tooltipContent: String,
)
