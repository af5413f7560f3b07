/*
 * Builds one screen state from the user's plan status and the lesson history result, and passes
 * taps on to the router or the review action. Each successful history entry becomes a group or
 * private list item, and any other result becomes an error state. The state is computed on the
 * default dispatcher and collected eagerly from creation, starting as loading.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.lessonhistory.domain.LessonReviewClickPrimaryAction
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LessonV2HistoryListViewModel @Inject constructor(
    private val resource: LessonV2HistoryResource,
    private val router: LessonV2HistoryRouter,
    private val lessonReviewClickAction: LessonReviewClickPrimaryAction,
    private val dispatcherProvider: DispatcherProvider,
    getLessonV2HistoryUseCase: GetLessonV2HistoryUseCase,
    userSessionManager: UserSessionManager,
    private val imageUrlProvider: ImageUrlProvider,
) : ViewModel() {

    /**
     * combine emits only after both inputs have emitted once, so the screen stays in the loading
     * state until a non-null display user and the first history result arrive. Null users and
     * repeated plan values are dropped, so a user update that keeps hasActivePlan true does not
     * rebuild the list.
     */
    val uiState: StateFlow<LessonV2HistoryListUiState> =
        combine(
            userSessionManager.displayUserFlow
                .map { it?.hasActivePlan() }
                .filterNotNull()
                .distinctUntilChanged(),
            getLessonV2HistoryUseCase(viewModelScope),
        ) { hasActivePlan, result->
            if (result is Result.Success) {
                // On success the button text follows the plan: an active plan shows the schedule
                // text, otherwise the try text. Items keep the order the use case returned.
                LessonV2HistoryListUiState(
                    isLoading = false,
                    lessonReviewPrimaryCtaText = if (hasActivePlan) resource.scheduleLesson else resource.tryLesson,
                    listItems = result.data.map { it.toItemModel() }.toImmutableList(),
                )
            } else {
                // Any non-success result leaves the list and button text null, so earlier items
                // are replaced by the error state rather than kept.
                LessonV2HistoryListUiState(
                    isLoading = false,
                    errorMessage = resource.errorMessage,
                )
            }
        }.distinctUntilChanged()
            .flowOn(dispatcherProvider.default())
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                LessonV2HistoryListUiState(isLoading = true),
            )

    fun onLessonHistoryClicked(lessonId: String) {
        router.onLessonHistoryClicked(lessonId)
    }

    fun onArchivedLessonHistoryClicked() {
        router.onArchivedLessonHistoryClicked()
    }

    /**
     * The action runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    fun onLessonReviewPrimaryClick() {
        viewModelScope.launch(dispatcherProvider.main()) {
            lessonReviewClickAction.execute(Unit)
        }
    }

    /**
     * Group lessons get no tutor or feedback fields; only private lessons carry them.
     */
    private fun GetLessonV2HistoryOutcome.toItemModel(): LessonV2HistoryItemModel {
        return if (lesson.isGroupLesson) {
            LessonV2HistoryItemModel.GroupLesson(
                id = lesson.id,
                date = resource.getDateFormattedShort(lesson.scheduledStartAt),
                time = resource.getTimeFormatted(lesson.scheduledStartAt),
                duration = resource.getDurationFormatted(lesson.scheduledDuration),
                didNotConnect = didNotConnect,
            )
        } else {
            // A missing tutor gives an empty name and an empty avatar URL instead of null.
            // hasFeedback is true when either feedback or AI feedback is present.
            LessonV2HistoryItemModel.PrivateLesson(
                tutorAvatarUrl = imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl).orEmpty(),
                tutorName = tutor?.displayName.orEmpty(),
                id = lesson.id,
                date = resource.getDateFormattedShort(lesson.scheduledStartAt),
                time = resource.getTimeFormatted(lesson.scheduledStartAt),
                duration = resource.getDurationFormatted(lesson.scheduledDuration),
                didNotConnect = didNotConnect,
                hasFeedback = feedback != null || aiFeedback != null,
            )
        }
    }
}
