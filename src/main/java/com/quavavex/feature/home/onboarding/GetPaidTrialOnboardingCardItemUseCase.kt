/*
 * Decides whether the onboarding card gets a paid-trial item and builds it. invoke reads the
 * current student onboarding record once, fetches the formatted trial price and trial duration
 * concurrently, then branches on the paid-trial step. NOT_STARTED yields a "talk to a tutor" item,
 * and RESCHEDULE_TRIAL yields a reschedule item when the lesson lookup succeeds and the initiator
 * and activity checks allow it. Every other step, and any non-success result along the way, yields
 * null, so the caller leaves the item out. Text comes from ResourceManager, and clicks route to
 * trial-type selection.
 */
package com.quavavex.feature.home.onboarding

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.studentonboarding.models.PaidTrialStep
import com.quavavex.service.studentonboarding.models.ReschedulingInitiator
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import com.quavavex.service.studentonboarding.models.paidTrialParams
import com.quavavex.service.studentonboarding.models.paidTrialStep
import com.quavavex.utils.ResourceManager
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class GetPaidTrialOnboardingCardItemUseCase @Inject constructor(
    private val router: OnboardingCardRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val resourceManager: ResourceManager
) {

    /**
     * Runs on the default dispatcher and takes only the first emission of each repository flow,
     * giving a one-shot snapshot.
     */
    suspend operator fun invoke(): OnboardingCardItemUiState? = withContext(dispatcherProvider.default()) {

        when (val onboardingResult = studentOnboardingRepository.current().first()) {
            is Result.Success -> {
                // A successful result with no record means there is nothing to show.
                if (onboardingResult.data == null) {
                    return@withContext null
                }

                val paidTrialStep = onboardingResult.data!!.paidTrialStep
                val paidTrialParams = onboardingResult.data!!.paidTrialParams

                // Both requests start before either is awaited, so they run concurrently.
                val defPrice = async {
                    studentOnboardingRepository.formattedTrialPrice(onboardingResult.data!!.id)
                }

                val defDuration = async {
                    nuxOnboardingResponseRepository.getTrialDurationMinutes()
                }

                // Either failure aborts the item even when the step does not use that value; for
                // example, a failed price lookup returns null for RESCHEDULE_TRIAL, which never
                // shows the price.
                val priceResult = defPrice.await().first()
                if (priceResult !is Result.Success) return@withContext null
                val price = priceResult.data

                val durationResult = defDuration.await().first()
                if (durationResult !is Result.Success) return@withContext null
                val duration = durationResult.data

                when (paidTrialStep) {
                    PaidTrialStep.NOT_STARTED -> {
                        getTalkWithTutorCardItem(price, duration)
                    }

                    // An already scheduled trial gets no item.
                    PaidTrialStep.TRIAL_SCHEDULED -> {
                        null
                    }

                    PaidTrialStep.RESCHEDULE_TRIAL -> {
                        // Null params make the let yield null, so no item is shown.
                        paidTrialParams?.let { params ->
                            val lessonId = params.lessonId ?: return@withContext null
                            when (val lessonResult = lessonV2Repository.getById(lessonId).first()) {
                                is Result.Success -> {
                                    // Shows the item unless the reschedule came from OTHER and the
                                    // lesson is still active. For example, with initiator OTHER,
                                    // an on-demand lesson that started 5 minutes ago and a
                                    // 30-minute funnel, the lesson is active and the result is
                                    // null.
                                    if (params.reschedulingInitiator != ReschedulingInitiator.OTHER ||
                                        !isLessonActive(lessonResult.data, onboardingResult.data!!)
                                    ) {
                                        getReschedulePaidTrialCardItem(duration, lessonResult.data.id)
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            }
                        }
                    }

                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Only ON_DEMAND lessons can be active, and only while their scheduled start is later than now
     * minus the funnel minutes. Null minutes count as 0, so the start must then be after now, and
     * a null start counts as inactive. For example, with 30 minutes and now at 10:00, a 9:45 start
     * is after 9:30, so the lesson is active.
     */
    private fun isLessonActive(lessonV2: LessonV2, studentOnboarding: StudentOnboarding): Boolean {
        val durationInMinutes = (studentOnboarding.funnel.minutes ?: 0).toLong()
        val now = Instant.now()
        if (lessonV2.schedulingType == LessonV2.SchedulingType.ON_DEMAND) {
            return (
                lessonV2.scheduledStartAt?.isAfter(now.minus(durationInMinutes, ChronoUnit.MINUTES)) == true ||
                    lessonV2.scheduledStartAt?.isAfter(Instant.now().minus(durationInMinutes, ChronoUnit.MINUTES)) == true
                )
        }
        return false
    }

    /**
     * The price goes into the title and the duration into the body; the click opens trial-type
     * selection with false and no lesson id.
     */
    private fun getTalkWithTutorCardItem(price: String, duration: Int): OnboardingCardItemUiState = OnboardingCardItemUiState(
        image = com.quavavex.feature.home.R.drawable.onboarding_paid_trial,
        title = resourceManager.getString(R.string.talk_to_tutor_for_x_amount, price),
        body = resourceManager.getString(R.string.paid_trial_taste_x_minute, duration),
        onClick = { router.goToTrialTypeSelect(false, null) },
        loggingTag = null,
    )

    /**
     * Same image and body as the trial item, but the click passes the lesson id so the selection
     * is tied to the existing lesson.
     */
    private fun getReschedulePaidTrialCardItem(duration: Int, lessonId: String): OnboardingCardItemUiState = OnboardingCardItemUiState(
        image = com.quavavex.feature.home.R.drawable.onboarding_paid_trial,
        title = resourceManager.getString(R.string.rescuedule_paid_trial_lesson),
        body = resourceManager.getString(R.string.paid_trial_taste_x_minute, duration),
        onClick = { router.goToTrialTypeSelect(false, lessonId) },
        loggingTag = null,
    )
}
