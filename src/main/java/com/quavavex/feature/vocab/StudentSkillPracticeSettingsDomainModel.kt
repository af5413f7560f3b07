/*
 * Groups the three loaded inputs into one value. The setting and the profile may be null, but the
 * question list is always present.
 */
package com.quavavex.feature.vocab

import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList
import com.quavavex.service.studentprofile.StudentProfile
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

data class StudentSkillPracticeSettingsDomainModel(
    val levelSortingQuestions: LevelSortingQuestionList,
    val studentSkillPracticeSetting: StudentSkillPracticeSetting?,
    val studentProfile: StudentProfile?
)
