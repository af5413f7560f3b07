package com.quavavex.domain.ondemand

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.tutorstatus.TutorStatus
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Whether an online tutor becomes busy before the shortest lesson the student can book would end.
 */
class GetTutorBusySoonV2UseCase @Inject constructor(
    internal val studentBalanceManager: StudentBalanceManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(tutorStatus: TutorStatus): GetTutorBusySoonOutcomeV2 =
        withContext(dispatcherProvider.io()) { busySoonOutcome(tutorStatus) }
}
