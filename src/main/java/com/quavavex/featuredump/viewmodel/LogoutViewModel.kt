package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.featuredump.navigation.routers.SettingsRouter
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject

/**
 * The logout confirmation: logging out ends the session but keeps the installation's experiment
 * key, so the next sign-in stays in the same experiment groups.
 */
class LogoutViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val router: SettingsRouter,
    private val experimentKeyProvider: ExperimentKeyProvider,
) : ViewModel() {

    fun onLogoutConfirmed() {
        val experimentKey = experimentKeyProvider.get()
        userSessionManager.logout()
        experimentKey?.let(experimentKeyProvider::set)
        router.logUserOut()
    }

    fun onLogoutCancelled() {
        router.closeLogoutDialog()
    }
}
