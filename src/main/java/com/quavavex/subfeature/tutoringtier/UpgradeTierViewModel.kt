/*
 * Holds the upgrade tier modal's state and hands its clicks to the router. The state is built once
 * from string resources, with an empty tutor name. updateTutorName later fills in the name from
 * the repository. onUpgradeClick and the learn-more callback both forward to TutoringTierRouter.
 */
package com.quavavex.subfeature.tutoringtier

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpgradeTierViewModel @Inject constructor(
    resourceManager: ResourceManager,
    private val router: TutoringTierRouter,
    private val tutorRepository: TutorRepository,
) : ViewModel() {
    /**
     * The state is built eagerly at construction, so resourceManager is used only here and is not
     * kept as a field. tutorName stays empty until a lookup succeeds.
     */
    private val _uiState = MutableStateFlow(
        UpgradeTierUiState(
            title = resourceManager.getString(R.string.upgrade_tier_title),
            tutorName = "",
            proFeatures = resourceManager.getString(R.string.upgrade_tier_pro_features),
            learnAboutProFeature = resourceManager.getString(R.string.learn_about_pro_feature),
            bullets = persistentListOf(
                resourceManager.getString(R.string.upgrade_tier_bullet_pro_tutors),
                resourceManager.getString(R.string.upgrade_tier_bullet_goal_lessons),
                resourceManager.getString(R.string.upgrade_tier_bullet_feedback),
                resourceManager.getString(R.string.upgrade_tier_bullet_self_study),
            ),
            buttonText = resourceManager.getString(R.string.upgrade_tier_button),
            learnAboutProUrl = LEARN_ABOUT_PRO_URL,
            learnAboutProFeatureText = R.string.learn_about_pro_feature,
            onLearnMoreClick = { url -> router.onOpenWebPage(url) },
        )
    )
    val uiState: StateFlow<UpgradeTierUiState> = _uiState.asStateFlow()

    fun updateTutorName(tutorId: String) {
        viewModelScope.launch {
            // Takes only the first emission. A non-Success result or null data ends the coroutine
            // and leaves the previous name in place.
            val tutor = (tutorRepository.getById(tutorId).first() as? Result.Success)?.data ?: return@launch
            // update applies the copy atomically, so the other fields keep their values.
            _uiState.update { it.copy(tutorName = tutor.displayName) }
        }
    }

    fun onUpgradeClick() {
        router.onUpgrade()
    }

    private companion object {
        const val LEARN_ABOUT_PRO_URL = "https://www.tutorium.example/en/student/pro"
    }
}
