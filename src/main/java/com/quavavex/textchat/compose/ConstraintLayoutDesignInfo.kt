/*
 * Semantics block that exposes the layout's Measurer as the design-info provider of whichever node
 * it is applied to.
 */
package com.quavavex.textchat.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutDesignInfo(measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    val measurer: Measurer = measurer
    public override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
