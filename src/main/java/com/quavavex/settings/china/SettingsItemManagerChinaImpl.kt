/*
 * Keeps a list of settings items that follows the current display user and rebuilds the list
 * whenever a new non-null user arrives. When the object is constructed, it starts collecting in
 * the application scope on the default dispatcher. Each user is run through the provider's full
 * list and then through filters keyed by active plan, groups membership and IELTS plan. A new list
 * is emitted only when it differs from the last one. The about-us items come straight from a
 * separate provider and are not filtered.
 */
package com.quavavex.settings.china

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.legacycommon.model.isGroupsUser
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.settings.AboutUsItemsProvider
import com.quavavex.settings.SettingItemManager
import com.quavavex.settings.SettingsItem
import com.quavavex.settings.SettingsItemProvider
import com.quavavex.settings.hideLearningTeamIfUnSubscribed
import com.quavavex.settings.scrubbedForGroupsPlanUser
import com.quavavex.settings.scrubbedForIeltsSubscriber
import com.quavavex.settings.updateSubscriptionIfHasActivePlan
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SettingsItemManagerChinaImpl @Inject constructor(
    private val settingsItemProvider: SettingsItemProvider,
    private val aboutUsItemsProvider: AboutUsItemsProvider,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val applicationScope: CoroutineScope,
) : SettingItemManager {

    /**
     * Starts empty, so readers see an empty list until the first non-null display user has been
     * mapped.
     */
    private val _settingsItems = MutableStateFlow<List<SettingsItem>>(
        emptyList()
    )
    /**
     * Read-only view; only the collector in observeForUpdates writes to the backing flow.
     */
    override val settingsItems: StateFlow<List<SettingsItem>>
        get() = _settingsItems

    init {
        // Collection starts at construction and lives as long as applicationScope, not as long as
        // any one screen.
        applicationScope.launch {
            observeForUpdates()
        }
    }

    /**
     * launchIn makes the collector a child of the withContext scope, so this call stays suspended
     * for as long as the collection runs.
     */
    private suspend fun observeForUpdates() = withContext(dispatcherProvider.default()) {
        // Null users are dropped, so the last emitted list stays in place rather than clearing.
        // Each user gets a fresh provider list, and each of the four extension calls takes the
        // previous call's result.
        userSessionManager.displayUserFlow
            .filterNotNull()
            .map { user ->
                settingsItemProvider
                    .provideSettingsItems()
                    .updateSubscriptionIfHasActivePlan(user.hasActivePlan())
                    .scrubbedForGroupsPlanUser(user.isGroupsUser())
                    .scrubbedForIeltsSubscriber(user.hasActiveIeltsPlan())
                    .hideLearningTeamIfUnSubscribed(user.hasActivePlan())
            }
            .distinctUntilChanged()
            .onEach { _settingsItems.emit(it) }
            .launchIn(this)
    }

    /**
     * These items skip the user-based filters that settingsItems goes through.
     */
    override fun aboutUsItems(): List<SettingsItem> {
        return aboutUsItemsProvider.provideAboutUsItems()
    }
}
