/*
 * Fetches reservations from a start time, looks up their tutors and turns them into
 * LessonListable.Reservation items sorted by start time. The reservation Single is chained to a
 * tutor lookup Single, and the whole chain is exposed as a Flow of Result.
 */
package com.quavavex.domain.lesson

import com.quavavex.common.Webservice
import com.quavavex.common.data.TutorRepository
import com.quavavex.common.utils.threeHoursAgo
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.utils.toResultFlow
import io.reactivex.Single
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetLegacyReservationUseCase @Inject constructor(
    private val tutorRepository: TutorRepository
) {

    /**
     * The default value is computed again on each call, so it follows the current clock rather
     * than the time the class was created.
     */
    operator fun invoke(
        startTime: Long? = Instant.now().threeHoursAgo().toEpochMilli()
    ): Flow<Result<List<LessonListable.Reservation>>> {
        return Webservice.Reservations
            .fetch(
                locale = "en",
                startTime = startTime
            )
            .flatMap { reservations ->
                if (reservations.isEmpty()) Single.just(emptyList<LessonListable.Reservation>())
                else {
                    // An empty response returns an empty list without querying tutors. Otherwise
                    // distinct() requests each tutor only once, so three reservations with two
                    // tutors send two ids.
                    val tutorIds = reservations.map { it.tutor }.distinct()

                    tutorRepository.get(tutorIds, false)
                        .map { tutors ->
                            reservations.sortedBy { it.startTime }
                                .map {
                                    // getValue throws if a tutor id is missing from the returned
                                    // map, which fails the whole chain. Every item gets
                                    // State.UNKNOWN.
                                    LessonListable.Reservation(
                                        id = it.id,
                                        tutorAvatarUrl = tutors.getValue(it.tutor).avatarUrl,
                                        tutorName = tutors.getValue(it.tutor).displayName,
                                        tutorId = tutors.getValue(it.tutor).id,
                                        startTime = it.startTime.toInstant(),
                                        endTime = it.endTime.toInstant(),
                                        state = LessonListable.State.UNKNOWN
                                    )
                                }
                        }
                }
            }
            .toResultFlow()
    }
}
