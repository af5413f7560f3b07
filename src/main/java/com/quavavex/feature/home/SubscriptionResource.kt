/*
 * Builds the home screen's subscription info text from the displayed user and the current student
 * balance. The formatting itself is delegated to getSubscriptionInfoString.
 */
package com.quavavex.feature.home

import android.content.Context
import com.quavavex.common.UserSessionManager
import com.quavavex.common.hasGroupsOnlyPlan
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.feature.home.utils.getSubscriptionInfoString
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SubscriptionResource @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
) {
    fun getInfo(): String? {
        // A missing user or a missing balance returns null at once, so no partial text is ever
        // built.
        val user = userSessionManager.getDisplayUser() ?: return null
        val studentBalance = studentBalanceManager.getCurrentStudentBalance() ?: return null

        val isGroupStudent = !hasGroupsOnlyPlan(userSessionManager.getDisplayUserFlow())
        return getSubscriptionInfoString(context, user, studentBalance, isGroupStudent)
    }
}
