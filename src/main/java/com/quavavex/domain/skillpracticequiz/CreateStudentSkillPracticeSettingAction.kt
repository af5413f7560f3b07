/*
 * Creates a skill practice setting for the current session's user. The user id flow from the
 * session manager is mapped to a repository create call, and the first value of that flow becomes
 * the action's result.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.mapDisplayUserId
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CreateStudentSkillPracticeSettingAction @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val studentSkillPracticeSettingRepository: StudentSkillPracticeSettingRepository,
) :
    Action<CreateStudentSkillPracticeSettingAction.Parameters, Result<StudentSkillPracticeSetting>> {

    /**
     * first() returns the first emission and cancels the flow after it; if the flow completes
     * without emitting, first() throws NoSuchElementException instead of returning a Result.
     */
    override suspend fun execute(params: Parameters): Result<StudentSkillPracticeSetting> {
        return userSessionManager.mapDisplayUserId { userId ->
            studentSkillPracticeSettingRepository.create(userId, params.translationLanguage)
        }.first()
    }

    /**
     * The caller supplies only the language; the user id always comes from the session manager.
     */
    data class Parameters(
        val translationLanguage: StudentSkillPracticeSetting.TranslationLanguage,
    )
}
