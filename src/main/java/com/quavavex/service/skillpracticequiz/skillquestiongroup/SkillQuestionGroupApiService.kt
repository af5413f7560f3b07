/*
 * Specialises GettableApiService for SkillQuestionGroup by fixing modelClass and endpointName
 * through default getters.
 */
package com.quavavex.service.skillpracticequiz.skillquestiongroup

import com.quavavex.service.core.service.GettableApiService

interface SkillQuestionGroupApiService : GettableApiService<SkillQuestionGroup> {

    override val modelClass: Class<SkillQuestionGroup>
        get() = SkillQuestionGroup::class.java

    override val endpointName: String
        get() = "skill_question_groups"
}
