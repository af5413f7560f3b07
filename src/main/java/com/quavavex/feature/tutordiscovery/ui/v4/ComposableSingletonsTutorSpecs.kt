package com.quavavex.feature.tutordiscovery.ui.v4

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

/**
 * Empty content for a [FlowRowScope] slot in `TutorSpecs.kt`.
 */
internal val emptyFlowRowContent: @Composable FlowRowScope.() -> Unit = {}
