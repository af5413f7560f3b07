/*
 * Tests how the proficiency loader finds the English level among the student's profile fields. The
 * field with identifier english_proficiency supplies both the current answer and the options to
 * choose from. ServerFields returns a fixed list for any user and set of field types, and every
 * other call errors. When no field has that identifier, current is null and groups is empty, even
 * if other fields carry answers.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.data.studentprofile.StudentProfileFieldRemoteDataSource
import com.quavavex.data.studentprofile.StudentProfileFieldRepository
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentprofile.Field
import com.quavavex.service.studentprofile.FieldSpec
import com.quavavex.service.studentprofile.FieldType
import com.quavavex.service.studentprofile.Group
import com.quavavex.service.studentprofile.Option
import com.quavavex.service.studentprofile.ResponseInfo
import com.quavavex.service.studentprofile.StudentProfileField
import com.quavavex.service.studentprofile.UpdateStudentProfileFieldRequestBody
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProficiencyDataLoaderTest {
    /**
     * Two options with a name, a description and a number. The answers in the tests reuse the name
     * and number pairs "Advanced" 3 and "Travel" 1.
     */
    private val levels = listOf(Option("Beginner", "Just starting", 1), Option("Advanced", "Fluent", 3))

    /** The profile fields the server holds for the student. */
    private class ServerFields(private val fields: List<StudentProfileField>) : StudentProfileFieldRemoteDataSource(noErrorBodies) {
        // Ignores the user id and supported field types, so filtering by field identifier is up to
        // the loader.
        override suspend fun forUser(userId: String, supportedFieldTypes: Set<String>): Result<List<StudentProfileField>> = Result.Success(fields)
        override suspend fun update(updateStudentProfileFieldRequestBody: UpdateStudentProfileFieldRequestBody): Result<StudentProfileField> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<StudentProfileField> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentProfileField>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<StudentProfileField>> = Result.IllegalStateError()
    }

    /**
     * Every field is a grouped radio question with one unnamed group holding the two levels. The
     * identifier doubles as the id, and the answer is the only other part that varies.
     */
    private fun field(identifier: String, answer: ResponseInfo?) = StudentProfileField(
        id = identifier,
        field = Field(identifier, identifier, null, null, FieldType.GROUPED_RADIO, FieldSpec(listOf(Group(null, levels)))),
        currentResponseInfo = answer,
        isEditable = true,
    )

    private fun TestScope.loaderIn(fields: List<StudentProfileField>) =
        ProficiencyDataLoader(session(user("""{"userId":"s1"}""")), StudentProfileFieldRepository(backgroundScope, ServerFields(fields)))

    @Test
    fun `the student's answer to the English level question is the current level`() = runTest {
        // The goal field comes first and has no answer. It is passed over, and the
        // english_proficiency field is the one read.
        val proficiency = loaderIn(listOf(field("goal", null), field("english_proficiency", ResponseInfo("Advanced", 3)))).load(Unit, false).first()

        // The expected groups are the two Option values from the field's only Group, not the Group
        // wrapper.
        assertEquals(EnglishProficiency(current = "Advanced", groups = levels), proficiency)
    }

    @Test
    fun `a profile without the English level question has no level`() = runTest {
        // The goal field has an answer, Travel, but it is not counted as a level because its
        // identifier is not english_proficiency.
        val proficiency = loaderIn(listOf(field("goal", ResponseInfo("Travel", 1)))).load(Unit, false).first()

        assertEquals(EnglishProficiency(current = null, groups = emptyList()), proficiency)
    }
}
