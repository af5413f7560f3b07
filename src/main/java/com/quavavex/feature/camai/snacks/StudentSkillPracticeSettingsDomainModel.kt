package com.quavavex.feature.camai.snacks

import com.quavavex.domain.studentprofile.EnglishProficiency
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

/**
 * What skill practice needs to know about the student: the level sorting questions, their
 * practice setting (null until one is made) and their English proficiency.
 */
data class StudentSkillPracticeSettingsDomainModel(
    val levelSortingQuestions: LevelSortingQuestionList,
    val studentSkillPracticeSetting: StudentSkillPracticeSetting?,
    val englishProficiency: EnglishProficiency,
)
