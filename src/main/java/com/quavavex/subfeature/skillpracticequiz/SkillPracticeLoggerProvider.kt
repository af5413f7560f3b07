package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.service.skillpracticequiz.SkillType
import javax.inject.Inject

/**
 * Picks the logger of a quiz's skill; a skill without one logs nothing.
 */
class SkillPracticeLoggerProvider @Inject constructor(
    private val loggers: Set<@JvmSuppressWildcards SkillPracticeLogger>,
) {
    fun get(skillType: SkillType?): SkillPracticeLogger? = loggers.firstOrNull { it.type == skillType }
}
