/*
 * Groups three callbacks into one data value: one takes a string, one takes nothing, one takes
 * three strings.
 */
package com.quavavex.quavavex.navigation.routers

data class LessonPlanDetailsRouter(
    val onStartLessonClicked: (String) -> Unit,
    val onBuyMinutesClicked: () -> Unit,
    val onChatClicked: (String, String, String) -> Unit,
)
