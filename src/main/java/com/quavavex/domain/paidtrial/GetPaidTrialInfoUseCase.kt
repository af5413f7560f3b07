/*
 * Streams the paid trial's price and length together. The current onboarding is turned into a
 * formatted price flow, the trial minutes come from a second repository, and the latest value of
 * each is combined into one PaidTrialInfo Result. All of this is collected on the io dispatcher.
 */
package com.quavavex.domain.paidtrial

import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * The price and length of the display user's paid trial lesson.
 */
class GetPaidTrialInfoUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
) {
    /**
     * flatMapLatest drops the previous price flow whenever a new onboarding result arrives.
     * combine emits only once both sides have emitted, then again on each new value from either.
     * The lambda builds PaidTrialInfo from the price and the minutes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Result<PaidTrialInfo>> =
        combine(
            studentOnboardingRepository.current().flatMapLatest { onboardingResult ->
                when (onboardingResult) {
                    // The API answers null for a student without onboarding, who has no paid trial.
                    is Result.Success -> (onboardingResult.data as StudentOnboarding?)
                        ?.let { studentOnboardingRepository.formattedTrialPrice(it.id) }
                        ?: flowOf(Result.IllegalStateError(message = "No student onboarding"))
                    else -> flowOf(onboardingResult.mapError())
                }
            },
            nuxOnboardingResponseRepository.getTrialDurationMinutes(),
        ) { priceResult, minutesResult ->
            combineSuccess(priceResult, minutesResult) { price, minutes -> Result.Success(PaidTrialInfo(price, minutes)) }
        }.flowOn(dispatcherProvider.io())
}
