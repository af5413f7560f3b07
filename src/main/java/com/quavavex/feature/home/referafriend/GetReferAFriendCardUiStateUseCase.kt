/*
 * Supplies the refer-a-friend card as a one-item flow whose title and click are fixed at
 * construction, so refresh has nothing to reload.
 */
package com.quavavex.feature.home.referafriend

import android.content.Context
import com.quavavex.common.R
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The card that invites the student to refer a friend; always shown where its list has it.
 */
class GetReferAFriendCardUiStateUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val router: ReferAFriendCardRouter,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * A getter, so each read returns a context with a new SupervisorJob on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Default

    /**
     * The title is read from the application context once, when the use case is created.
     */
    override val homeCardUiState: Flow<HomeCardUiState> =
        flowOf(
            ReferAFriendCardUiState(
                title = context.getString(R.string.refer_a_friend),
                onClick = router.onReferAFriendClick,
            ),
        )

    override suspend fun refresh() = Unit
}
