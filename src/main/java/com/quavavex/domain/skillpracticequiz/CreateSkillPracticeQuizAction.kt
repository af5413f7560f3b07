/*
 * Creates a quiz by passing the display user's id and the parameter lists to the repository's
 * create. A null fills its last argument.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.mapDisplayUserId
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Creates a quiz for the display user; the server picks how many question groups it holds.
 */
class CreateSkillPracticeQuizAction @Inject constructor(
    private val skillPracticeQuizRepository: SkillPracticeQuizRepository,
    private val userSessionManager: UserSessionManager,
) : Action<SkillPracticeParam, Result<SkillPracticeQuiz>> {

    /**
     * The lists are passed by position, with categories ahead of skillSourceInfos, which is not
     * the order the param class declares them in. Calling first() suspends until the id-mapped
     * flow emits and then takes that single result, so a later change of display user does not
     * start a second create.
     */
    override suspend fun execute(params: SkillPracticeParam): Result<SkillPracticeQuiz> =
        userSessionManager.mapDisplayUserId { userId ->
            skillPracticeQuizRepository.create(
                userId,
                params.answerTypes,
                params.categories,
                params.skillSourceInfos,
                null,
            )
        }.first()
}
