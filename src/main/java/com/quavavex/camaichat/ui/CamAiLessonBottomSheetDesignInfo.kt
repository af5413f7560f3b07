/*
 * Puts the layout's Measurer into the semantics tree as its designInfoProvider, so its layout
 * information can be reached through semantics.
 */
package com.quavavex.camaichat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class CamAiLessonBottomSheetDesignInfo(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
