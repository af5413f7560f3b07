package com.quavavex.feature.legalconsent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.legalconsent.ConsentAction
import com.quavavex.data.legalconsent.LegalConsentRepository
import com.quavavex.data.legalconsent.ResponseOutcome
import com.quavavex.data.legalconsent.ScreenLoad
import com.quavavex.service.legalconsent.LegalConsentScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Drives the legal-consent modal: loads the screen, holds the user's checkbox state
 * and relays button clicks.
 *
 * Only `agree` is gated on [LegalConsentUiState.agreeEnabled]; every response is ignored
 * while a submission is in progress.
 */
public class LegalConsentViewModel @Inject constructor(
    private val legalConsentRepository: LegalConsentRepository,
    private val router: LegalConsentRouter,
) : ViewModel() {
    private val _uiState = MutableStateFlow(LegalConsentUiState())
    public val uiState: StateFlow<LegalConsentUiState> = _uiState.asStateFlow()

    /**
     * Lazy, so the first access loads the screen once; later accesses do nothing.
     */
    public val initialize: Any by lazy {
        val current = legalConsentRepository.currentScreen
        if (current != null) {
            show(current)
        } else {
            viewModelScope.launch { reload(afterStale = false) }
        }
    }

    public fun onItemCheckedChange(
        itemId: String,
        checked: Boolean,
    ) {
        // A later value for the same id replaces the earlier one.
        _uiState.update { it.copy(checked = it.checked + (itemId to checked)) }
    }

    public fun onAgreeClick() {
        if (_uiState.value.agreeEnabled) {
            respond(ConsentButtonId.Agree, ConsentAction.Agree)
        }
    }

    public fun onSelectAllClick() {
        val current = _uiState.value
        val select = current.screen?.buttons?.selectAll ?: return
        if (current.submitting) return
        // Tick every listed item locally before (optionally) submitting.
        _uiState.update { state -> state.copy(checked = state.checked.mapValues { true }) }
        if (select.submits) {
            respond(ConsentButtonId.SelectAll, ConsentAction.Agree)
        }
    }

    public fun onRejectClick() {
        respond(ConsentButtonId.Reject, ConsentAction.Reject)
    }

    public fun onLaterClick() {
        respond(ConsentButtonId.Later, ConsentAction.Later)
    }

    public fun onSignOutClick() {
        router.onSignOut()
    }

    public fun onLinkClick(url: String) {
        router.onOpenLink(url)
    }

    private fun respond(
        button: ConsentButtonId,
        action: ConsentAction,
    ) {
        val current = _uiState.value
        // Clicks do nothing until a screen has been shown.
        val screen = current.screen ?: return
        if (current.submitting) return

        _uiState.update { it.copy(pendingButton = button, showSubmitError = false) }

        viewModelScope.launch {
            // The checkbox map is the snapshot taken at the press, so later toggles are not sent.
            when (val outcome = legalConsentRepository.respond(screen, action, current.checked)) {
                is ResponseOutcome.Next -> {
                    val next = outcome.screen
                    // A null next screen closes the modal.
                    if (next != null) show(next) else router.onClose()
                }
                ResponseOutcome.Stale -> reload(afterStale = true)
                ResponseOutcome.Failed -> _uiState.update { it.copy(pendingButton = null, showSubmitError = true) }
            }
        }
    }

    private suspend fun reload(afterStale: Boolean = false) {
        // Read before show replaces the state, so the comparison below uses the screen that was
        // just answered.
        val previousScreenId = _uiState.value.screen?.id
        when (val load = legalConsentRepository.loadScreen()) {
            is ScreenLoad.Show -> {
                show(load.screen)
                // Only lock the modal when the stale response hands back the same screen;
                // a new screen id stays tappable.
                if (afterStale && load.screen.id == previousScreenId) {
                    _uiState.update { it.copy(showSubmitError = true) }
                }
            }
            // Both an empty load and a failed load close the modal.
            ScreenLoad.Nothing, is ScreenLoad.Failed -> router.onClose()
        }
    }

    private fun show(screen: LegalConsentScreen) {
        // Replaces the whole state, so pendingButton and showSubmitError return to their defaults and
        // earlier ticks are dropped for the new screen's item defaults.
        _uiState.value = LegalConsentUiState(
            screen = screen,
            checked = screen.items.associate { it.id to it.checked },
        )
    }
}
