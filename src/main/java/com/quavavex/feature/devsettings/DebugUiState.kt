/*
 * Gathers the debug screen's item lists, environment choice and optional sheet contents into one
 * value.
 */
package com.quavavex.feature.devsettings

import com.quavavex.environment.ServerEnvironment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * By default the item lists are empty, the environment sheet is off, STAGING is selected, the
 * custom URL is empty and both optional sheets are null.
 */
data class DebugUiState(
    val clickItems: ImmutableList<DebugItem> = persistentListOf(),
    val switchItems: ImmutableList<SwitchItem> = persistentListOf(),
    val showEnvironmentSheet: Boolean = false,
    val availableEnvironments: List<ServerEnvironment> = emptyList(),
    val selectedEnvironment: ServerEnvironment = ServerEnvironment.STAGING,
    val selectedCustomUrl: String = "",
    val consentPreviewSheet: ConsentPreviewSheetState? = null,
    val deviceInfoSheet: ImmutableList<CopyItem>? = null,
)
