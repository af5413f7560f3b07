/*
 * Closed set of events for lesson plan details; being sealed, a when over them can cover every
 * case without an else branch.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.model.Tutor

sealed class LessonPlanDetailsEvent {

    object Initialized : LessonPlanDetailsEvent()

    data class StartLessonClicked(val fromLesson: Boolean) : LessonPlanDetailsEvent()

    object BuyMinutesClicked : LessonPlanDetailsEvent()

    data class ChatClicked(val tutor: Tutor, val chat: Chat) : LessonPlanDetailsEvent()
}
