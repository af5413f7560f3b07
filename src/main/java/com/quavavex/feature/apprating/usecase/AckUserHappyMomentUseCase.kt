package com.quavavex.feature.apprating.usecase

import com.quavavex.data.userhappymoment.UserHappyMomentRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tells the server that the user was asked about the happy moment, so it isn't offered again. It
 * runs in the application scope: closing the modal doesn't cancel it.
 */
class AckUserHappyMomentUseCase @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val repository: UserHappyMomentRepository,
) {
    operator fun invoke(userHappyMomentId: String) {
        applicationScope.launch(dispatcherProvider.io()) {
            val result = repository.acknowledgeMoment(userHappyMomentId)
            Timber.d("acknowledge happy moment $userHappyMomentId: $result")
        }
    }
}
