/*
 * Saves the practice settings the student picked by starting two child coroutines in the receiver
 * scope, one for proficiency level and one for translation language. They run at the same time, in
 * no fixed order, and each one checks its own selection against the stored value before writing.
 */
package com.quavavex.feature.camai.snacks

import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSettingUpdates(
    model: StudentSkillPracticeSettingViewModel,
    selectedProficiencyLevel: Int?,
    storedProficiencyLevel: Int?,
    selectedLanguage: StudentSkillPracticeSetting.TranslationLanguage?,
    storedTranslationLanguage: StudentSkillPracticeSetting.TranslationLanguage?,
    domainModel: StudentSkillPracticeSettingsDomainModel,
) {
    launch { updateProficiencyLevel(model, selectedProficiencyLevel, storedProficiencyLevel) }
    launch {
        updateTranslationLanguage(model, selectedLanguage, storedTranslationLanguage, domainModel)
    }
}
