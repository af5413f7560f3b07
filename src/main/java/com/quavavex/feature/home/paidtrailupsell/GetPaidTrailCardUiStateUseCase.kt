/*
 * Turns the learner's paid trial state into a home card UI state flow: an upsell, reschedule,
 * cancelled-lesson or Unknown card. homeCardUiState maps each result from paidTrialStateDataLoader
 * by switching on the trial step. For a tutor-cancelled reschedule that has both a lesson id and a
 * tutor id, it also loads that lesson and tutor and uses their first combined result. Each action
 * callback built here calls router.goToTrialTypeSelect(false, null). refresh reloads all three
 * data loaders.
 */
package com.quavavex.feature.home.paidtrailupsell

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
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The tutor and lesson repositories are not kept as fields; they are only wrapped in the by-id
 * data loaders below.
 */
class GetPaidTrailCardUiStateUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: PaidTrialUpsellCardRouter,
    private val resourceManager: ResourceManager,
    private val paidTrialStateDataLoader: PaidTrialStateDataLoader,
    tutorRepository: TutorRepository,
    lessonV2Repository: LessonV2Repository
) : HomeCardUseCase<HomeCardUiState> {

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatcherProvider.default()

    /**
     * Built lazily, so one flow instance is created per use case and reused on every read. A
     * failed load result gives the same Unknown card as an unsupported step.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        paidTrialStateDataLoader.load(false).map { result ->
            if (result is Result.Success) {
                // For example, NOT_STARTED with price "9" gives an Upsell whose title has "9"
                // inserted, while TRIAL_SCHEDULED deliberately shows only an Unknown card.
                when (result.data.paidTrailStep) {
                    PaidTrialStep.NOT_STARTED -> paidTrialUpsellUiState(result.data.price)
                    PaidTrialStep.TRIAL_SCHEDULED -> PaidTrialCardUiState.Unknown()
                    PaidTrialStep.RESCHEDULE_TRIAL,
                    ->
                        if (result.data.isTutorCanceled && result.data.lessonId != null && result.data.tutorId != null) {
                            // The cancelled card is used only when all three conditions hold;
                            // otherwise a plain reschedule card is shown. first() suspends inside
                            // map until both the lesson and tutor loaders have emitted, because
                            // combine waits for one value from each. Later emissions from those
                            // loaders are not seen for this trial result.
                            paidTrialCancelledUiState(result.data.lessonId, result.data.tutorId).first()
                        } else {
                            paidTrialRescheduleUiState()
                        }
                    else ->
                        errorState()
                }
            } else {
                errorState()
            }
        }
            .flowOn(dispatcherProvider.default())
            .onStart { PaidTrialCardUiState.Unknown() }
    }

    /**
     * Kept as fields so that refresh reloads the same loader instances that
     * paidTrialCancelledUiState reads from.
     */
    private val tutorDataLoader = RepositoryGetByIdDataLoader<String, Tutor, ApiRequestData>(tutorRepository)
    private val lessonV2DataLoader = RepositoryGetByIdDataLoader<String, LessonV2, LessonV2Parameters>(lessonV2Repository)

    private fun paidTrialRescheduleUiState(): PaidTrialCardUiState.Reschedule =
        PaidTrialCardUiState.Reschedule(
            title = resourceManager.getString(R.string.remember_to_scheduled_lessons),
            description = resourceManager.getString(R.string.remember_to_scheduled_lessons_content),
            buttonText = resourceManager.getString(R.string.reschedule),
            {
                router.goToTrialTypeSelect(false, null)
            }
        )

    /**
     * Unknown does double duty here, as both the neutral card and the error card.
     */
    private fun errorState(): PaidTrialCardUiState.Unknown {
        return PaidTrialCardUiState.Unknown()
    }

    /**
     * Emits Cancelled only when both the lesson and the tutor load successfully; any other result
     * yields Unknown.
     */
    private fun paidTrialCancelledUiState(lessonId: String, tutorId: String): Flow<PaidTrialCardUiState> {
        return combine(
            lessonV2DataLoader.load(lessonId, false),
            tutorDataLoader.load(tutorId, false)
        ) { lessonResult, teacherResult ->
            lessonResult to teacherResult
        }.map { (lessonResult, tutorResult) ->
            when (lessonResult) {
                is Result.Success<LessonV2> -> {
                    when (tutorResult) {
                        is Result.Success -> {
                            // The tutor's displayName becomes the card title. timeslotText is the
                            // start's medium date, the separation bullet, then the timeslot_bound
                            // string filled with the short start and end times. requireNotNull
                            // throws if the lesson lacks either time, and that exception fails the
                            // flow.
                            PaidTrialCardUiState.Cancelled(
                                scheduledLessonsTitle = resourceManager.getString(R.string.scheduled_lessons),
                                trialLessonBadge = resourceManager.getString(R.string.trial_lesson_badge),
                                lessonCancelHint = resourceManager.getString(R.string.paid_trial_lesson_canceled_content),
                                tutorCancelledTitle = tutorResult.data.displayName,
                                tutorCancelledText = resourceManager.getString(R.string.paid_trial_lesson_canceled),
                                timeslotText = resourceManager.getString(
                                    R.string.timeslot_bound,
                                    requireNotNull(lessonResult.data.scheduledStartAt).toLocalizedShortTime(),
                                    requireNotNull(lessonResult.data.scheduledEndAt).toLocalizedShortTime()
                                ).let { "${requireNotNull(lessonResult.data.scheduledStartAt).toLocalizedMediumDate()} $separation $it" },
                                rescheduleText = resourceManager.getString(R.string.reschedule),
                                { router.goToTrialTypeSelect(false, null) }
                            )
                        }

                        else -> {
                            errorState()
                        }
                    }
                }

                else -> {
                    errorState()
                }
            }
        }
    }

    /**
     * The price is inserted with String.format, so the title resource must contain a matching
     * format specifier.
     */
    private fun paidTrialUpsellUiState(price: String): PaidTrialCardUiState {
        return PaidTrialCardUiState.Upsell(
            title =
            resourceManager.getString(R.string.paid_trail_upsell_point_title).format(price),
            subTitle =
            persistentListOf(
                resourceManager.getString(R.string.paid_trail_upsell_point1),
                resourceManager.getString(R.string.paid_trail_upsell_point2),
                resourceManager.getString(R.string.paid_trail_upsell_point3)
            ),
            actionName =
            resourceManager.getString(R.string.schedule_now),
            {
                router.goToTrialTypeSelect(false, null)
            }
        )
    }

    /**
     * All three loaders are refreshed, even when no cancelled card is being shown.
     */
    override suspend fun refresh() {
        paidTrialStateDataLoader.refresh()
        lessonV2DataLoader.refresh()
        tutorDataLoader.refresh()
    }

    companion object {
        /**
         * Placed between the lesson date and the time range in the cancelled card's timeslot text.
         */
        private const val separation = "•"
    }
}
