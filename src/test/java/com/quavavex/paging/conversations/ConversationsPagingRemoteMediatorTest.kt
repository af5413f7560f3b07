/*
 * Checks the remote mediator that fills the Room table of conversations with tutors. Every test
 * uses a fresh in-memory database, a fake conversation source that records each cursor it is asked
 * for, and a tutor source that knows only "tutor-user". initialize() decides from how old the
 * stored rows are. REFRESH replaces the rows and writes the next cursor under the query key, and
 * APPEND reads that cursor back. The paging state's pageSize of 2 appears in that key.
 */
package com.quavavex.paging.conversations

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.paging.conversations.db.ConversationWithTutorDatabase
import com.quavavex.paging.conversations.db.ConversationWithTutorEntity
import com.quavavex.paging.conversations.db.ConversationWithTutorRemoteKeyEntity
import com.quavavex.service.puffinconversation.PuffinConversation
import com.quavavex.service.puffinmessage.PuffinMessage
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.test.runTest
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
class ConversationsPagingRemoteMediatorTest {
    /**
     * Built anew before each test and closed after it, so no rows or remote keys carry over
     * between tests.
     */
    private lateinit var database: ConversationWithTutorDatabase
    /**
     * Until a test sets another result, each fetch returns an empty list.
     */
    private val conversations = FakeConversations(Result.Success(emptyList()))
    private val tutors = FakeTutors(mapOf("tutor-user" to tutor("tutor-user")))
    /**
     * The state has no loaded pages, so the mediator can only get its cursor from the stored
     * remote key.
     */
    private val state = PagingState<Int, ConversationWithTutorEntity>(emptyList(), null, PagingConfig(pageSize = 2), 0)

    @Before
    fun setUp() {
        // allowMainThreadQueries is needed because the unconfined dispatchers and runTest run DAO
        // calls on the test thread.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ConversationWithTutorDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = database.close()

    private fun mediator() = ConversationsPagingRemoteMediator(
        userId = "student",
        dispatcherProvider = UnconfinedDispatchers,
        puffinConversationRemoteDataSource = conversations,
        tutorRemoteDataSource = tutors,
        conversationWithTutorDatabase = database,
        conversationWithTutorDao = database.conversationWithTutorDao(),
        remoteKeyDao = database.remoteKeyDao(),
        imageUrlProvider = ImageUrlProvider(ServerEnvironment.PRODUCTION),
    )

    @Test
    fun withNothingStoredTheListIsFetchedAtOnce() = runTest {
        assertEquals(InitializeAction.LAUNCH_INITIAL_REFRESH, mediator().initialize())
    }

    @Test
    fun aListStoredWithinAWeekIsShownWithoutFetching() = runTest {
        // A row stored six days ago still skips the refresh, while eight days ago (below) launches
        // one, so the cut-off lies between the two.
        database.conversationWithTutorDao().insert(stored(createdAt = Instant.now().minus(Duration.ofDays(6))))

        assertEquals(InitializeAction.SKIP_INITIAL_REFRESH, mediator().initialize())
    }

    @Test
    fun aListStoredMoreThanAWeekAgoIsFetchedAgain() = runTest {
        database.conversationWithTutorDao().insert(stored(createdAt = Instant.now().minus(Duration.ofDays(8))))

        assertEquals(InitializeAction.LAUNCH_INITIAL_REFRESH, mediator().initialize())
    }

    @Test
    fun refreshReplacesTheListWithConversationsThatHaveAMessageAndATutor() = runTest {
        database.conversationWithTutorDao().insert(stored(id = "old"))
        // Of the three, c2 has no last message and the tutor of c3 is unknown, so only c1 is
        // expected to be stored.
        conversations.result = Result.Success(
            listOf(conversation("c1", "tutor-user"), conversation("c2", "tutor-user", withMessage = false), conversation("c3", "unknown-tutor")),
        )

        val result = mediator().load(LoadType.REFRESH, state)

        // Three conversations came back, more than the page size of 2, so the list is not ended.
        assertFalse((result as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf("c1"), storedIds())
        // The next cursor is c3, the last conversation fetched, even though its row was dropped.
        assertEquals("c3", database.remoteKeyDao().getByQuery(QUERY)?.nextKey)
    }

    @Test
    fun anEmptyRefreshClearsTheStoredList() = runTest {
        // The fake's default empty result is fetched here, and it still removes the stored "old"
        // row.
        database.conversationWithTutorDao().insert(stored(id = "old"))

        mediator().load(LoadType.REFRESH, state)

        assertEquals(emptyList<String>(), storedIds())
    }

    @Test
    fun appendAsksForTheConversationsAfterTheStoredCursor() = runTest {
        // The key is stored under the same QUERY string the mediator builds from userId "student"
        // and page size 2.
        database.remoteKeyDao().insert(ConversationWithTutorRemoteKeyEntity(QUERY, "c3"))
        conversations.result = Result.Success(listOf(conversation("c4", "tutor-user")))

        mediator().load(LoadType.APPEND, state)

        // The stored cursor is passed on as startingAfter, and exactly one request is made.
        assertEquals(listOf<String?>("c3"), conversations.cursors)
        assertEquals(listOf("c4"), storedIds())
    }

    @Test
    fun appendWithoutAStoredCursorEndsTheList() = runTest {
        // Without a stored key the list ends before any request is made, as the empty cursors list
        // shows.
        val result = mediator().load(LoadType.APPEND, state)

        assertTrue((result as MediatorResult.Success).endOfPaginationReached)
        assertTrue(conversations.cursors.isEmpty())
    }

    @Test
    fun aFailedFetchIsReportedAsAnError() = runTest {
        // With ApiError 500 the fetch fails and the load is expected to return
        // MediatorResult.Error.
        conversations.result = Result.ApiError(500)

        assertTrue(mediator().load(LoadType.REFRESH, state) is MediatorResult.Error)
    }

    /**
     * Reads the ids straight from the table, sorted, so the assertions do not depend on insertion
     * or paging order.
     */
    private fun storedIds(): List<String> =
        database.query("SELECT conversationId FROM ConversationWithTutorEntity ORDER BY conversationId", null).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    private fun conversation(id: String, otherParticipant: String, withMessage: Boolean = true) = PuffinConversation(
        id = id,
        participantIds = listOf("student", otherParticipant),
        lastUpdate = Instant.ofEpochMilli(1_000),
        unread = mapOf("student" to 0),
        lastMessage = if (withMessage) PuffinMessage("m-$id", id, otherParticipant, null, null, null) else null,
    )

    /**
     * createdAt defaults to now, which is what initialize() compares against.
     */
    private fun stored(id: String = "c0", createdAt: Instant = Instant.now()) = ConversationWithTutorEntity(
        conversationId = id,
        participantIds = listOf("student", "tutor-user"),
        lastMessageId = null,
        lastMessagePart = null,
        lastUpdate = null,
        unread = null,
        tutorId = "tutor-user",
        tutorDisplayName = "Tess",
        tutorAvatarUrl = null,
        createdAt = createdAt,
    )

    private companion object {
        // The remote key's query string has the format the mediator uses; sort=-1 is part of it.
        const val QUERY = "userId=student, pageSize=2, sort=-1"
    }
}
