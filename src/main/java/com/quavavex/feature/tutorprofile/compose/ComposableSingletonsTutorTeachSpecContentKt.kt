/*
 * Holds one composable FlowRowScope lambda with an empty body, kept as a single shared instance.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTutorTeachSpecContentKt {
    // Empty flow-row content shared by TutorTeachSpecContent.
    internal val lambda1296971482: @Composable FlowRowScope.() -> Unit = {}
}
