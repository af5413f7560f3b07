/*
 * Merges three loader streams (level sorting questions, the student's skill practice setting and
 * the first student profile) into one Result of StudentSkillPracticeSettingsDomainModel. Both load
 * and refresh fan out to the same three loaders. The forceRefresh flag is passed to each loader
 * unchanged, and params carries nothing.
 */
package com.quavavex.feature.vocab

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.studentprofile.StudentProfileDataLoader
import com.quavavex.domain.studentprofile.loadFirstProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class StudentSkillPracticeSettingDomainModelDataLoader @Inject constructor(
    private val levelSortingQuestionsDataLoader: LevelSortingQuestionsDataLoader,
    private val studentSkillPracticeSettingDataLoader: StudentSkillPracticeSettingDataLoader,
    private val studentProfileDataLoader: StudentProfileDataLoader
): DataLoader<Unit, Result<StudentSkillPracticeSettingsDomainModel>> {

    override fun load(
        params: Unit,
        forceRefresh: Boolean
    ): Flow<Result<StudentSkillPracticeSettingsDomainModel>> {
        // combine emits nothing until each of the three flows has emitted once. After that it
        // emits again with the latest value of every flow whenever any one of them emits, so a new
        // profile alone rebuilds the whole model.
        return combine(
            levelSortingQuestionsDataLoader.load(forceRefresh),
            studentSkillPracticeSettingDataLoader.load(forceRefresh),
            studentProfileDataLoader.loadFirstProfile(forceRefresh),
        ) { levelSortingQuestionListResult,
            studentSkillPracticeSettingResult,
            studentProfileResult ->
            combineSuccess(levelSortingQuestionListResult, studentSkillPracticeSettingResult, studentProfileResult){
                    levelSortingQuestionList,
                    studentSkillPracticeSetting,
                    studentProfile->
                StudentSkillPracticeSettingsDomainModel(
                    levelSortingQuestionList,
                    studentSkillPracticeSetting,
                    studentProfile
                ).wrapInSuccess()
            }
        }
    }

    /**
     * Refreshes the same three loaders that load reads from, so the combined flow can pick up new
     * values from each of them.
     */
    override fun refresh() {
        levelSortingQuestionsDataLoader.refresh()
        studentSkillPracticeSettingDataLoader.refresh()
        studentProfileDataLoader.refresh()
    }
}
