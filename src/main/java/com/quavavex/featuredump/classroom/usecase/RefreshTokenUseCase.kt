/*
 * Refreshes the token for one chat on the IO dispatcher, off the caller's thread, and hands back
 * the repository's Result unchanged.
 */
package com.quavavex.featuredump.classroom.usecase

import com.quavavex.data.chat.ChatRepository
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.chat.Chat
import com.quavavex.user.AuthRoleProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

class RefreshTokenUseCase @Inject constructor(
    private val repository: ChatRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val authRoleProvider: AuthRoleProvider,
) {

    suspend fun execute(chatId: String): Result<Chat> = withContext(dispatcherProvider.io()) {
        // The role is read from authRoleProvider on every call, so a role change takes effect on
        // the next refresh.
        repository.refreshAgoraToken(chatId, authRoleProvider.provide())
    }
}
