/*
 * Keeps one state flow for the screen, built with its menus and callbacks, then filled by a load
 * started in init. Each load cancels the previous collection and collects the loader's flow. A
 * success replaces both tutor lists, and any other result is logged. Either outcome clears the
 * loading flag. The notes, add and remove actions reload with forceRefresh = true only on success.
 * Saving or unsaving reloads whatever its outcome. The lists on screen therefore always come from
 * the loader and never from local edits.
 */
package com.quavavex.feature.learningteam

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.core.Result
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.uicomponent.MenuItem
import com.quavavex.uicomponent.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The learning team screen: loads the team and the tutors met lately, and changes the team, the
 * notes on its tutors and which tutors are saved. Every change reloads the lists from the server.
 */
@HiltViewModel
class LearningTeamViewModel @Inject constructor(
    private val router: LearningTeamRouter,
    learningTeamResource: LearningTeamResource,
    @Suppress("UnusedPrivateProperty") private val loggingManager: LoggingManager,
    private val updateFavoriteTutorUseCase: UpdateFavoriteTutorUseCase,
    private val updateLearningTeamTutorUseCase: UpdateLearningTeamTutorUseCase,
    private val getLearningTeamAndRecentTutorsDataLoader: GetLearningTeamAndRecentTutorsDataLoader,
) : ViewModel() {

    /**
     * The menus hand each tap a Bundle, which onSaveTutor and onRemoveFromTeam read. The two menus
     * differ only in their first item: unsave (save = false) or save (save = true). isLoading
     * stays true until the first result.
     */
    private val _uiState = MutableStateFlow(
        LearningTeamUiState(
            resource = learningTeamResource,
            isLoading = true,
            learningTeamTutorMenuItems = persistentListOf(
                MenuItem(learningTeamResource.unsaveTutor, R.drawable.ic_bookmark_remove_20dp) { onSaveTutor(it, false) },
                MenuItem(learningTeamResource.removeFromTeam, R.drawable.ic_learning_team_remove_20dp) { onRemoveFromTeam(it) },
            ),
            learningTeamTutorNotSavedMenuItems = persistentListOf(
                MenuItem(learningTeamResource.saveTutor, R.drawable.ic_bookmark) { onSaveTutor(it, true) },
                MenuItem(learningTeamResource.removeFromTeam, R.drawable.ic_learning_team_remove_20dp) { onRemoveFromTeam(it) },
            ),
            onUpdateNotesClick = ::onUpdateNotes,
            onAvatarClick = router.goToTutorProfile,
            onTakeLessonClick = router.takeLessonNow,
            onSeeScheduleClick = router.goToTutorSchedule,
            onAddToTeamClick = ::onAddToTeam,
        ),
    )
    /**
     * Read-only view that the fragment collects with collectAsState.
     */
    val uiState: StateFlow<LearningTeamUiState> = _uiState.asStateFlow()

    /**
     * Holds the running collection so that the next load can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // Not forced, unlike every reload that follows a change.
        load(forceRefresh = false)
    }

    fun onBackClicked() {
        router.onBackClicked()
    }

    private fun load(forceRefresh: Boolean) {
        // Without this, an older collection could keep emitting and overwrite the lists from a
        // newer reload.
        loadJob?.cancel()
        loadJob = getLearningTeamAndRecentTutorsDataLoader.load(Unit, forceRefresh)
            .onEach { result ->
                when (result) {
                    is Result.Success -> _uiState.update {
                        // copy keeps the menus and callbacks and replaces only the flag and both
                        // lists, converted to the persistent lists the state requires.
                        it.copy(
                            isLoading = false,
                            learningTeamTutors = result.data.learningTeamTutors.toPersistentList(),
                            recentTutors = result.data.recentTutors.toPersistentList(),
                        )
                    }
                    else -> {
                        // The lists keep what they held, so a failed reload leaves the previous
                        // team on screen.
                        Timber.e("Loading the learning team failed: $result")
                        _uiState.update { it.copy(isLoading = false) }
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun onUpdateNotes(learningTeamId: String, notes: String) {
        viewModelScope.launch {
            // updateNotes returns its result directly, while addToLearningTeam returns a flow.
            val result = updateLearningTeamTutorUseCase.updateNotes(learningTeamId, notes)
            if (result is Result.Success) load(forceRefresh = true) else Timber.e("Updating notes failed: $result")
        }
    }

    private fun onAddToTeam(tutorId: String) {
        viewModelScope.launch {
            // first() suspends until the flow emits and then uses only that first result.
            val result = updateLearningTeamTutorUseCase.addToLearningTeam(tutorId).first()
            if (result is Result.Success) load(forceRefresh = true) else Timber.e("Adding $tutorId to the team failed: $result")
        }
    }

    private fun onRemoveFromTeam(data: Bundle) {
        // If the key is missing, the method returns before launching, so nothing is sent and
        // nothing reloads. The key must match what the menu puts in the Bundle.
        val learningTeamId = data.getString("learnTeamId") ?: return
        viewModelScope.launch {
            val result = updateLearningTeamTutorUseCase.removeFromLearningTeam(learningTeamId)
            if (result is Result.Success) load(forceRefresh = true) else Timber.e("Removing $learningTeamId failed: $result")
        }
    }

    private fun onSaveTutor(data: Bundle, save: Boolean) {
        // A Bundle without "tutorId" ends here with no call and no reload.
        val tutorId = data.getString("tutorId") ?: return
        viewModelScope.launch {
            // The result isn't inspected, so the reload below runs on success and failure alike.
            updateFavoriteTutorUseCase(tutorId, save)
            load(forceRefresh = true)
        }
    }
}
