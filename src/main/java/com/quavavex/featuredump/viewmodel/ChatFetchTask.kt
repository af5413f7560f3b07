/*
 * Polls the chat on each timer run; a fetched chat whose tutor stream id matches is posted to the
 * view model, after which the task cancels itself.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Chat
import java.util.TimerTask
import timber.log.Timber

/** TimerTask that fetches the chat and stops once its tutor stream id matches. */
class ChatFetchTask(
    private val chat: Chat,
    private val streamId: String,
    private val viewModel: ClassroomViewModel
) : TimerTask() {

    override fun run() {
        // Captured here because inside the callback object below, this refers to that object, not
        // the task.
        val task = this
        QuavavexClient.get().fetchChat(chat.id)
            .enqueue(
                QuavavexClient.callback()
                    .success(object : QuavavexClient.OnSuccess<Chat> {
                        override fun receive(chat: Chat) {
                            Timber.d("Fetch chat")
                            if (streamId == chat.tutorStreamId) {
                                viewModel._chat.postValue(chat)
                                // Cancel stops later timer runs; unmatched responses are dropped,
                                // so polling goes on until one matches.
                                task.cancel()
                            }
                        }
                    })
                    .failure(ChatFetchFailure)
                    .build()
            )
    }
}
