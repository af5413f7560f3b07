/*
 * Joins the display user with their minute balance to build the group-lessons card: the balance
 * picks where the click leads, and a groups-only plan hides the card. The state is shared eagerly
 * in the use case's own scope until onCleared cancels it.
 */
package com.quavavex.feature.home.groupupsell

import android.content.Context
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.cache.CacheOption
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveGroupsOnlyPlan
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Offers group lessons to a student who isn't on the groups plan: a student with minutes goes on to
 * book a group lesson, one without goes to the groups plan.
 */
class GetGroupUpsellCardUiStateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val router: GroupUpsellCardRouter,
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * The scope runs on Dispatchers.Default, and SupervisorJob keeps a child failure from
     * cancelling it.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Default

    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        // combine waits until both a non-null user and a balance result have arrived, leaving the
        // card hidden and loading until then, and rebuilds the state on every later change of
        // either.
        combine(
            userSessionManager.displayUserFlow.filterNotNull(),
            studentBalanceManager.getBalance(CacheOption.USE_CACHE),
        ) { user, balance ->
            val hasMinutes = balance is Result.Success && balance.data.allMinutes > 0
            // Any balance other than Success with over 0 minutes counts as none; for example, 0
            // minutes sends the click to the groups-only plan instead of group scheduling.
            GroupUpsellCardUiState(
                title = context.getString(R.string.join_a_group_lesson),
                onGroupUpsellClick = if (hasMinutes) router.onScheduleGroupLesson else router.onBuyGroupsOnlyPlan,
                hideCard = user.hasActiveGroupsOnlyPlan(),
            )
        }.stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = GroupUpsellCardUiState(hideCard = true, isLoading = true),
        )
    }

    /**
     * Reloads only the balance; user changes reach the card through displayUserFlow.
     */
    override suspend fun refresh() {
        studentBalanceManager.refreshBalance()
    }

    override fun onCleared() {
        cancel()
    }
}
