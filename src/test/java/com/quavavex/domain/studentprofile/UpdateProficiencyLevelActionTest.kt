/*
 * Tests that the action sets the proficiency level on the student's first profile, through a real
 * repository and profile loader over ServerProfiles. ServerProfiles returns a fixed profile list
 * for any user. It records each level update it gets and answers with a profile carrying the new
 * level. With no profiles, the action returns IllegalStateError and sends nothing. After an
 * update, the repository's cached list still holds every profile in its original order.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentprofile.StudentProfileRemoteDataSource
import com.quavavex.data.studentprofile.StudentProfileRepository
import com.quavavex.domain.immediateDispatchers
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentprofile.StudentProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateProficiencyLevelActionTest {

    /** The student's profiles on the server; records the level updates it is sent. */
    private class ServerProfiles(private val profiles: List<StudentProfile>) : StudentProfileRemoteDataSource(noErrorBodies) {
        /**
         * Pairs of profile id and level, in call order. An empty list shows that no update reached
         * the server.
         */
        val updates = mutableListOf<Pair<String, String>>()

        override suspend fun forUser(userId: String): Result<List<StudentProfile>> = Result.Success(profiles)

        override suspend fun updateProficiencyLevel(studentProfileId: String, proficiencyLevel: String): Result<StudentProfile> {
            updates += studentProfileId to proficiencyLevel
            // The returned profile is built from the call's arguments, so the result reflects the
            // level that was sent.
            return Result.Success(StudentProfile(studentProfileId, "s1", proficiencyLevel))
        }

        override suspend fun getById(id: String): Result<StudentProfile> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentProfile>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<StudentProfile>> = Result.IllegalStateError()
    }

    private fun TestScope.action(server: ServerProfiles): UpdateProficiencyLevelAction {
        val repository = StudentProfileRepository(backgroundScope, server)
        val session = session(user("""{"userId":"s1"}"""))
        // The loader and the action share one repository, so the update and the later cached read
        // work on the same cache.
        return UpdateProficiencyLevelAction(immediateDispatchers, repository, StudentProfileDataLoader(repository, session))
    }

    @Test
    fun `the level is set on the student's first profile`() = runTest {
        val server = ServerProfiles(listOf(StudentProfile("p1", "s1", null), StudentProfile("p2", "s1", null)))

        val result = action(server).execute("intermediate_proficiency")

        assertEquals(Result.Success(StudentProfile("p1", "s1", "intermediate_proficiency")), result)
        // Exactly one update was sent, and it went to p1 only. p2 is left alone.
        assertEquals(listOf("p1" to "intermediate_proficiency"), server.updates)
    }

    @Test
    fun `a student without a profile gets an error and nothing is sent`() = runTest {
        val server = ServerProfiles(emptyList())

        val result = action(server).execute("intermediate_proficiency")

        // With no profile to update, the action returns IllegalStateError without contacting the
        // server.
        assertTrue(result is Result.IllegalStateError)
        assertTrue(server.updates.isEmpty())
    }

    @Test
    fun `the student's other profiles stay cached after the update`() = runTest {
        val server = ServerProfiles(listOf(StudentProfile("p1", "s1", null), StudentProfile("p2", "s1", null)))
        val action = action(server)

        action.execute("intermediate_proficiency")

        // Reads with USE_CACHE after the update and expects both p1 and p2, in order. This checks
        // that writing p1 did not replace the cached list with p1 alone.
        val cached = action.studentProfileRepository.forUser("s1", CacheOption.USE_CACHE).first()
        assertEquals(listOf("p1", "p2"), (cached as Result.Success).data.map { it.id })
    }
}
