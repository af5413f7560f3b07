/*
 * Turns the paid-trial onboarding state into the state of a home card. The possible cards are an
 * upsell with the trial price, a reschedule prompt, a cancelled-lesson card with the lesson time
 * and tutor name, or Unknown when no card applies. homeCardUiState maps each paid-trial result to
 * one of these. Only for a tutor-cancelled lesson does it also load that lesson and its tutor.
 * Each card action calls router.goToTrialTypeSelect with the same arguments, and refresh reloads
 * all three loaders.
 */
package com.quavavex.feature.home.paidtrialupsell

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.core.RepositoryGetByIdDataLoader
import com.quavavex.domain.core.load
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.studentonboarding.models.PaidTrialStep
import com.quavavex.service.tutor.Tutor
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class GetPaidTrialCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: PaidTrialUpsellCardRouter,
    private val resourceManager: ResourceManager,
    private val paidTrialStateDataLoader: PaidTrialStateDataLoader,
    tutorRepository: TutorRepository,
    lessonV2Repository: LessonV2Repository,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and work runs on
     * the default dispatcher.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob().plus(dispatcherProvider.default())

    /**
     * Both loaders wrap their repositories so lessons and tutors can be loaded by id and later
     * refreshed from refresh().
     */
    private val tutorDataLoader: RepositoryGetByIdDataLoader<String, Tutor, ApiRequestData> =
        RepositoryGetByIdDataLoader(tutorRepository)
    private val lessonV2DataLoader: RepositoryGetByIdDataLoader<String, LessonV2, LessonV2Parameters> =
        RepositoryGetByIdDataLoader(lessonV2Repository)

    /**
     * Lazy, so the flow is built once per instance and every collector gets the same pipeline
     * definition.
     */
    override val homeCardUiState by lazy {
        paidTrialStateDataLoader.load(false)
            .mapLatest { result ->
                when (result) {
                    is Result.Success -> {
                        with(result.data) {
                            // Only NOT_STARTED with showPaidTrial, and RESCHEDULE_TRIAL, produce a
                            // visible card. Every other step, including TRIAL_SCHEDULED, maps to
                            // Unknown.
                            when (paidTrialStep) {
                                PaidTrialStep.NOT_STARTED -> {
                                    if (showPaidTrial) {
                                        paidTrialUpsellUiState(price)
                                    } else {
                                        errorState()
                                    }
                                }

                                PaidTrialStep.TRIAL_SCHEDULED -> {
                                    errorState()
                                }

                                PaidTrialStep.RESCHEDULE_TRIAL -> {
                                    // A tutor-cancelled lesson shows its details; otherwise a plain reschedule prompt
                                    if (isTutorCanceled && lessonId != null && tutorId != null) {
                                        // first() suspends until both the lesson and tutor loaders
                                        // have emitted and keeps only that pair. Later lesson or
                                        // tutor emissions reach the card only when the paid-trial
                                        // state emits again. Because of mapLatest, a new
                                        // paid-trial result cancels this wait.
                                        paidTrialCancelledUiState(
                                            lessonId = lessonId,
                                            tutorId = tutorId,
                                        ).first()
                                    } else {
                                        paidTrialRescheduleUiState()
                                    }
                                }

                                else -> {
                                    errorState()
                                }
                            }
                        }
                    }

                    else -> {
                        // Any result that is not Success falls back to Unknown.
                        errorState()
                    }
                }
            }
            .flowOn(dispatcherProvider.default())
            .onStart { emit(PaidTrialCardUiState.Unknown()) }
    }

    /**
     * Unknown serves both as the placeholder before data arrives and as the "no card" state.
     */
    private fun errorState() = PaidTrialCardUiState.Unknown()

    private fun paidTrialCancelledUiState(lessonId: String, tutorId: String): Flow<PaidTrialCardUiState> {
        // combine emits nothing until each source has emitted once, then pairs the latest lesson
        // result with the latest tutor result.
        return lessonV2DataLoader.load(lessonId, false)
            .combine(tutorDataLoader.load(tutorId, false)) { lessonResult, tutorResult ->
                lessonResult to tutorResult
            }
            .map { (lessonResult, tutorResult) ->
                when {
                    // If either load is not Success, the whole card becomes Unknown rather than
                    // showing partial data.
                    lessonResult !is Result.Success || tutorResult !is Result.Success -> {
                        errorState()
                    }

                    else -> {
                        // requireNotNull throws if the lesson lacks a start or end time, and that
                        // exception propagates through the flow. The start and end times fill the
                        // timeslot string resource.
                        val timeslot = resourceManager.getString(
                            R.string.timeslot_bound,
                            requireNotNull(lessonResult.data.scheduledStartAt).toLocalizedShortTime(),
                            requireNotNull(lessonResult.data.scheduledEndAt).toLocalizedShortTime(),
                        )
                        // Yields the start date in medium format, a bullet separator, then the
                        // timeslot text built above.
                        val scheduledAt =
                            "${requireNotNull(lessonResult.data.scheduledStartAt).toLocalizedMediumDate()} • $timeslot"

                        PaidTrialCardUiState.Cancelled(
                            resourceManager.getString(R.string.scheduled_lessons),
                            resourceManager.getString(R.string.trial_lesson_badge),
                            resourceManager.getString(R.string.paid_trial_lesson_canceled_content),
                            resourceManager.getString(R.string.paid_trial_lesson_canceled),
                            tutorResult.data.displayName,
                            scheduledAt,
                            resourceManager.getString(R.string.reschedule),
                            onRescheduleClick = {
                                router.goToTrialTypeSelect(false, null)
                            },
                        )
                    }
                }
            }
    }

    /**
     * The price is substituted into the title template with String.format using the default
     * locale.
     */
    private fun paidTrialUpsellUiState(price: String): PaidTrialCardUiState = PaidTrialCardUiState.Upsell(
        title = String.format(
            resourceManager.getString(R.string.paid_trail_upsell_point_title),
            price,
        ),
        points = persistentListOf(
            resourceManager.getString(R.string.trial_upsell_bullet_meet_one_on_one),
            resourceManager.getString(R.string.trial_upsell_bullet_get_a_feel),
            resourceManager.getString(R.string.trial_upsell_bullet_build_plan),
        ),
        schedule = resourceManager.getString(R.string.schedule_now),
        onScheduleClick = {
            router.goToTrialTypeSelect(false, null)
        },
    )

    private fun paidTrialRescheduleUiState() = PaidTrialCardUiState.Reschedule(
        title = resourceManager.getString(R.string.remember_to_scheduled_lessons),
        remember = resourceManager.getString(R.string.remember_to_scheduled_lessons_content),
        reschedule = resourceManager.getString(R.string.reschedule),
        onRescheduleClick = {
            router.goToTrialTypeSelect(false, null)
        },
    )

    /**
     * The paid-trial state is reloaded first, then the lesson and tutor data used by the cancelled
     * card.
     */
    override suspend fun refresh() {
        paidTrialStateDataLoader.refresh()
        lessonV2DataLoader.refresh()
        tutorDataLoader.refresh()
    }
}
