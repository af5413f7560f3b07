/*
 * Holds the proficiency screen in one StateFlow of UiState. The profile loader fills the level
 * choices and a default pick, and a pick the student makes is also written to SavedStateHandle so
 * that it comes back after the process is recreated. onNextClick creates the onboarding answers
 * and then saves the level, both on the IO dispatcher, and then either routes to goals or sets
 * errorMessage, which stays until onErrorShown. isSubmitting is true for the whole save, and while
 * it is set a second Next click does nothing.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.studentprofile.ProficiencyDataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.feature.personalization.ProficiencyOption
import com.quavavex.feature.personalization.ProficiencyResources
import com.quavavex.feature.personalization.domain.CreateNuxOnboardingAction
import com.quavavex.feature.personalization.domain.UpdateProficiencyLevelUseCase
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The proficiency step: the English levels of the student profile, the one picked (the profile's
 * current level until the student picks another), and saving it among the onboarding answers,
 * which starts them. The goals step follows.
 */
@HiltViewModel
class ProficiencyViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val createNuxOnboardingAction: CreateNuxOnboardingAction,
    private val updateProficiencyLevelUseCase: UpdateProficiencyLevelUseCase,
    proficiencyDataLoader: ProficiencyDataLoader,
    private val router: PersonalizationRouter,
    private val savedStateHandle: SavedStateHandle,
    private val resources: ProficiencyResources,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val environment: Environment,
    private val imageUrlProvider: ImageUrlProvider,
) : ViewModel() {

    /**
     * userName falls back to an empty string when there is no display user.
     * selectedProficiencyLevel stays null until a saved, picked or profile-derived level exists.
     */
    data class UiState(
        val userName: String = "",
        val proficiencyChoices: ImmutableList<ProficiencyOption> = persistentListOf(),
        val selectedProficiencyLevel: Int? = null,
        val isSubmitting: Boolean = false,
        val errorMessage: String? = null,
    )

    /**
     * The state is seeded from the saved-state key, so a level picked before the process was
     * recreated shows up before the loader's first emission.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            userName = userSessionManager.displayUser?.englishName.orEmpty(),
            selectedProficiencyLevel = savedStateHandle.get<Int>(KEY_SELECTED_LEVEL),
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        /**
         * Each emission rebuilds the choices. launchIn ties collection to viewModelScope, so it
         * ends when the view model is cleared.
         */
        proficiencyDataLoader.load(Unit, false).onEach { proficiency ->
            val choices = proficiency.groups.map { ProficiencyOption(it.level, it.label, it.description) }
            // A level already set by a pick or a restore wins. Otherwise the group whose label
            // equals proficiency.current becomes the pick: groups (1,"Beginner"),(2,"Advanced")
            // with current "Advanced" give 2, and no matching label leaves null.
            _uiState.update { state ->
                state.copy(
                    proficiencyChoices = choices.toImmutableList(),
                    selectedProficiencyLevel = state.selectedProficiencyLevel
                        ?: proficiency.groups.firstOrNull { it.label == proficiency.current }?.level,
                )
            }
        }.launchIn(viewModelScope)
    }

    fun onProficiencySelected(level: Int) {
        // Written before the state update so that the init seed can read it back after recreation.
        savedStateHandle[KEY_SELECTED_LEVEL] = level
        _uiState.update { it.copy(selectedProficiencyLevel = level) }
    }

    fun onNextClick(level: Int) {
        // With no display user the click does nothing and isSubmitting stays false.
        val userId = userSessionManager.displayUser?.userId ?: return
        // Checked and set on the main thread before launching, so a double tap starts only one
        // save.
        if (_uiState.value.isSubmitting) return
        _uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            // The block's value is the create failure, or else the result of the level update.
            val saved = withContext(dispatcherProvider.io()) {
                // The answers of a new student start with this step.
                val created = createNuxOnboardingAction.execute(userId)
                // If creating the answers fails, the level is not saved and that failure is what
                // the check below sees.
                if (created !is Result.Success) return@withContext created
                // Saves the level argument, not uiState's selectedProficiencyLevel.
                updateProficiencyLevelUseCase.execute(level)
            }
            // isSubmitting is cleared on both paths so that Next works again.
            if (saved is Result.Success) {
                _uiState.update { it.copy(isSubmitting = false) }
                router.goToGoals()
            } else {
                _uiState.update { it.copy(isSubmitting = false, errorMessage = resources.errorMessage) }
            }
        }
    }

    fun onBackClick() = router.goToPreviousNuxScreen()

    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * The same key is read in the state seed and written in onProficiencySelected.
     */
    private companion object {
        const val KEY_SELECTED_LEVEL = "selectedLevel"
    }
}
