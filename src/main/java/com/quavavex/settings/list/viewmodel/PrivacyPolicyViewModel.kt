/*
 * Turns screen events into either a fetch of the privacy-policy document address or a jump to the
 * student page. On Initialized, a coroutine in viewModelScope awaits the repository's Rx call,
 * joins the server base URL to the first returned entry's url and publishes it through docUrl. The
 * UI reads docUrl, which stays null until a non-empty result arrives.
 */
package com.quavavex.settings.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.data.LegalDocTemplateRepository
import com.quavavex.settings.list.router.PrivacyPolicyRouter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PrivacyPolicyViewModel @Inject constructor(
    private val legalDocTemplateRepository: LegalDocTemplateRepository,
    private val router: PrivacyPolicyRouter,
    private val serverEnvironment: ServerEnvironment
) : ViewModel() {

    /**
     * Null means not loaded yet, or the fetch failed or returned no entries.
     */
    private val _docUrl = MutableStateFlow<String?>(null)
    val docUrl: StateFlow<String?> = _docUrl

    /**
     * Each Initialized event starts a fresh fetch; repeated events are not de-duplicated.
     */
    fun onEvent(event: PrivacyPolicyEvent) {
        when (event) {
            is PrivacyPolicyEvent.Initialized -> getPrivacyDocTemplate()
            is PrivacyPolicyEvent.VisitStudentPage -> router.onStudentPage()
        }
    }

    private fun getPrivacyDocTemplate() {
        viewModelScope.launch {
            try {
                val result = legalDocTemplateRepository.getLegalDocumentTemplate("privacy_policy").await()
                // A null list throws here and lands in the generic catch, so it is only logged.
                val docs = result.result!!
                if (docs.isNotEmpty()) {
                    // The strings are joined exactly as they are, with no separator added.
                    _docUrl.value = serverEnvironment.serverUrl + docs[0].url
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled scope is not treated as a load failure by the catch
                // below.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to load privacy policy template")
            }
        }
    }
}
