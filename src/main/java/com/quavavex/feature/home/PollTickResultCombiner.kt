/*
 * Bundles the latest values of the five poll-tick streams into one PollTickResult without
 * inspecting them, so successes and failures pass through unchanged.
 */
package com.quavavex.feature.home

import com.quavavex.common.model.User
import com.quavavex.data.core.Result
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.service.studentbalance.StudentBalance

/**
 * Combiner for 5 flows in pollTick.
 */
private class PollTickResultCombiner : suspend (
    Result<User>,
    Result<StudentBalance>,
    Result<List<LessonListable.Reservation>>,
    Result<List<LessonListable.LessonV2>>,
    Boolean
) -> HomeViewModel.PollTickResult {
    /**
     * Each argument is stored as given; a failed user or balance result is not collapsed, so
     * consumers must check every field separately.
     */
    override suspend fun invoke(
        user: Result<User>,
        balance: Result<StudentBalance>,
        reservations: Result<List<LessonListable.Reservation>>,
        v2Lessons: Result<List<LessonListable.LessonV2>>,
        confirmedRefresh: Boolean
    ) = HomeViewModel.PollTickResult(user, balance, reservations, v2Lessons, confirmedRefresh)
}
