/*
 * Copies each reported keyboard open or closed value into the shared keyboardIsOpen state.
 */
package com.quavavex.classroom.lobby

import androidx.compose.runtime.MutableState

private class KeyboardOpenChangeHandler(val keyboardIsOpen: MutableState<Boolean>) :
  (Boolean) -> Unit {
  override fun invoke(isOpen: Boolean) {
    keyboardIsOpen.value = isOpen
  }
}
