/*
 * Sets the given measurer as the semantics design-info provider of whatever receiver this function
 * is applied to.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class LessonRepV2ConstraintLayout4(private val measurer: Measurer): (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
