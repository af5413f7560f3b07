/*
 * Streams active enrollments for a person into a collector and recomputes them from each new
 * enrollments result.
 */
package com.quavavex.domain.curriculum

import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.getEnrollments

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

import com.quavavex.data.core.Result

internal suspend fun EnrollmentsDataLoader.emitActiveEnrollments(
    collector: FlowCollector<Result<List<ActiveEnrollment>>>,
    personId: String,
    viewAs: String
) {
    // mapLatest cancels an unfinished activeEnrollments call when newer enrollments arrive.
    collector.emitAll(
        Webservice.getEnrollments(
            personId,
            viewAs,
            true
        ).mapLatest { activeEnrollments(it) }
    )
}
