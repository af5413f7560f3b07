package com.quavavex.domain.schedule

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveGroupsOnlyPlan
import javax.inject.Inject

/**
 * Kids' slots in the kids app; in the classic app group slots for a student whose plan holds group
 * lessons only, private slots for everyone else.
 */
class ReservationSlotTypeProviderImpl @Inject constructor(
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
) : ReservationSlotTypeProvider {

    override fun provide(): ReservationSlotType? {
        val user = userSessionManager.displayUserFlow.value ?: return null
        return when {
            environment.platform == Platform.Kids -> ReservationSlotType.KIDS
            user.hasActiveGroupsOnlyPlan() -> ReservationSlotType.GROUP
            else -> ReservationSlotType.PRIVATE
        }
    }
}
