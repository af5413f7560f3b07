/*
 * Builds the home screen's lesson plan card state from the signed-in user's first enrollment. Each
 * non-null display user restarts the enrollment load. Each successful result is cut down to the
 * plans from the next lesson onward that are not yet completed, capped by the user's weekly plan
 * count; other results emit nothing. The work runs on the default dispatcher and is shared as a
 * StateFlow in this use case's own scope, which shows a loading skeleton until the first state
 * arrives.
 */
package com.quavavex.feature.home.lessonplan

import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.domain.curriculum.EnrollmentsDataLoader
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class LessonPlanCardUiStateUseCase @Inject constructor(
    userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    internal val enrollmentsDataLoader: EnrollmentsDataLoader,
    internal val router: LessonPlanHomeCardRouter,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * transformLatest cancels the previous user's enrollment load when a new user is emitted, so
     * only the latest user's plans reach the card.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val homeCardUiState: StateFlow<LessonPlanHomeCardUiState> = userSessionManager.displayUserFlow
        .filterNotNull()
        .transformLatest { user ->
            emitAll(
                enrollmentsDataLoader.load(false)
                    .mapNotNull { result ->
                        when (result) {
                            is Result.Success -> {
                                // Only the first enrollment is used. An empty list or null
                                // lessonPlanIds gives null, which mapNotNull drops, so the card
                                // keeps its previous state.
                                result.data.firstOrNull()?.let { enrollment ->
                                    val lessonPlanIdList = enrollment.curriculum
                                        .lessonPlanIds ?: return@let null

                                    val nextLessonId = enrollment
                                        .enrollment.nextLessonId
                                    // The next lesson is removed from the completed ids so that it
                                    // stays on the card even if it is also listed as completed.
                                    val completedLessonIds = enrollment
                                        .enrollment.completedLessonIds
                                        .orEmpty()
                                        .filter { it != nextLessonId }

                                    // If nextLessonId is not in the list, indexOf gives -1, which
                                    // is raised to 0 so the whole list stays available. For
                                    // example, ids [a, b, c, d] with next lesson c give index 2
                                    // and the sublist [c, d].
                                    val index = lessonPlanIdList.indexOf(nextLessonId).coerceAtLeast(0)
                                    val availableLessonPlanIdList = lessonPlanIdList.subList(index, lessonPlanIdList.size)

                                    // The order comes from planList, not lessonPlanIds. With three
                                    // remaining plans and planPerWeek 2, take keeps the first two.
                                    val availableLessonPlanList = enrollment.planList
                                        .filter { lessonPlan -> lessonPlan.id in availableLessonPlanIdList }
                                        .filterNot { lessonPlan -> lessonPlan.id in completedLessonIds }
                                        .take(user.planPerWeek)

                                    LessonPlanHomeCardUiState(
                                        isLoading = false,
                                        isSkeleton = false,
                                        enrollmentTitle = enrollment.curriculum.title,
                                        planList = availableLessonPlanList.toImmutableList(),
                                        onPlanClick = { lessonPlan -> router.openLessonPlan(lessonPlan) },
                                    )
                                }
                            }
                            else -> null
                        }
                    }
            )
        }
        .distinctUntilChanged()
        .flowOn(dispatcherProvider.default())
        .stateIn(
            scope = this,
            initialValue = LessonPlanHomeCardUiState(
                isLoading = true,
                isSkeleton = true,
            ),
            started = SharingStarted.WhileSubscribed(),
        )

    /**
     * stateIn uses this context as its scope, and each read builds a fresh SupervisorJob on the
     * default dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * The card updates only through the user and enrollment flows.
     */
    override suspend fun refresh() = Unit
}
