/*
 * Creates a student skill practice setting for the session's user with the given translation
 * language and returns the repository's result. The session manager supplies the display user id
 * through a flow. The repository create call runs inside that mapping, and execute suspends until
 * the first result arrives.
 */
package com.quavavex.feature.vocab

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
) : Action<CreateStudentSkillPracticeSettingAction.Parameters, Result<StudentSkillPracticeSetting>> {
    data class Parameters(
        val translationLanguage: StudentSkillPracticeSetting.TranslationLanguage,
    )

    override suspend fun execute(params: Parameters): Result<StudentSkillPracticeSetting> {
        /**
         * first() takes one emission and cancels the rest; it throws NoSuchElementException if the
         * flow ends without emitting.
         */
        return userSessionManager.mapDisplayUserId { displayUserId ->
            studentSkillPracticeSettingRepository.create(displayUserId, params.translationLanguage)
        }.first()

    }
}
