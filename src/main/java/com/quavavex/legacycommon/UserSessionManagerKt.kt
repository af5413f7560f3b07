/*
 * Adds plan checks on a user state flow and a fixed English payment-update path.
 */
@file:JvmName("UserSessionManagerKt")

package com.quavavex.legacycommon

import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.StateFlow

/**
 * A null current user yields false instead of throwing.
 */
fun StateFlow<User?>.hasActivePlan() =  value?.hasActivePlan() ?: false
fun StateFlow<User?>.hasGroupsOnlyPlan() =  value?.hasGroupsOnlyPlan() ?: false

val UserSessionManager.updatePaymentInformationUrl: String
    get() = "/en/student/updatePaymentInformation"
