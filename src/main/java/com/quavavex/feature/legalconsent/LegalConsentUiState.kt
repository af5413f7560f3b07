package com.quavavex.feature.legalconsent

import com.quavavex.service.legalconsent.LegalConsentScreen

/**
 * UI state for the Legal Consent screen.
 *
 * - [screen] null until the screen content has been loaded.
 * - [checked] per-item checkbox state keyed by item id.
 * - [pendingButton] which button is mid-request. Non-null = "submitting".
 * - [showSubmitError] whether to show the generic error line beneath the buttons.
 */
data class LegalConsentUiState(
    val screen: LegalConsentScreen? = null,
    val checked: Map<String, Boolean> = emptyMap(),
    val pendingButton: ConsentButtonId? = null,
    val showSubmitError: Boolean = false,
) {
  val submitting: Boolean
    get() = pendingButton != null

  /** Agree enabled once data loaded AND every required item is checked. Optional items never gate. */
  val agreeEnabled: Boolean
    get() =
        when {
          // Agree stays disabled while any request is in flight, so repeated taps cannot send a
          // second submission.
          submitting -> false
          else -> {
            // The local copy lets the compiler smart-cast the nullable property.
            val s = screen
            if (s == null) {
              false
            } else {
              // A missing key counts as unchecked. With no required items, all() on the empty list
              // is true, so Agree enables as soon as the data loads.
              s.items
                  .filter { it.required }
                  .all { checked[it.id] == true }
            }
          }
        }
}
