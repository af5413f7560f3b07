package com.quavavex.lessonv2.schedule

import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject

enum class GetUserIsVerifiedForGroupsOutcome { UNKNOWN, INELIGIBLE, ELIGIBLE }

/**
 * Whether the display user may join group lessons, from the age self-verification stored on the
 * user: never answered, answered no, answered yes.
 */
class GetUserIsVerifiedForGroupsUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
) {
    operator fun invoke(): GetUserIsVerifiedForGroupsOutcome =
        when (userSessionManager.displayUser?.isSelfVerifiedForGroups) {
            null -> GetUserIsVerifiedForGroupsOutcome.UNKNOWN
            false -> GetUserIsVerifiedForGroupsOutcome.INELIGIBLE
            else -> GetUserIsVerifiedForGroupsOutcome.ELIGIBLE
        }
}
