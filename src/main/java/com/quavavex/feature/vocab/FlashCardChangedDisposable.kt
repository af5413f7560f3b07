/*
 * Tells the flash card modal state its card changed when Compose disposes the owning effect.
 */
package com.quavavex.feature.vocab

import androidx.compose.runtime.DisposableEffectResult

class FlashCardChangedDisposable(private val flashCardModalUiState: FlashCardModalUiState) : DisposableEffectResult {
  override fun dispose() {
    // Compose calls this when the effect leaves composition or its keys change.
    flashCardModalUiState.onFlashCardChanged()
  }
}
