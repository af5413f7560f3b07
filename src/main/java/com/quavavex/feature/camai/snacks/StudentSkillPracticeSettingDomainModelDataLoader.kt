/*
 * Builds a StudentSkillPracticeSettingsDomainModel from a level sorting question list, a student's
 * practice setting and an English proficiency. The loader class merges three loader flows into one
 * stream of models. The two top-level functions build the same model from results that are already
 * loaded.
 */
package com.quavavex.feature.camai.snacks

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.core.load
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.domain.studentprofile.LevelSortingQuestionsDataLoader
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.domain.studentprofile.StudentProfileDataLoader
import com.quavavex.domain.studentprofile.EnglishProficiency
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

suspend fun loadStudentSkillPracticeSettingsDomainModel(
    levelSortingQuestionList: Result<LevelSortingQuestionList>,
    studentSkillPracticeSetting: Result<StudentSkillPracticeSetting>,
    englishProficiency: EnglishProficiency
): Result<StudentSkillPracticeSettingsDomainModel> {
    // Only the two Results go through combineSuccess, which hands their unwrapped data to the
    // lambda; the proficiency is a plain value and goes straight into the model.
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
    // The constructor takes proficiency last, so the arguments are reordered from this function's
    // parameter order.
    return StudentSkillPracticeSettingsDomainModel(
        levelSortingQuestionList,
        studentSkillPracticeSetting,
        englishProficiency
    ).wrapInSuccess()
}

/**
 * The student's skill practice settings. A student without a practice setting yet still gets a
 * model, with a null setting.
 */
class StudentSkillPracticeSettingDomainModelDataLoader @Inject constructor(
    private val levelSortingQuestionsDataLoader: LevelSortingQuestionsDataLoader,
    private val studentSkillPracticeSettingDataLoader: StudentSkillPracticeSettingDataLoader,
    private val studentProfileDataLoader: StudentProfileDataLoader,
    private val proficiencyDataLoader: ProficiencyDataLoader,
) : DataLoader<Unit, Result<StudentSkillPracticeSettingsDomainModel>> {

    /**
     * kotlinx combine emits nothing until all three flows have emitted once, then builds a new
     * model on each later emission from any of them. The result follows the question list:
     * mapSuccess builds the model only from its success. A setting that is not Result.Success
     * becomes null, and the proficiency is used as is. params is not read.
     */
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<StudentSkillPracticeSettingsDomainModel>> =
        combine(
            levelSortingQuestionsDataLoader.load(forceRefresh),
            studentSkillPracticeSettingDataLoader.load(forceRefresh),
            proficiencyDataLoader.load(forceRefresh),
        ) { levelSortingQuestionList, studentSkillPracticeSetting, englishProficiency ->
            levelSortingQuestionList.mapSuccess { questions ->
                StudentSkillPracticeSettingsDomainModel(
                    questions,
                    (studentSkillPracticeSetting as? Result.Success)?.data,
                    englishProficiency,
                )
            }
        }

    /**
     * Asks each of the four injected loaders to refresh, the profile loader among them.
     */
    override fun refresh() {
        levelSortingQuestionsDataLoader.refresh()
        studentSkillPracticeSettingDataLoader.refresh()
        studentProfileDataLoader.refresh()
        proficiencyDataLoader.refresh()
    }
}
