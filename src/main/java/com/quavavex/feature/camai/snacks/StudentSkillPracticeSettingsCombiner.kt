package com.quavavex.feature.camai.snacks

import com.quavavex.data.core.Result
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

/**
 * Builds the settings screen's state from the loaded settings and the current selections. A
 * loading or failed load keeps the state shown.
 */
internal fun combiner(
    viewModel: StudentSkillPracticeSettingViewModel,
): suspend (
    Result<StudentSkillPracticeSettingsDomainModel>,
    Int?,
    StudentSkillPracticeSetting.TranslationLanguage?,
    Boolean,
) -> StudentSkillPracticeSettingsUiState = { settings, selectedProficiencyLevel, selectedLanguage, showLanguages ->
    val result = mapStudentSkillPracticeSettings(
        settings,
        selectedProficiencyLevel,
        selectedLanguage,
        showLanguages,
        viewModel,
    )
    (result as? Result.Success)?.data ?: viewModel.uiState.value
}
