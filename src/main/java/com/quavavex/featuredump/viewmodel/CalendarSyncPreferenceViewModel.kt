/*
 * The state is seeded from the stored flag and carries this view model's own handlers, so the
 * screen calls back through the very state it renders. Each toggle is saved and shown at once.
 * Only switching on runs the sync action, and its outcome, like a denied permission, reaches the
 * screen as a snackbar message.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.calendar.SyncCalendarAction
import com.quavavex.storage.LocalStorage
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The calendar-sync setting: kept in local storage; turning it on copies the reserved lessons
 * into the device calendar at once.
 */
class CalendarSyncPreferenceViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val localStorage: LocalStorage,
    private val syncCalendarAction: SyncCalendarAction,
) : ViewModel() {

    /**
     * Built once at construction, so the stored flag is read a single time per view model.
     */
    private val _calendarSyncState = MutableStateFlow(
        CalendarSyncUiState(
            checked = localStorage.getBoolean(KEY_SYNC_CALENDAR, false),
            permissionDescription = resourceManager.getString(R.string.sync_calendar_permission_description),
            onCheckedChange = ::onCheckedChange,
            showRequestPermission = ::showRequestPermission,
        ),
    )
    val calendarSyncState: StateFlow<CalendarSyncUiState> = _calendarSyncState.asStateFlow()

    private fun onCheckedChange(checked: Boolean) {
        localStorage.saveBoolean(KEY_SYNC_CALENDAR, checked)
        _calendarSyncState.update { it.copy(checked = checked) }
        // Switching off stores false and runs no sync.
        if (!checked) return
        viewModelScope.launch {
            // Any result other than Result.Success shows the failure text.
            val synced = syncCalendarAction.execute(Unit) is Result.Success
            showMessage(
                resourceManager.getString(
                    if (synced) R.string.sync_calendar_success else R.string.sync_calendar_failed,
                ),
            )
        }
    }

    private fun showRequestPermission() {
        showMessage(resourceManager.getString(R.string.sync_calendar_permission_denied))
    }

    private fun showMessage(message: String) {
        // StateFlow skips a value equal to the current one; the fresh nanoTime stamp makes each
        // message a new state even when the text repeats.
        _calendarSyncState.update { it.copy(message = message, showSnackEvent = System.nanoTime()) }
    }

    companion object {
        const val KEY_SYNC_CALENDAR = "syncCalendar"
    }
}
