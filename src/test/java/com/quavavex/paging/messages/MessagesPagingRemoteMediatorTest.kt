/*
 * Checks the remote mediator that pages one conversation's messages into Room, using an in-memory
 * database and a fake source that serves one fixed page and records each cursor. REFRESH is
 * expected to replace the conversation's stored messages, and APPEND to add to them. A page
 * shorter than the page size of 2 ends the list. The last fetched id is saved as the next cursor
 * under the query key.
 */
package com.quavavex.paging.messages

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.puffinmessage.PuffinMessageRemoteDataSource
import com.quavavex.database.puffinmessage.PuffinMessageConverters
import com.quavavex.database.puffinmessage.PuffinMessageDatabase
import com.quavavex.database.puffinmessage.PuffinMessageEntity
import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyEntity
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.puffinmessage.PuffinMessage
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class MessagesPagingRemoteMediatorTest {
    private lateinit var database: PuffinMessageDatabase
    private val messages = FakeMessages()
    /**
     * The state has no pages and a page size of 2; that size appears in QUERY and sets the line
     * between a short page and a full one.
     */
    private val state = PagingState<Int, PuffinMessageEntity>(emptyList(), null, PagingConfig(pageSize = 2), 0)

    @Before
    fun setUp() {
        // The message database is given its converters as an instance built with a plain Moshi.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PuffinMessageDatabase::class.java)
            .addTypeConverter(PuffinMessageConverters(Moshi.Builder().build()))
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = database.close()

    /**
     * Every test pages conversation "c1", the id that QUERY is built from.
     */
    private fun mediator() = MessagesPagingRemoteMediator(
        conversationId = "c1",
        dispatcherProvider = object : DispatcherProvider {
            override fun default() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun main() = Dispatchers.Unconfined
        },
        puffinMessageDao = database.puffinMessageDao(),
        remoteKeyDao = database.remoteKeyDao(),
        puffinMessageRemoteDataSource = messages,
        puffinMessageDatabase = database,
    )

    @Test
    fun refreshReplacesTheConversationsMessagesAndAShortPageEndsTheList() = runTest {
        // An "old" message already stored in c1 should be gone after the refresh.
        database.puffinMessageDao().insert(PuffinMessageEntity("old", "c1", "s", null, null, null))
        // A single message is fewer than the page size of 2, so the list is expected to end.
        messages.page = listOf(message("m9"))

        val result = mediator().load(LoadType.REFRESH, state)

        assertTrue((result as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf("m9"), storedIds())
        // The next cursor is the id of the last message fetched, here the only one, m9.
        assertEquals("m9", database.remoteKeyDao().getByQuery(QUERY)?.nextKey)
    }

    @Test
    fun appendAsksForTheMessagesAfterTheStoredCursorAndKeepsTheOthers() = runTest {
        database.puffinMessageDao().insert(PuffinMessageEntity("m9", "c1", "s", null, null, null))
        database.remoteKeyDao().insert(PuffinMessageRemoteKeyEntity(QUERY, "m9"))
        // Two messages fill a page of size 2, so the list is not expected to end.
        messages.page = listOf(message("m8"), message("m7"))

        val result = mediator().load(LoadType.APPEND, state)

        assertFalse((result as MediatorResult.Success).endOfPaginationReached)
        // The stored cursor m9 is passed as startingAfter on exactly one request.
        assertEquals(listOf<String?>("m9"), messages.cursors)
        // m9 stays and m8 and m7 are added; the ids are sorted, so the order is m7, m8, m9.
        assertEquals(listOf("m7", "m8", "m9"), storedIds())
    }

    /**
     * Raw query sorted by id, so the checks do not depend on paging order.
     */
    private fun storedIds(): List<String> =
        database.query("SELECT id FROM PuffinMessageEntity ORDER BY id", null).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    private fun message(id: String) = PuffinMessage(id, "c1", "tutor", null, null, null)

    /**
     * A fake built on the real data source with an error handler that parses nothing; it serves
     * page to every request and logs cursors.
     */
    private class FakeMessages : PuffinMessageRemoteDataSource(object : ErrorResponseHandler {
        override fun parse(errorBody: ResponseBody?): ErrorResponse? = null
    }) {
        var page: List<PuffinMessage> = emptyList()
        val cursors = mutableListOf<String?>()

        // Ignores conversationId, limit and sort; every call returns the current page and records
        // its startingAfter, null included.
        override suspend fun getMessages(conversationId: String?, limit: Int, sort: Int, startingAfter: String?): Result<List<PuffinMessage>> {
            cursors += startingAfter
            return Result.Success(page)
        }

        // These throw IllegalStateException if the mediator ever calls them.
        override suspend fun getById(id: String) = error("unused")
        override suspend fun getByIds(ids: Set<String>) = error("unused")
        override suspend fun getMany(params: ApiRequestData) = error("unused")
    }

    private companion object {
        /**
         * The key format the mediator uses for the remote key of conversation c1 with page size 2.
         */
        const val QUERY = "conversationId=c1, pageSize=2, sort=-1"
    }
}
