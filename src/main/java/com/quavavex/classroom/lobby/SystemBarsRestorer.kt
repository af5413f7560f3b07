/*
 * When the enclosing DisposableEffect leaves composition or restarts, dispose makes the system
 * bars visible again through the given SystemUiController.
 */
package com.quavavex.classroom.lobby

import androidx.compose.runtime.DisposableEffectResult
import com.google.accompanist.systemuicontroller.SystemUiController

class SystemBarsRestorer(private val systemUiController: SystemUiController) : DisposableEffectResult {
  override fun dispose() {
    systemUiController.isSystemBarsVisible = true
  }
}
