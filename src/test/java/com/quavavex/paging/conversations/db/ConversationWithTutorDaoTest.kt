/*
 * Checks the conversation DAO and the remote-key DAO against an in-memory Room database that is
 * rebuilt for every test. The checks cover per-user filtering and ordering in the paging source,
 * per-user clearing, the earliest stored time that decides refreshes, and replacing remote keys by
 * query.
 */
package com.quavavex.paging.conversations.db

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.Instant
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationWithTutorDaoTest {
    private lateinit var database: ConversationWithTutorDatabase
    private lateinit var dao: ConversationWithTutorDao

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ConversationWithTutorDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = database.conversationWithTutorDao()
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun pagingSourceListsTheUsersConversationsLatestUpdateFirst() = runTest {
        // c3 is the newest row but belongs to "other"; the expected list [c2, c1] shows filtering
        // by participant and ordering by lastUpdate, newest first.
        dao.insert(conversation("c1", "student", lastUpdate = 1_000), conversation("c2", "student", lastUpdate = 2_000), conversation("c3", "other", lastUpdate = 3_000))

        // A refresh load with no key and a load size of 10, large enough to return every matching
        // row in one page.
        val page = dao.pagingSource("student").load(PagingSource.LoadParams.Refresh(null, 10, false))

        assertEquals(listOf("c2", "c1"), (page as PagingSource.LoadResult.Page).data.map { it.conversationId })
    }

    @Test
    fun clearAllDeletesOnlyTheUsersConversations() = runTest {
        dao.insert(conversation("c1", "student"), conversation("c2", "other"))

        // Clears the rows of "student" only; the next two lines check each user.
        dao.clearAll("student")

        // With no rows left for the user, firstUpdated returns null.
        assertNull(dao.firstUpdated("student"))
        // The row of "other" is still there, with the helper's default createdAt of 5,000 ms.
        assertEquals(Instant.ofEpochMilli(5_000), dao.firstUpdated("other"))
    }

    @Test
    fun firstUpdatedIsWhenTheUsersOldestConversationWasStored() = runTest {
        // c1 is inserted first but c2 has the earlier createdAt, so the expected 6,000 ms is the
        // smallest createdAt, not the first one inserted.
        dao.insert(conversation("c1", "student", createdAt = 7_000), conversation("c2", "student", createdAt = 6_000))

        assertEquals(Instant.ofEpochMilli(6_000), dao.firstUpdated("student"))
    }

    @Test
    fun aStoredRemoteKeyIsFoundByItsQueryUntilDeleted() = runTest {
        val remoteKeyDao = database.remoteKeyDao()
        remoteKeyDao.insert(ConversationWithTutorRemoteKeyEntity("q", "a"))
        // A second key under the same query replaces the first, so the lookup then gives "b".
        remoteKeyDao.insert(ConversationWithTutorRemoteKeyEntity("q", "b"))
        assertEquals("b", remoteKeyDao.getByQuery("q")?.nextKey)

        remoteKeyDao.deleteByQuery("q")

        assertNull(remoteKeyDao.getByQuery("q"))
    }

    /**
     * The participant comes first in participantIds; lastUpdate and createdAt default to 1,000 and
     * 5,000 ms.
     */
    private fun conversation(id: String, participant: String, lastUpdate: Long = 1_000, createdAt: Long = 5_000) =
        ConversationWithTutorEntity(
            conversationId = id,
            participantIds = listOf(participant, "tutor-user"),
            lastMessageId = "m",
            lastMessagePart = "hi",
            lastUpdate = Instant.ofEpochMilli(lastUpdate),
            unread = mapOf(participant to 1),
            tutorId = "t",
            tutorDisplayName = "Tess",
            tutorAvatarUrl = null,
            createdAt = Instant.ofEpochMilli(createdAt),
        )
}
