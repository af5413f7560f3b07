package com.quavavex.legacycommon

import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.model.hasActiveGroupsOnlyPlan
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the current user has an active plan of group lessons only; false while there is no user.
 */
fun StateFlow<User?>.hasActiveGroupsOnlyPlan(): Boolean = value?.hasActiveGroupsOnlyPlan() ?: false

/**
 * Whether the current user of [userFlow] has an active plan; false while there is no user.
 */
fun hasActivePlan(userFlow: StateFlow<User?>): Boolean = userFlow.value?.hasActivePlan() ?: false
