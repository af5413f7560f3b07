/*
 * Success callback for chat creation that posts the new chat to the view model's chat LiveData,
 * then starts keep-alive for the lesson.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.model.Lesson

internal class ChatCreated constructor(
  private val step: CreateChatStep,
  private val lesson: Lesson
) : QuavavexClient.OnSuccess<Chat> {
  override fun receive(chat: Chat) {
    step.viewModel._chat.postValue(chat)

    step.viewModel.startKeepAlive(lesson.id)
  }
}
