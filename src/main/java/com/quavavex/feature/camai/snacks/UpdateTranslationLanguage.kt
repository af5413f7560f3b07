/*
 * Saves the chosen translation language: it creates the practice setting record if the domain
 * model has none yet, and otherwise updates the existing record by its id.
 */
package com.quavavex.feature.camai.snacks

import com.quavavex.domain.skillpracticequiz.CreateStudentSkillPracticeSettingAction
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

internal suspend fun updateTranslationLanguage(
    model: StudentSkillPracticeSettingViewModel,
    selectedLanguage: StudentSkillPracticeSetting.TranslationLanguage?,
    storedTranslationLanguage: StudentSkillPracticeSetting.TranslationLanguage?,
    domainModel: StudentSkillPracticeSettingsDomainModel,
) {
    // A null selection means nothing was picked, so nothing is written; a stored null with a
    // picked language counts as a change.
    if (selectedLanguage != null && storedTranslationLanguage != selectedLanguage) {
        val studentSkillPracticeSetting = domainModel.studentSkillPracticeSetting
        // With no existing setting there is no id to update, so the create action carries the
        // language instead.
        if (studentSkillPracticeSetting == null) {
            model.createStudentSkillPracticeSettingAction.execute(
                CreateStudentSkillPracticeSettingAction.Parameters(selectedLanguage)
            )
        } else {
            model.studentSkillPracticeSettingRepository.updateTranslationLanguage(
                studentSkillPracticeSetting.id,
                selectedLanguage,
            )
        }
    }
}
