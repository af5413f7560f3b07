/*
 * Maps each user value to a tutor query and forwards it to the downstream collector, one emission
 * per input.
 */
package com.quavavex.domain.searchfilter

import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import kotlinx.coroutines.flow.FlowCollector

internal class TutorQueryMapCollector(
    private val collector: FlowCollector<TutorQuery?>,
    private val provider: InitialTutorQueryProvider,
    private val studentTier: StudentTier
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user emits null rather than a default query.
        val filters = when (value) {
            null -> null
            else -> when (provider.environment.platform) {
                // The Kids platform ignores both the user and the tier.
                Platform.Kids -> TutorQuery(availability = Availability.All)
                Platform.Classic -> when {
                    // The IELTS check comes first, so a Premium user with an active IELTS plan
                    // gets the IELTS query, not the pro-tier one.
                    value.hasActiveIeltsPlan() -> provider.ieltsFilterQuery()
                    studentTier == StudentTier.Premium -> provider.proTierQuery()
                    else -> provider.initialQuery()
                }
            }
        }
        collector.emit(filters)
    }
}
