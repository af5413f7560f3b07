/*
 * Builds one UiState for the settings screen from three sources started in init: the plan summary
 * flow, the combined settings-items and unread-count flows, and a one-time kids fetch. Each source
 * writes only its own field through _uiState.update, so they can finish in any order without
 * overwriting each other. The two flows keep updating the state while viewModelScope lives; the
 * kids list is fetched once. Taps come back through onEvent, which every SettingsUiItem's onClick
 * also calls, and onItemClicked turns each SettingsItem into a router call or, for real-time
 * support, a supportManager call.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.planinfo.GetUserPlanSummaryUiStateUseCase
import com.quavavex.feature.planinfo.UserPlanSummaryUiState
import com.quavavex.featuredump.navigation.routers.SettingsRouter
import com.quavavex.featuredump.settings.AppVersionProvider
import com.quavavex.featuredump.settings.SettingsUiItem
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.message.count.UnreadMessagesManager
import com.quavavex.settings.RealtimeSupportManager
import com.quavavex.settings.SettingItemManager
import com.quavavex.settings.SettingsItem
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * The settings tab: the plan summary, the account's kid profiles, the settings entries (with the
 * unread count on the campaign messages) and the app version.
 */
class SettingsViewModel @Inject constructor(
    private val router: SettingsRouter,
    private val userSessionManager: UserSessionManager,
    private val environment: Environment,
    private val supportManager: RealtimeSupportManager,
    private val dispatcherProvider: DispatcherProvider,
    private val settingsItemManager: SettingItemManager,
    private val getUserPlanSummaryUiStateUseCase: GetUserPlanSummaryUiStateUseCase,
    private val unreadMessagesManager: UnreadMessagesManager,
    private val resourceManager: ResourceManager,
    private val appVersionProvider: AppVersionProvider,
) : ViewModel() {

    /**
     * Defaults for the first frame: a null plan summary until a successful result arrives, the
     * kids row hidden, and no settings entries.
     */
    data class UiState(
        val userPlanSummaryUiState: UserPlanSummaryUiState? = null,
        val kidsListUiState: KidsListUiState = KidsListUiState(isHidden = true),
        val settingsItems: ImmutableList<SettingsUiItem> = persistentListOf(),
        val appVersionText: String = "",
    )

    /**
     * The version text is set once here at construction; no later code changes it.
     */
    private val _uiState = MutableStateFlow(UiState(appVersionText = appVersionProvider.get()))
    /**
     * Read-only view for the screen; writes go only through _uiState in this class.
     */
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * _uiState; the collectors can write to it as soon as they are launched.
     */
    init {
        /**
         * Only Success results reach the state; any other Result is dropped, so the last good
         * summary stays shown, and the field stays null until the first success.
         */
        getUserPlanSummaryUiStateUseCase()
            .filterIsInstance<Result.Success<UserPlanSummaryUiState>>()
            .onEach { result -> _uiState.update { it.copy(userPlanSummaryUiState = result.data) } }
            .launchIn(viewModelScope)

        /**
         * combine emits once both flows have a value and again whenever either changes, rebuilding
         * every entry. For example, an unread count of 3 gives the CampaignMessages entry badge 3
         * and every other entry a null badge. flowOn moves the mapping and string lookups to the
         * default dispatcher, while the onEach update runs in viewModelScope's context.
         */
        combine(settingsItemManager.settingsItems, unreadMessagesManager.unreadCount) { items, unreadCount ->
            items.map { item ->
                SettingsUiItem(
                    text = resourceManager.getString(item.stringId),
                    textRes = item.stringId,
                    // Only the campaign messages carry a count: the unread ones.
                    badge = unreadCount.takeIf { item == SettingsItem.CampaignMessages },
                    onClick = { onEvent(SettingsEvent.ItemClicked(item)) },
                )
            }.toImmutableList()
        }
            .flowOn(dispatcherProvider.default())
            .onEach { items -> _uiState.update { it.copy(settingsItems = items) } }
            .launchIn(viewModelScope)

        /**
         * Called after both collectors are launched. It may return without starting anything,
         * leaving the kids row hidden.
         */
        loadKids()
    }

    /**
     * The kids row belongs to the kids app: there a parent switches between the kids' profiles.
     */
    private fun loadKids() {
        // Read into a local so the null check below smart-casts.
        val authUser = userSessionManager.authUser
        // Continues only when all of these hold: the Kids platform, a signed-in user, a user who
        // is not a kid, and at least one kid id. For example, a parent with two kidIds on another
        // platform stops here.
        if (environment.platform != Platform.Kids || authUser == null || authUser.isKid || authUser.kidIds.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            try {
                // A null source, a null result or a null values collection all become an empty
                // list. Sorting by ascending userId keeps the row order the same across fetches.
                val kids = userSessionManager.fetchKids()?.await()?.values.orEmpty().sortedBy { it.userId }
                // Even an empty list unhides the row, showing it with no users.
                _uiState.update { it.copy(kidsListUiState = KidsListUiState(isHidden = false, users = kids)) }
            } catch (e: Exception) {
                // Any exception from the fetch or the await is only logged, and the kids row keeps
                // its previous state.
                Timber.i(e, "couldn't fetch the kids of the account")
            }
        }
    }

    /**
     * Single entry for screen events; item taps arrive here through the onClick lambdas built in
     * init.
     */
    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.ItemClicked -> onItemClicked(event.item)
            SettingsEvent.CreateKidClicked -> router.onAddKidClicked()
            is SettingsEvent.UserClicked -> router.onUserClicked(event.user)
        }
    }

    fun onPlanClicked() = router.onSubscriptionClicked()

    /**
     * The Subscribe and SubscribeOnWeChat entries lead to this same router call.
     */
    fun onSubscribeClicked() = router.onSubscribeClicked()

    /**
     * Several entries share a destination: SavedTutors and FavoriteTutors, Support and ContactUs,
     * the three about entries, and both subscribe entries. RealTimeSupport is the only entry
     * handled by supportManager instead of the router.
     */
    private fun onItemClicked(item: SettingsItem) {
        when (item) {
            SettingsItem.EditAccount -> router.onEditAccountClicked()
            SettingsItem.CampaignMessages -> router.onCampaignMessageClicked()
            SettingsItem.Referral -> router.onReferralClicked()
            SettingsItem.SavedTutors, SettingsItem.FavoriteTutors -> router.onFavoriteTutorsClicked()
            SettingsItem.EnterReferral -> router.onEnterReferralClicked()
            SettingsItem.Reservations -> router.onReservationsClicked()
            SettingsItem.LearningTeam -> router.onLearningTeamClicked()
            SettingsItem.ChatHistory -> router.onChatHistoryClicked()
            SettingsItem.Calendar -> router.onSyncCalendarClick()
            SettingsItem.RealTimeSupport -> supportManager.open()
            SettingsItem.Support, SettingsItem.ContactUs -> router.onSupportClicked()
            SettingsItem.ChangeAppLanguage -> router.onChangeAppLanguageClick()
            SettingsItem.AboutUs, SettingsItem.WhatIsQuavavex, SettingsItem.AboutQuavavex -> router.onAboutUsClickedClicked()
            SettingsItem.DeleteAccount -> router.onDeleteAccountClicked()
            SettingsItem.Logout -> router.onLogoutClicked()
            SettingsItem.DevSettings -> router.onDevSettingsClicked()
            SettingsItem.Subscribe, SettingsItem.SubscribeOnWeChat -> router.onSubscribeClicked()
            SettingsItem.UserAgreement -> router.onUserAgreementClicked()
            SettingsItem.PrivacyPolicy -> router.onPrivacyPolicyClicked()
        }
    }
}
