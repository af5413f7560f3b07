/*
 * Keeps a per-user Room cache of conversations paired with their tutors, filled newest-first from
 * a cursor-paged remote source. Paging calls initialize once to decide whether the cache is stale,
 * then load for each boundary. Load reads the stored cursor for appends, fetches a page of
 * conversations and then the tutors of their other participants, and writes the rows and the next
 * cursor in one transaction. The remote key row is found by a query string built from user id,
 * page size and sort, so refresh and append must build it identically.
 */
package com.quavavex.paging.conversations

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.quavavex.data.core.Result
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource
import com.quavavex.data.tutor.TutorRemoteDataSource
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.paging.conversations.db.ConversationWithTutorDao
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabase
import com.quavavex.paging.conversations.db.ConversationWithTutorEntity
import com.quavavex.paging.conversations.db.ConversationWithTutorRemoteKeyDao
import com.quavavex.paging.conversations.db.ConversationWithTutorRemoteKeyEntity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class ConversationsPagingRemoteMediator @AssistedInject constructor(
    @Assisted private val userId: String,
    private val dispatcherProvider: DispatcherProvider,
    private val puffinConversationRemoteDataSource: PuffinConversationRemoteDataSource,
    private val tutorRemoteDataSource: TutorRemoteDataSource,
    private val conversationWithTutorDatabase: ConversationWithTutorDatabase,
    private val conversationWithTutorDao: ConversationWithTutorDao,
    private val remoteKeyDao: ConversationWithTutorRemoteKeyDao,
    private val imageUrlProvider: ImageUrlProvider,
) : RemoteMediator<Int, ConversationWithTutorEntity>() {

    companion object {
        /**
         * A cache whose oldest update is more than this many days old forces a refresh on start.
         */
        private const val INVALID_CACHE_THRESHOLD_DAYS = 7L
        /**
         * Sent as the remote sort and embedded in the remote key query string.
         */
        private const val REVERSE_SORT = -1
    }

    override suspend fun initialize(): InitializeAction {
        return withContext(dispatcherProvider.io()) {
            // Null means nothing is cached for this user, so a refresh is launched. A value 8 days
            // old is before now minus 7 days, so it also refreshes; one 6 days old skips the
            // refresh.
            val firstUpdated = conversationWithTutorDao.firstUpdated(userId)
            when {
                firstUpdated == null -> InitializeAction.LAUNCH_INITIAL_REFRESH
                firstUpdated.isBefore(Instant.now().minus(INVALID_CACHE_THRESHOLD_DAYS, ChronoUnit.DAYS)) -> {
                    InitializeAction.LAUNCH_INITIAL_REFRESH
                }
                else -> InitializeAction.SKIP_INITIAL_REFRESH
            }
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ConversationWithTutorEntity>,
    ): MediatorResult {
        return try {
            // Changing the page size changes this key, so an append after a config change finds no
            // cursor and ends pagination.
            val query = "userId=$userId, pageSize=${state.config.pageSize}, sort=$REVERSE_SORT"
            val cursor: String? = when (loadType) {
                LoadType.REFRESH -> null
                // Pages are only added at the end, so prepend always reports the end.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = conversationWithTutorDatabase.withTransaction {
                        remoteKeyDao.getByQuery(query)
                    }
                    // No key row, or a stored null cursor, ends pagination.
                    remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            // A null cursor on refresh fetches the first page.
            val conversations = puffinConversationRemoteDataSource.getConversations(
                userId = userId,
                limit = state.config.pageSize,
                sort = REVERSE_SORT,
                startingAfter = cursor,
            ).let {
                if (it is Result.Success) it.data else {
                    // Any non-success result becomes an error with a generic message; the cause is
                    // not kept.
                    return MediatorResult.Error(RuntimeException("failed to fetch puffin conversations"))
                }
            }

            // An empty refresh means the user has no conversations, so cached rows and the key are
            // cleared rather than left stale.
            if (conversations.isEmpty()) {
                if (loadType == LoadType.REFRESH) {
                    conversationWithTutorDatabase.withTransaction {
                        remoteKeyDao.deleteByQuery(query)
                        conversationWithTutorDao.clearAll(userId)
                    }
                }
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            // Fetch tutors for the conversations
            val tutorIds = conversations.mapNotNull { it.getOtherParticipantIds(userId)?.firstOrNull() }.toSet()
            // If no conversation yields another participant, nothing is written and the load
            // fails.
            if (tutorIds.isEmpty()) {
                return MediatorResult.Error(RuntimeException("no tutors found"))
            }

            val tutorsById = tutorRemoteDataSource.getByIds(tutorIds).let {
                if (it is Result.Success) it.data else {
                    return MediatorResult.Error(RuntimeException("failed to get tutors"))
                }
            }

            // Clearing and inserting share one transaction, so readers never observe an empty
            // cache between them.
            conversationWithTutorDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    remoteKeyDao.deleteByQuery(query)
                    conversationWithTutorDao.clearAll(userId)
                }

                // The last fetched conversation id becomes the startingAfter cursor for the next
                // append.
                remoteKeyDao.insert(
                    ConversationWithTutorRemoteKeyEntity(
                        query = query,
                        nextKey = conversations.lastOrNull()?.id,
                    ),
                )

                // Conversations without a last message, or whose tutor is absent from the tutor
                // response, are dropped, yet the cursor above already moved past them.
                val conversationWithTutorEntities = conversations
                    .filter { it.lastMessage != null }
                    .mapNotNull { conversation ->
                        val tutorId = conversation.getOtherParticipantIds(userId)?.firstOrNull()
                        val tutor = tutorId?.let { tutorsById[it] }

                        if (tutor != null) {
                            (conversation to tutor).toConversationWithTutorEntity(imageUrlProvider)
                        } else {
                            null
                        }
                    }
                conversationWithTutorDao.insert(*conversationWithTutorEntities.toTypedArray())
            }

            // Reaching here means the page was non-empty, so the end is reported only by a later
            // empty page or a missing key.
            MediatorResult.Success(endOfPaginationReached = conversations.isEmpty())
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
