/*
 * Timer task that polls for a chat until its tutor stream ID equals the expected one. Each run
 * enqueues one fetch by chat id. A match posts the chat to the view model and cancels the task,
 * and a mismatch or failure waits for the next tick.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.model.Chat
import java.util.TimerTask

class FetchTutorStreamIdTask constructor(
  private val chat: Chat,
  private val viewModel: ClassroomViewModel,
  private val streamId: String
) : TimerTask() {

  override fun run() {
    // Kept because inside the anonymous callback `this` means the callback, not the task.
    val task = this

    val callback = QuavavexClient.callback()
      .success(object : QuavavexClient.OnSuccess<Chat> {
        override fun receive(chat: Chat) {
          Log.d("Quavavex", "Fetch chat")
          // Keep polling until the chat reports the expected tutor stream
          if (streamId == chat.tutorStreamId) {
            viewModel._chat.postValue(chat)
            task.cancel()
          }
        }
      })
      .failure(FetchTutorChatFailure)
      .build()

    QuavavexClient.get().fetchChat(chat.id).enqueue(callback)
  }
}
