/*
 * Finds substitute tutors for a lesson: it asks the lesson repository for suggested tutor ids,
 * passing numOptions, then resolves those ids into tutor and profile pairs. A repository failure
 * is passed on through mapError.
 */
package com.quavavex.feature.tutorsubstitute

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.domain.tutor.GetTutorsAndProfilesUseCase
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorprofile.TutorProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetTutorSubstituteNoShowUseCase
    @Inject
    constructor(
        private val lessonV2Repository: LessonV2Repository,
        private val getTutorsAndProfilesUseCase: GetTutorsAndProfilesUseCase,
    ) {
        suspend operator fun invoke(
            lessonId: String,
            numOptions: Int = 2,
        ): Result<List<Pair<Tutor, TutorProfile>>> =
            when (val suggestedTutorsResult = lessonV2Repository.getTutorSubstitutesNoShow(lessonId, numOptions)) {
                is Result.Success -> {
                    val suggestedTutorIds = suggestedTutorsResult.data
                    // An empty id list short-circuits to an empty success, so the tutor lookup is
                    // never called with no ids.
                    if (suggestedTutorIds.isEmpty()) {
                        Result.Success(emptyList())
                    } else {
                        // first() suspends until the flow emits once and ignores later emissions,
                        // so the result is a single snapshot.
                        getTutorsAndProfilesUseCase(suggestedTutorIds).first()
                    }
                }

                else -> suggestedTutorsResult.mapError()
            }
    }
