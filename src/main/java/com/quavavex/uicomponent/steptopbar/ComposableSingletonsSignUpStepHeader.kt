/*
 * Holds two prebuilt composable lambdas that render SignUpStepHeader with either step 1 or step 2
 * active, each padded by 24 dp, so callers can reuse fixed header content.
 */
package com.quavavex.uicomponent.steptopbar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsSignUpStepHeader {

    internal val signUpStepHeaderStep1: @Composable () -> Unit = {
        SignUpStepHeader(ActiveStep.STEP_1, modifier = Modifier.padding(24.dp))
    }

    internal val signUpStepHeaderStep2: @Composable () -> Unit = {
        SignUpStepHeader(
            ActiveStep.STEP_2,
            modifier = Modifier.padding(24.dp),
        )
    }
}
