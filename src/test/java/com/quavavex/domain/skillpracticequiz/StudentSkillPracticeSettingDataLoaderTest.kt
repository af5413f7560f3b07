/*
 * Tests that the settings loader returns the current student's saved skill practice setting, read
 * through a real repository over ServerSettings. ServerSettings answers forStudent with a fixed
 * list whatever student id it is given. Create, both updates and the id and list reads all return
 * errors, so any write that loading reached would come back as an error. An empty list yields a
 * result other than Success.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRemoteDataSource
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.session
import com.quavavex.domain.user
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentskillpracticesetting.CreateStudentSkillPracticeSettingsData
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudentSkillPracticeSettingDataLoaderTest {

    /** The settings the server holds for the student. */
    private class ServerSettings(private val settings: List<StudentSkillPracticeSetting>) :
        StudentSkillPracticeSettingRemoteDataSource(noErrorBodies) {
        override suspend fun forStudent(studentId: String): Result<List<StudentSkillPracticeSetting>> = Result.Success(settings)
        override suspend fun create(data: CreateStudentSkillPracticeSettingsData): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun updateTranslationLanguage(id: String, translationLanguage: StudentSkillPracticeSetting.TranslationLanguage): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun updatePronunciationAccent(id: String, pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentSkillPracticeSetting>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<StudentSkillPracticeSetting>> = Result.IllegalStateError()
    }

    /**
     * An extension on TestScope so the repository can run in backgroundScope. The session holds
     * user s1, which matches the setting's student.
     */
    private fun TestScope.loader(settings: List<StudentSkillPracticeSetting>) = StudentSkillPracticeSettingDataLoader(
        StudentSkillPracticeSettingRepository(backgroundScope, ServerSettings(settings)),
        session(user("""{"userId":"s1"}""")),
    )

    @Test
    fun `the student's setting is loaded`() = runTest {
        val setting = StudentSkillPracticeSetting("x1", "s1", StudentSkillPracticeSetting.TranslationLanguage.FRENCH, null)

        // The single stored setting comes back unchanged, wrapped in Success, from the first
        // emission.
        assertEquals(Result.Success(setting), loader(listOf(setting)).load(false).first())
    }

    @Test
    fun `a student who never saved a setting has none, so practice opens the settings first`() = runTest {
        // Only checks that the result is not Success. Which error or state comes back is left
        // open.
        assertTrue(loader(emptyList()).load(false).first() !is Result.Success)
    }
}
