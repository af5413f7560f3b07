/*
 * Serves the conversation list as paged data and stores conversations pushed from the socket.
 * getConversations builds a Pager that reads pages from the local table for one user, uses that
 * user's remote mediator to fill the table, and maps each row to ConversationWithTutor.
 * addOrUpdate takes the displayed user and keeps conversations that have a last message. It
 * fetches all their tutors in one call, joins each conversation to its tutor and inserts the rows,
 * which the paging source then shows.
 */
package com.quavavex.paging.conversations

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRemoteDataSource
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.paging.conversations.db.ConversationWithTutorDao
import com.quavavex.service.puffinconversation.PuffinConversation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConversationsPagingRepository @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val tutorRemoteDataSource: TutorRemoteDataSource,
    private val remoteMediatorFactory: ConversationsPagingRemoteMediatorFactory,
    private val conversationWithTutorDao: ConversationWithTutorDao,
    private val imageUrlProvider: ImageUrlProvider,
) {

    /**
     * Pages are read from the local table only; the remote mediator fills it from the server.
     */
    fun getConversations(userId: String): Flow<PagingData<ConversationWithTutor>> {
        @OptIn(ExperimentalPagingApi::class)
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = remoteMediatorFactory.create(userId),
            pagingSourceFactory = { conversationWithTutorDao.pagingSource(userId) },
        ).flow.map { pagingData -> pagingData.map { it.toConversationWithTutor() } }
    }

    /**
     * Stores conversations pushed from the socket for the displayed user, with their tutors. Those
     * without a last message, or whose tutor can't be fetched, are skipped. Returns whether
     * anything was stored.
     */
    suspend fun addOrUpdate(conversations: List<PuffinConversation>): Boolean {
        // While no user is displayed, nothing is read or stored.
        val userId = userSessionManager.displayUserFlow.value?.userId ?: return false
        val withMessages = conversations.filter { it.lastMessage != null }
        // The tutor is the first participant other than the user, and the set fetches each tutor
        // once; conversations with A, A and B give the ids A and B.
        val tutorIds = withMessages.mapNotNull { it.getOtherParticipantIds(userId)?.firstOrNull() }.toSet()
        // Also false when every kept conversation lacks participants or has none besides the user.
        if (tutorIds.isEmpty()) return false

        // Any non-success result ends the call with false and stores nothing.
        val tutorsById = tutorRemoteDataSource.getByIds(tutorIds).let {
            if (it is Result.Success) it.data else return false
        }
        // A conversation whose tutor is missing from the returned map is dropped.
        val entities = withMessages.mapNotNull { conversation ->
            conversation.getOtherParticipantIds(userId)?.firstOrNull()
                ?.let { tutorsById[it] }
                ?.let { tutor -> (conversation to tutor).toConversationWithTutorEntity(imageUrlProvider) }
        }
        if (entities.isEmpty()) return false

        // REPLACE overwrites a row with the same conversation id, so a pushed update replaces the
        // cached one.
        conversationWithTutorDao.insert(*entities.toTypedArray())
        return true
    }

    private companion object {
        /**
         * Placeholders are off, so the list holds only rows already loaded.
         */
        const val PAGE_SIZE = 20
    }
}
