/*
 * Turns a loaded settings result into the screen's UI state by passing it through mapSuccess.
 * Along the way it seeds the view model's selections from the stored data. It also installs the
 * action that writes settings in the background, and builds click handlers that only change view
 * model state fields. Selection flags and the button state follow the initial selections passed
 * in, not the live view model values, so a choice only shows once the state is mapped again.
 */
package com.quavavex.feature.camai.snacks

import com.quavavex.data.core.Result
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Takes the current selections as arguments and never reads them back from the view model.
 */
internal fun mapStudentSkillPracticeSettings(
    settings: Result<StudentSkillPracticeSettingsDomainModel>,
    initialSelectedProficiencyLevel: Int?,
    initialSelectedLanguage: StudentSkillPracticeSetting.TranslationLanguage?,
    showLanguages: Boolean,
    viewModel: StudentSkillPracticeSettingViewModel,
) = settings.mapSuccess {
    toUiState(
        initialSelectedProficiencyLevel,
        viewModel,
        initialSelectedLanguage,
        showLanguages,
        it,
    )
}

/**
 * Besides returning state, it writes to the view model: it may overwrite both selections and
 * always replaces updateSettingsHandlerAction. The button is enabled only when both initial
 * selections are non-null. A level option is marked selected when its group level equals the
 * initial level; for example, initial level 3 with group levels 1 to 5 selects only group 3.
 * selectedNativeLanguageIndex is -1 when there is no initial language or the language is not a
 * value of languageLabelToTranslationLanguage.
 */
private fun toUiState(
    initialSelectedProficiencyLevel: Int?,
    viewModel: StudentSkillPracticeSettingViewModel,
    initialSelectedLanguage: StudentSkillPracticeSetting.TranslationLanguage?,
    showLanguages: Boolean,
    setting: StudentSkillPracticeSettingsDomainModel,
): StudentSkillPracticeSettingsUiState {
    val englishProficiencyLevel = setting.englishProficiency.currentLevel
    val practiceSetting = setting.studentSkillPracticeSetting
    val language = practiceSetting?.translationLanguage
    // Seed the selections from the stored settings when nothing has been chosen yet
    if (initialSelectedProficiencyLevel == null) {
        // Only the view model is seeded here, so the state returned by this call still shows no
        // selected level and a disabled button.
        viewModel.selectedProficiencyLevel.value = englishProficiencyLevel
    }
    if (initialSelectedLanguage == null) {
        // language is null when no practice setting is stored, so selectedLanguage can be set to
        // null here.
        viewModel.selectedLanguage.value = language
    }
    // The action passes on the initial selections given to this call, not the view model's live
    // values, and each mapping replaces it. The SupervisorJob becomes the launched coroutine's
    // parent, so a failure there does not reach applicationScope's job; the supervisorScope keeps
    // a failed write from cancelling the other one.
    viewModel.updateSettingsHandlerAction = { viewModel.applicationScope
        .launch(
            viewModel.dispatcherProvider.default() + SupervisorJob(),
        ) { supervisorScope {
            // Both stored values come from this mapping's domain model snapshot, so newer stored
            // data needs a new mapping before the action sees it.
            launchSettingUpdates(
                selectedProficiencyLevel = initialSelectedProficiencyLevel,
                storedProficiencyLevel = englishProficiencyLevel,
                model = viewModel,
                selectedLanguage = initialSelectedLanguage,
                storedTranslationLanguage = language,
                domainModel = setting,
            )
        } }
    }
    // The screen-level loading flag is always false here; showLanguages only drives the language
    // list.
    return StudentSkillPracticeSettingsUiState(
        isLoading = false,
        onButtonClicked = viewModel::goToSkillPractice,
        buttonIsEnabled = initialSelectedProficiencyLevel != null &&
            initialSelectedLanguage != null,
        levelSortingOptions = setting.englishProficiency.groups.map { group ->
            LevelSortingOptionUiState(
                isSelected = initialSelectedProficiencyLevel != null &&
                    initialSelectedProficiencyLevel == group.level,
                label = group.label,
                question = group.description,
                key = group.level,
            )
        }.toImmutableList(),
        onLanguageClicked = { viewModel.showLanguages.value = true },
        onLevelSortingOptionClicked = { keyValue ->
            viewModel.selectedProficiencyLevel.value = keyValue.key
        },
        nativeLanguageLabels = StudentSkillPracticeSettingViewModel
            .languageLabelToTranslationLanguage
            .keys.toImmutableList(),
        selectedNativeLanguageIndex =
        if (initialSelectedLanguage != null) StudentSkillPracticeSettingViewModel
            .languageLabelToTranslationLanguage.values.indexOf(initialSelectedLanguage)
        else -1,
        showLanguages = showLanguages,
        onLanguageSelected = { languageLabel ->
            viewModel.selectedLanguage.value =
                StudentSkillPracticeSettingViewModel.languageLabelToTranslationLanguage[languageLabel]
            viewModel.showLanguages.value = false
        },
        onBackPressedFromLanguageSelection = { viewModel.showLanguages.value = false },
    )
}
