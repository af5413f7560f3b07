/*
 * Builds the home card state for the IELTS plan utilization section from the signed-in user. Each
 * non-null user that differs from the previous one is checked for an active IELTS plan. If the
 * plan is active, the recent tutors and plan utilization flows are combined into content;
 * otherwise a state with null content is emitted. The user id and plan flag are kept in fields so
 * that refresh() can re-fetch both sources later. The result is shared through stateIn and starts
 * in a loading state.
 */
package com.quavavex.feature.home.ieltsplanutilization

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.student.StudentRepository
import com.quavavex.domain.lesson.GetRecentTutorsByLessonV2HistoryDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationUiState.PlanUtilizationContent
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.student.AnytimePlanUtilization
import com.quavavex.service.tutor.Tutor
import com.quavavex.syntax.theme.Colors
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext

class IeltsPlanUtilizationSectionUseCase @Inject constructor(
  private val resources: IeltsPlanUtilizationResources,
  private val userSessionManager: UserSessionManager,
  private val dispatcherProvider: DispatcherProvider,
  private val studentRepository: StudentRepository,
  private val router: IeltsPlanUtilizationRouter,
  private val getRecentTutorsByLessonV2HistoryDataLoader:
    GetRecentTutorsByLessonV2HistoryDataLoader,
  private val imageUrlProvider: ImageUrlProvider,
) : HomeCardUseCase<HomeCardUiState> {
  // Last seen user data, used by refresh()
  private var userId: String? = null
  /**
   * This stays null until the first user reaches the flow, and refresh() does nothing until then.
   */
  private var hasActiveIeltsPlan: Boolean? = null

  override val coroutineContext: CoroutineContext
    get() = SupervisorJob() + dispatcherProvider.default()

  /**
   * The value is lazy, so stateIn is only set up on first access. Until the first user is
   * processed, subscribers see isLoading = true.
   */
  override val homeCardUiState: Flow<IeltsPlanUtilizationUiState> by lazy {
    userSessionManager.displayUserFlow
      .mapNotNull { it }
      .distinctUntilChanged()
      .transformLatest { user ->
        val hasActive = user.hasActiveIeltsPlan()
        // Both fields are written before the branch. This lets refresh() see the latest user even
        // when that user has no active plan.
        userId = user.userId
        hasActiveIeltsPlan = hasActive
        if (hasActive) {
          // emitAll keeps collecting the combined flow until transformLatest cancels it because a
          // different user arrived.
          emitAll(
            combine(
              getRecentTutorsByLessonV2HistoryDataLoader.load(
                GetRecentTutorsByLessonV2HistoryDataLoader.Params(
                  MAX_RECENT_TUTORS,
                ),
                false,
              )
                .map { recentTutors -> recentTutors }
                .distinctUntilChanged(),
              studentRepository.anytimePlanUtilization(user.userId, CacheOption.USE_CACHE),
            ) { recentTutorsResult, planUtilizationResult ->
              val recentTutors =
                (if (recentTutorsResult is Result.Success) recentTutorsResult.data else null)
                  ?: emptyList()
              // A failed tutor load only yields an empty tutor list. A plan result that is not a
              // success, or a success with null data, gives a non-loading state with no content.
              when (planUtilizationResult) {
                is Result.Success -> {
                  val utilization = planUtilizationResult.data
                  if (utilization != null) {
                    IeltsPlanUtilizationUiState(
                      content = utilization.toUiState(
                        recentTutors,
                        user.planUntil,
                      ),
                      isLoading = false,
                      isEnabled = true,
                    )
                  } else {
                    getNullUiState()
                  }
                }
                else -> getNullUiState()
              }
            },
          )
        } else {
          emit(getNullUiState())
        }
      }
      .flowOn(dispatcherProvider.default())
      .stateIn(
        this,
        SharingStarted.WhileSubscribed(),
        IeltsPlanUtilizationUiState(isLoading = true, isEnabled = true),
      )
  }

  private fun AnytimePlanUtilization.toUiState(
    recentTutors: List<Tutor>,
    planUntil: Instant?,
  ): PlanUtilizationContent {
    // For example, 2 completed, 1 scheduled and 5 bookable lessons give a total of 8. The
    // fractions are then 0.25, 0.125 and 0.625.
    val total = numBookableLessons + numScheduledLessons + numCompletedLessons
    return PlanUtilizationContent(
      headline = resources.getHeadline(total),
      description = planUntil?.let { resources.getDescription(it) },
      progress = buildList {
        // Entries are added in the order completed, scheduled, available. The filter below drops
        // zero-count entries and keeps this order. When all three counts are zero, every entry is
        // dropped.
        add(
          PlanUtilizationContent.Progress(
            numCompletedLessons,
            resources.getCompleted(),
            Colors.teal,
            numCompletedLessons.toFloat() / total,
          ),
        )
        add(
          PlanUtilizationContent.Progress(
            numScheduledLessons,
            resources.getScheduled(),
            Colors.sky,
            numScheduledLessons / total.toFloat(),
          ),
        )
        add(
          PlanUtilizationContent.Progress(
            numBookableLessons,
            resources.getAvailable(),
            Colors.white.copy(alpha = 0.4f),
            numBookableLessons / total.toFloat(),
          ),
        )
      }.filter { it.count > 0 }.toImmutableList(),
      recentTutors = recentTutors.map {
        // The click lambdas capture the tutor's userId and pass it to the router only when they
        // are invoked.
        PlanUtilizationContent.Tutor(
          imageUrlProvider.getAvatarUrl(it.avatarDynamicUrl),
          it.displayName,
          { router.onTutorClick.invoke(it.userId) },
          { router.onMessageClick.invoke(it.userId) },
        )
      }.toImmutableList(),
    )
  }

  /**
   * This only re-fetches when the last seen user had an active plan and a known id. It reloads the
   * plan utilization and then the recent tutors.
   */
  override suspend fun refresh() {
    val lastUserId = userId
    if (hasActiveIeltsPlan == true && lastUserId != null) {
      studentRepository.refreshAnytimePlanUtilization(lastUserId)
      getRecentTutorsByLessonV2HistoryDataLoader.refresh()
    }
  }

  private fun getNullUiState(): IeltsPlanUtilizationUiState =
    IeltsPlanUtilizationUiState(content = null, isLoading = false, isEnabled = true)

  companion object {
    private const val MAX_RECENT_TUTORS = 3
  }
}
