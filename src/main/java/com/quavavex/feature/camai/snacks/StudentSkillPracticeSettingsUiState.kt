/*
 * Holds one immutable snapshot of the settings screen, pairing display values with the callbacks
 * the screen invokes, so the producer supplies behaviour along with data.
 */
package com.quavavex.feature.camai.snacks

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults give a non-loading state with an enabled button, empty lists, no-op callbacks and a
 * selectedNativeLanguageIndex of -1, which is outside any index of nativeLanguageLabels.
 */
data class StudentSkillPracticeSettingsUiState(
    val isLoading: Boolean = false,
    val onButtonClicked: () -> Unit = {},
    val buttonIsEnabled: Boolean = true,
    val onLanguageClicked: () -> Unit = {},
    val levelSortingOptions: ImmutableList<LevelSortingOptionUiState> = persistentListOf(),
    val onLevelSortingOptionClicked: (LevelSortingOptionUiState) -> Unit = {},
    val nativeLanguageLabels: ImmutableList<String> = persistentListOf(),
    val selectedNativeLanguageIndex: Int = -1,
    val showLanguages: Boolean = false,
    val onLanguageSelected: (String) -> Unit = {},
    val onBackPressedFromLanguageSelection: () -> Unit = {},
)
