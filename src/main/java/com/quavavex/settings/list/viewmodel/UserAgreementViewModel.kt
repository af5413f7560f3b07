/*
 * Mirrors the privacy-policy flow for the user agreement: Initialized launches a coroutine that
 * awaits the repository call for "user_agreement", and VisitStudentPage hands off to the router.
 * The first returned entry's url, prefixed with the server base URL, is published once through
 * docUrl. Failures other than cancellation are logged and leave docUrl unchanged.
 */
package com.quavavex.settings.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.data.LegalDocTemplateRepository
import com.quavavex.settings.list.router.UserAgreementRouter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class UserAgreementViewModel @Inject constructor(
    private val legalDocTemplateRepository: LegalDocTemplateRepository,
    private val router: UserAgreementRouter,
    private val serverEnvironment: ServerEnvironment
) : ViewModel() {

    /**
     * Stays null when the fetch fails or returns an empty list.
     */
    private val _docUrl = MutableStateFlow<String?>(null)
    val docUrl: StateFlow<String?> = _docUrl

    fun onEvent(event: UserAgreementEvent) {
        when (event) {
            is UserAgreementEvent.Initialized -> getUserAgreementDocTemplate()
            is UserAgreementEvent.VisitStudentPage -> router.onStudentPage()
        }
    }

    private fun getUserAgreementDocTemplate() {
        viewModelScope.launch {
            try {
                val result = legalDocTemplateRepository.getLegalDocumentTemplate("user_agreement").await()
                // If the list is null, the thrown exception is caught below and logged.
                val docs = result.result!!
                if (docs.isNotEmpty()) {
                    // Only the first entry is used; any others are ignored.
                    _docUrl.value = serverEnvironment.serverUrl + docs[0].url
                }
            } catch (e: CancellationException) {
                // Lets coroutine cancellation propagate instead of logging it as an error.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load user agreement template")
            }
        }
    }
}
