/*
 * Loads the user's past lessons into observable UI state and starts the after-lesson flow for a
 * chosen lesson. A private mutable flow backs a read-only state flow. Loading begins only when
 * initialize is first accessed. Starting the flow fetches prompt data, then hands a rate-tutor
 * prompt to the router.
 */
package com.quavavex.feature.devsettings.afterlessondev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.lesson.GetLastPastLessonsV2UseCase
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.featuredump.GetAfterLessonPromptsUseCase
import com.quavavex.featuredump.PromptState
import com.quavavex.featuredump.navigation.routers.MainRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.utils.displayUserIdFlow
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AfterLessonDevViewModel @Inject constructor(
    private val router: MainRouter,
    private val getAfterLessonPromptsUseCase: GetAfterLessonPromptsUseCase,
    private val userSessionManager: UserSessionManager,
    private val getLastPastLessonsV2UseCase: GetLastPastLessonsV2UseCase
): ViewModel() {

    private val _uiState = MutableStateFlow(AfterLessonUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The lazy delegate launches the load on first access only, and later reads return the same
     * Job.
     */
    val initialize by lazy {
        viewModelScope.launch {
            _uiState.value = AfterLessonUiState(isLoading = true)
            // Only the first display user id and the first emitted result are used, so later
            // emissions are ignored.
            getLastPastLessonsV2UseCase(userSessionManager.displayUserIdFlow().first()).first().mapSuccess { lessons ->
                _uiState.value = AfterLessonUiState(isLoading = false, lessons = lessons.toPersistentList())
            }
        }
    }

    fun startAfterLessonFlow(lesson: LessonListable.LessonV2, afterLessonStatus: AfterChatStatus?) {
        viewModelScope.launch {
            // Returns without routing if the flow emits nothing or a non-success result.
            val (promptStates, afterChatData) = getAfterLessonPromptsUseCase.invoke(lesson.id, afterLessonStatus).firstOrNull()?.let {
                when(it) {
                    is Result.Success -> {
                        it.data
                    }

                    else -> return@launch
                }
            } ?: return@launch
            
            // Routes a list holding only the rate-tutor prompt, along with the after-chat data.
            router.onLessonEnded(
                persistentListOf(
                    PromptState.RateTutor(afterChatData)
                ),
                afterChatData
            )
        }
    }
}
