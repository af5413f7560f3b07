/*
 * Loads one conversation's messages into the local database page by page for the Paging library.
 * initialize looks at the age of the stored rows to decide whether to refresh at start. load then
 * fetches a page from the remote source, using the id of the previous page's last message as the
 * cursor, and writes messages and cursor in one transaction. The cursor row is keyed by a string
 * built from the conversation id, page size and sort, so a different page size reads and writes a
 * separate cursor.
 */
package com.quavavex.paging.messages

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.quavavex.data.core.Result
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSource
import com.quavavex.database.puffinmessage.PuffinMessageDao
import com.quavavex.database.puffinmessage.PuffinMessageDatabase
import com.quavavex.database.puffinmessage.PuffinMessageEntity
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyEntity
import com.quavavex.database.puffinmessage.toPuffinMessageEntity
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Fills the message table of one conversation from the server, newest first, one page after the
 * other; the cursor of the next page is kept in the remote key table.
 */
@OptIn(ExperimentalPagingApi::class)
class MessagesPagingRemoteMediator @AssistedInject constructor(
    @Assisted private val conversationId: String,
    private val dispatcherProvider: DispatcherProvider,
    private val puffinMessageDao: PuffinMessageDao,
    private val remoteKeyDao: PuffinMessageRemoteKeyDao,
    private val puffinMessageRemoteDataSource: PuffinMessageRemoteDataSource,
    private val puffinMessageDatabase: PuffinMessageDatabase,
) : RemoteMediator<Int, PuffinMessageEntity>() {

    companion object {
        private const val INVALID_CACHE_THRESHOLD_DAYS = 7L
        /**
         * The same sort value goes to the server and into the cursor key, so both stay in step.
         */
        private const val REVERSE_SORT = -1
    }

    /**
     * Stored messages older than 7 days, or none at all, are fetched again.
     */
    override suspend fun initialize(): InitializeAction {
        // Runs the database read on the IO dispatcher.
        return withContext(dispatcherProvider.io()) {
            val firstUpdated = puffinMessageDao.firstUpdated(conversationId)
            when {
                firstUpdated == null -> InitializeAction.LAUNCH_INITIAL_REFRESH
                // Example: a first update 8 days ago is before now minus 7 days, so a refresh is
                // launched; one 2 days ago keeps the stored rows.
                firstUpdated.isBefore(Instant.now().minus(INVALID_CACHE_THRESHOLD_DAYS, ChronoUnit.DAYS)) ->
                    InitializeAction.LAUNCH_INITIAL_REFRESH
                else -> InitializeAction.SKIP_INITIAL_REFRESH
            }
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PuffinMessageEntity>,
    ): MediatorResult {
        return try {
            // Example: conversation "c1" with page size 20 gives "conversationId=c1, pageSize=20,
            // sort=-1"; the same string is read on append and rewritten after each page.
            val query = "conversationId=$conversationId, pageSize=${state.config.pageSize}, sort=$REVERSE_SORT"
            val cursor: String? = when (loadType) {
                // A refresh starts from the top of the list, with no cursor.
                LoadType.REFRESH -> null
                // Pages run newest first and only grow at the end.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = puffinMessageDatabase.withTransaction {
                        remoteKeyDao.getByQuery(query)
                    }
                    // With no stored row, or a row whose nextKey is null, there is nothing further
                    // to load.
                    remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val messages = puffinMessageRemoteDataSource.getMessages(
                conversationId = conversationId,
                limit = state.config.pageSize,
                sort = REVERSE_SORT,
                startingAfter = cursor,
            ).let {
                // Any result other than Success ends this load with an error.
                if (it is Result.Success) it.data else {
                    return MediatorResult.Error(RuntimeException("failed to fetch puffin messages"))
                }
            }

            if (messages.isEmpty()) {
                // An empty first page clears the stored messages and cursor of this conversation;
                // an empty append only ends paging.
                if (loadType == LoadType.REFRESH) {
                    puffinMessageDatabase.withTransaction {
                        remoteKeyDao.deleteByQuery(query)
                        puffinMessageDao.clearAll(conversationId)
                    }
                }
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            // Clearing and inserting share one transaction, so a refresh never leaves the table
            // empty or half-filled in between.
            puffinMessageDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    remoteKeyDao.deleteByQuery(query)
                    puffinMessageDao.clearAll(conversationId)
                }
                // The id of this page's last message becomes startingAfter for the next append.
                remoteKeyDao.insert(
                    PuffinMessageRemoteKeyEntity(
                        query = query,
                        nextKey = messages.last().id,
                    ),
                )
                // The spread turns the mapped list into the DAO's varargs.
                puffinMessageDao.insert(*messages.map { it.toPuffinMessageEntity() }.toTypedArray())
            }

            // A short page is the last one.
            MediatorResult.Success(endOfPaginationReached = messages.size < state.config.pageSize)
        } catch (e: IOException) {
            // Network and HTTP failures become error results; any other exception propagates out
            // of load.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
