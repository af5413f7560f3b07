package com.quavavex.feature.home.learningtargets

import com.quavavex.feature.home.HomeBottomSheetState
import kotlinx.collections.immutable.ImmutableList

/**
 * UI state for the Edit Learning Targets bottom sheet.
 */
data class EditLearningTargetsBottomSheetState(
    /** Learning targets displayed in edit mode. */
    val targets: ImmutableList<String>,
    /** Original targets before editing, for revert on Cancel. */
    val originalTargets: ImmutableList<String>,
    /** True while save is in progress */
    val isSaving: Boolean = false,
    val isTranslating: Boolean = false,
    /** Whether the translated or English view is active */
    val isTranslated: Boolean = false,
    /** True if the last translate call failed. */
    val isError: Boolean = false,
    /** Show translate button */
    val showTranslateButton: Boolean = false,
    /** Show AI disclaimer text */
    val showAiDisclaimer: Boolean = false,
    /** Called when a target at the given index is changed. */
    val onTargetChanged: (index: Int, text: String) -> Unit,
    val onSaveClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onTranslateClick: () -> Unit,
    override val onDismiss: () -> Unit,
) : HomeBottomSheetState {
    /** True when the targets differ from the original targets */
    val hasChanged: Boolean
        get() = targets != originalTargets
}
