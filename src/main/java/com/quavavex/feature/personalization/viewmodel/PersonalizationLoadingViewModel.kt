/*
 * Picks the first personalization page when created. It reads the current display user once and
 * routes to adding an email when the user or its email is null, and otherwise to entering a name.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PersonalizationLoadingViewModel @Inject constructor(
    private val router: PersonalizationRouter,
    private val userSessionManager: UserSessionManager
) : ViewModel() {
    init {
        viewModelScope.launch {
            // first() takes only the current emission, so later changes to the user never trigger
            // a second navigation.
            val userEmail = userSessionManager.displayUserFlow.map { it?.email }.first()
            if (userEmail == null) {
                router.goToAddEmail()
            } else {
                router.goToEnterNamePage()
            }
        }
    }
}
