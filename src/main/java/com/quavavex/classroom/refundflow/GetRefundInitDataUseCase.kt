/*
 * Loads the tutor with the given id, using the cache, on the default dispatcher. It shapes the
 * tutor into what the refund offer shows: the display name and an avatar URL built by the image
 * URL provider from the tutor's avatarDynamicUrl.
 */
package com.quavavex.classroom.refundflow

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The tutor of a lesson that could not take place, as the refund offer shows them. */
data class RefundInitData(val tutorName: String, val tutorAvatarUrl: String?)

class GetRefundInitDataUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val imageUrlProvider: ImageUrlProvider,
) {
    suspend operator fun invoke(tutorId: String): Result<RefundInitData> = withContext(dispatcherProvider.default()) {
        // Only the repository's first emission is used; mapSuccess builds the result from a loaded
        // tutor.
        tutorRepository.getById(tutorId, CacheOption.USE_CACHE).first().mapSuccess { tutor ->
            RefundInitData(tutor.displayName, imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl))
        }
    }
}
