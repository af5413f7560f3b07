/*
 * Checks which filter categories the tutor search use case offers, compared by key, depending on
 * whether the server marks the student as tiered and on the app platform. Each case builds a
 * student tier loader over a fake remote source. It passes that loader and a fake environment into
 * the use case, then waits for the first non-empty filter list. The tier filter key is expected,
 * in first place, only when the server flag is true and the platform is Classic.
 */
package com.quavavex.domain.algolia.v2

import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.data.student.StudentRemoteDataSource
import com.quavavex.data.student.StudentRepository
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.student.AnytimePlanUtilization
import com.quavavex.service.student.CanSeeTiers
import com.quavavex.service.student.Student
import com.quavavex.utils.ResourceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetFiltersUseCaseV2Test {

    /** Whether the server shows the student the tiered product. */
    private class ServerStudent(private val tiered: Boolean) : StudentRemoteDataSource(noErrorBodies) {
        /**
         * Both fields of CanSeeTiers get the same flag, so a test can't set them apart. Every
         * other call answers IllegalStateError, so anything the filters needed beyond the tier
         * flag would come back as an error.
         */
        override suspend fun canSeeTiers(userId: String): Result<CanSeeTiers> = Result.Success(CanSeeTiers(tiered, tiered))
        override suspend fun anytimePlanUtilization(userId: String): Result<AnytimePlanUtilization> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<Student> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, Student>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<Student>> = Result.IllegalStateError()
    }

    /**
     * Only the platform varies. Distribution and build type are fixed at Google Play release.
     */
    private fun app(platform: Platform) = object : Environment {
        override val platform = platform
        override val distribution = Distribution.GooglePlay
        override val buildType = BuildType.RELEASE
    }

    private suspend fun TestScope.categoryKeys(tiered: Boolean, platform: Platform): List<String> {
        val tiers = StudentTierDataLoader(session(user("""{"userId":"s1"}""")), StudentRepository(backgroundScope, ServerStudent(tiered)))
        val useCase = GetFiltersUseCaseV2(backgroundScope, ResourceManager(ApplicationProvider.getApplicationContext()), tiers, app(platform))
        // The isNotEmpty predicate skips any empty emission and suspends until a filled list
        // arrives. Only keys are compared, so the labels read from resources don't affect the
        // result.
        return useCase.filters.first { it.isNotEmpty() }.map { it.key }
    }

    @Test
    fun `students of the tiered product can filter by tutor tier`() = runTest {
        assertEquals(listOf("tutoringTier", "tutorExam", "uniqueTutor"), categoryKeys(tiered = true, Platform.Classic))
    }

    @Test
    fun `students of the older product, and the kids app, get no tier filter`() = runTest {
        assertEquals(listOf("tutorExam", "uniqueTutor"), categoryKeys(tiered = false, Platform.Classic))
        // The Kids platform drops the tier filter even when the server flag is true.
        assertEquals(listOf("tutorExam", "uniqueTutor"), categoryKeys(tiered = true, Platform.Kids))
    }
}
