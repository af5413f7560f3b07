/*
 * Specialises GettableApiService for SkillQuestion by fixing modelClass and endpointName through
 * default getters.
 */
package com.quavavex.service.skillpracticequiz.skillquestion

import com.quavavex.service.core.service.GettableApiService

interface SkillQuestionApiService : GettableApiService<SkillQuestion> {

    override val modelClass: Class<SkillQuestion>
        get() = SkillQuestion::class.java

    override val endpointName: String
        get() = "skill_questions"
}
