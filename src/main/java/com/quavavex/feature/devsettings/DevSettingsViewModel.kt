/*
 * Holds the developer settings in one StateFlow that the screen renders and every handler changes
 * through update. The environment sheet works as a draft: selecting an environment and editing the
 * custom URL change only the state, until apply writes them to storage and asks the router to
 * restart. The analytics overlay switch is rebuilt from the repository's flow, device info is
 * gathered into a sheet on demand, and navigation items call router lambdas directly.
 */
package com.quavavex.feature.devsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.AnalyticsOverlayRepository
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.environment.Environment
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.devsettings.router.DevSettingsRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The developer settings. The server environment chosen here is kept in app-scope local storage
 * under [ServerEnvironment.KEY_SERVER_ENVIRONMENT] (and [ServerEnvironment.KEY_CUSTOM_SERVER_URL]
 * for a custom one), where the app reads it when it starts; applying it restarts the app.
 */
@HiltViewModel
class DevSettingsViewModel @Inject constructor(
    private val router: DevSettingsRouter,
    private val localStorage: LocalStorage,
    private val serverEnvironment: ServerEnvironment,
    private val environment: Environment,
    private val analyticsOverlayRepository: AnalyticsOverlayRepository,
    private val experimentKeyProvider: ExperimentKeyProvider,
    private val userSessionManager: UserSessionManager,
) : ViewModel() {

    /**
     * The first item's subtitle and the initial draft come from the environment injected at
     * construction. A custom environment preselects CUSTOM and its URL, and any other environment
     * preselects itself with an empty URL.
     */
    private val _uiState = MutableStateFlow(
        DebugUiState(
            clickItems = persistentListOf(
                DebugItem(title = "Server environment", subtitle = serverEnvironment.label, onClick = ::onEnvironmentClick),
                DebugItem(title = "Experiment", onClick = router.openExperiment),
                DebugItem(title = "Preview promo campaigns", onClick = router.openPreviewPromo),
                DebugItem(title = "After Lesson Dev", onClick = router.openAfterLessonDev),
                DebugItem(title = "WebView test", onClick = router.openWebViewTest),
                DebugItem(title = "Network inspector", onClick = router.openNetworkInspector),
                DebugItem(title = "Analytics inspector", onClick = router.openAnalyticsInspector),
                DebugItem(title = "Device info", onClick = ::onDeviceInfoClick),
            ),
            availableEnvironments = listOf(ServerEnvironment.PRODUCTION, ServerEnvironment.STAGING, ServerEnvironment.CUSTOM),
            selectedEnvironment = if (serverEnvironment.key == ServerEnvironment.CUSTOM.key) ServerEnvironment.CUSTOM else serverEnvironment,
            selectedCustomUrl = if (serverEnvironment.key == ServerEnvironment.CUSTOM.key) serverEnvironment.serverUrl else "",
        ),
    )
    val uiState: StateFlow<DebugUiState> = _uiState.asStateFlow()

    init {
        // The overlay switch follows the repository, whoever changes it.
        analyticsOverlayRepository.isVisible
            .onEach { visible ->
                _uiState.update {
                    // Replaces the switch list with a single item on each emission. Toggling calls
                    // setVisible, and the switch shows the new value once the repository's flow
                    // emits it.
                    it.copy(
                        switchItems = persistentListOf(
                            SwitchItem(
                                title = "Analytics overlay",
                                checked = visible,
                                onCheckedChange = analyticsOverlayRepository::setVisible,
                            ),
                        ),
                    )
                }
            }.launchIn(viewModelScope)
    }

    private fun onEnvironmentClick() {
        _uiState.update { it.copy(showEnvironmentSheet = true) }
    }

    fun onEnvironmentDismiss() {
        _uiState.update { it.copy(showEnvironmentSheet = false) }
    }

    /**
     * Changes only the draft; nothing is saved until onEnvironmentApply runs.
     */
    fun onEnvironmentSelected(environment: ServerEnvironment) {
        _uiState.update { it.copy(selectedEnvironment = environment) }
    }

    fun onCustomUrlChanged(url: String) {
        _uiState.update { it.copy(selectedCustomUrl = url) }
    }

    /**
     * Saves the choice and restarts signed out. A custom environment without an https URL is not
     * saved.
     */
    fun onEnvironmentApply() {
        val state = _uiState.value
        val selected = state.selectedEnvironment
        if (selected.key == ServerEnvironment.CUSTOM.key) {
            if (!state.selectedCustomUrl.startsWith("https://")) return
            // The URL is written before the environment key. Choosing a non-custom environment
            // leaves any earlier custom URL in storage.
            localStorage.saveString(ServerEnvironment.KEY_CUSTOM_SERVER_URL, state.selectedCustomUrl, StorageScope.App)
        }
        localStorage.saveString(ServerEnvironment.KEY_SERVER_ENVIRONMENT, selected.key, StorageScope.App)
        _uiState.update { it.copy(showEnvironmentSheet = false) }
        // Runs after both writes and the sheet's closing. The early return above skips it, so an
        // invalid custom URL never triggers a restart.
        router.applyEnvironmentAndRestart()
    }

    private fun onDeviceInfoClick() {
        // Read once per click, so the sheet is a snapshot; a null user leaves the user id and
        // email values null.
        val user = userSessionManager.authUserFlow.value
        // The Server entry shows the URL of the environment injected at construction, not the
        // draft selection.
        _uiState.update {
            it.copy(
                deviceInfoSheet = persistentListOf(
                    CopyItem(title = "User id", value = user?.userId),
                    CopyItem(title = "Email", value = user?.email),
                    CopyItem(title = "Experiment key", value = experimentKeyProvider.get()),
                    CopyItem(title = "Server", value = serverEnvironment.serverUrl),
                    CopyItem(title = "Platform", value = environment.platform.toString()),
                    CopyItem(title = "Distribution", value = environment.distribution.toString()),
                    CopyItem(title = "Build type", value = environment.buildType.name),
                ).toImmutableList(),
            )
        }
    }

    /**
     * Setting the list to null closes the device info sheet; onDeviceInfoClick builds a fresh list
     * on each click.
     */
    fun onDeviceInfoDismiss() {
        _uiState.update { it.copy(deviceInfoSheet = null) }
    }

    /**
     * Unlike onEnvironmentApply, this writes nothing to storage before asking the router to
     * restart.
     */
    fun onRestartApp() {
        router.restartApp()
    }
}
