package com.quavavex.feature.camai.snacks

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.studentprofile.EnglishProficiency
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

/**
 * Builds the settings model from two loaded values. Only the question list and the setting arrive
 * wrapped in Result; englishProficiency is passed through as a plain value.
 */
suspend fun loadStudentSkillPracticeSettingsDomainModel(
    levelSortingQuestionList: Result<LevelSortingQuestionList>,
    studentSkillPracticeSetting: Result<StudentSkillPracticeSetting>,
    englishProficiency: EnglishProficiency
): Result<StudentSkillPracticeSettingsDomainModel> {
    return combineSuccess(levelSortingQuestionList, studentSkillPracticeSetting) { sortingList, sortingSettings ->
        makeStudentSkillPracticeSettingsDomainModel(
            englishProficiency, sortingList, sortingSettings
        )
    }
}

internal fun makeStudentSkillPracticeSettingsDomainModel(
    englishProficiency: EnglishProficiency,
    levelSortingQuestionList: LevelSortingQuestionList,
    studentSkillPracticeSetting: StudentSkillPracticeSetting
): Result<StudentSkillPracticeSettingsDomainModel> {
    // The constructor takes the list and the setting first and proficiency last, unlike this
    // function's parameter order. Keep the positions aligned when editing.
    return StudentSkillPracticeSettingsDomainModel(
        levelSortingQuestionList,
        studentSkillPracticeSetting,
        englishProficiency
    ).wrapInSuccess()
}
