/*
 * Posts a refresh-token video event when the chat's agora student token is present; otherwise it
 * posts nothing and returns null.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.featuredump.classroom.VideoStreamEvent
import com.quavavex.service.chat.Chat

private class RefreshTokenHandler(
    private val viewModel: ClassroomViewModel,
) : Function1<Chat, Unit?> {
    override operator fun invoke(it: Chat) =
        it.agora?.studentToken?.let {
            viewModel._videoStreamEvent.postValue(VideoStreamEvent.RefreshToken(it))
        }
}
