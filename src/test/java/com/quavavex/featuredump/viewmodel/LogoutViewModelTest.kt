/*
 * Checks LogoutViewModel with a recording session manager, a recording router and an in-memory
 * experiment key. Confirming logs out and routes to logUserOut while the key stays "exp-42".
 * Cancelling only closes the dialog and makes no session call.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.recordingSettingsRouter
import org.junit.Assert.assertEquals
import org.junit.Test

/** LogoutDialogFragment's view model. */
class LogoutViewModelTest {
    private val routes = mutableListOf<String>()
    private val session = RecordingSessionManager()
    private val keys = object : ExperimentKeyProvider {
        // The key starts set, so the test can tell whether logging out clears or replaces it.
        var key: String? = "exp-42"
        override fun get() = key
        override fun set(experimentKey: String) { key = experimentKey }
    }
    private val viewModel = LogoutViewModel(session.manager, recordingSettingsRouter(routes), keys)

    @Test
    fun confirmingLogsOutButKeepsTheExperimentKey() {
        viewModel.onLogoutConfirmed()
        assertEquals(listOf("logout"), session.calls)
        assertEquals("exp-42", keys.key)
        assertEquals(listOf("logUserOut"), routes)
    }

    @Test
    fun cancellingOnlyClosesTheDialog() {
        viewModel.onLogoutCancelled()
        assertEquals(emptyList<String>(), session.calls)
        assertEquals(listOf("closeLogoutDialog"), routes)
    }
}
