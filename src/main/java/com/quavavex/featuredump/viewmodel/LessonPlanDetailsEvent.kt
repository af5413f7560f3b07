/*
 * Lists the events the lesson plan details screen can raise. Only ChatClicked carries data: the
 * tutor and chat involved.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Tutor

sealed class LessonPlanDetailsEvent {
  object Initialized : LessonPlanDetailsEvent()
  object BuyMinutesClicked : LessonPlanDetailsEvent()
  object StartLessonClicked : LessonPlanDetailsEvent()
  data class ChatClicked(val tutor: Tutor, val chat: Chat) : LessonPlanDetailsEvent()
}
