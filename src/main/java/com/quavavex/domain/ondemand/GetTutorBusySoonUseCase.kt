package com.quavavex.domain.ondemand

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.legacycommon.model.TutorStatus
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Whether an online tutor becomes busy before the shortest lesson the student can book would end.
 */
class GetTutorBusySoonUseCase @Inject constructor(
    internal val studentBalanceManager: StudentBalanceManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(tutorStatus: TutorStatus): GetTutorBusySoonOutcome =
        withContext(dispatcherProvider.io()) { busySoonOutcome(tutorStatus) }
}
