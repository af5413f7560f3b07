/*
 * Supplies the fixed texts of the tier-down sheet, which offers to continue with a casual lesson.
 * Every string is resolved from resources once, when the view model is constructed. uiState never
 * emits another value, since nothing writes to its flow.
 */
package com.quavavex.subfeature.tutoringtier

import androidx.lifecycle.ViewModel
import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TierDownViewModel @Inject constructor(
    resourceManager: ResourceManager,
) : ViewModel() {
    /**
     * A locale change after creation shows up only in a new view model.
     */
    val uiState: StateFlow<TierDownUiState> = MutableStateFlow(
        TierDownUiState(
            title = resourceManager.getString(R.string.continue_with_casual_lesson),
            description = resourceManager.getString(R.string.continue_with_casual_lesson_description),
            meansForYou = resourceManager.getString(R.string.means_for_you),
            lookingFor = resourceManager.getString(R.string.continue_with_casual_lesson_looking_for),
            bullets = persistentListOf(
                resourceManager.getString(R.string.means_for_you_bullet_2),
                resourceManager.getString(R.string.means_for_you_bullet_3),
            ),
            primaryButtonText = resourceManager.getString(R.string.continue_anyways),
            secondaryButtonText = resourceManager.getString(R.string.cancel),
        )
    )
}
