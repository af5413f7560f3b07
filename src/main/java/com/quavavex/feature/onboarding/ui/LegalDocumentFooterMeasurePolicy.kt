/*
 * Acts as a single-child layout measure function: it measures the child against constraints
 * widened by 64dp, then reports the child's own size and places it at the top-left corner.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

internal object LegalDocumentFooterMeasurePolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Uses the scope's density, so at density 2.0 this is 128px.
        val padding: Int = with(scope) { 64.dp.roundToPx() }
        // Measures the content with 64dp of extra horizontal room.
        val inner: Placeable =
            measurable.measure(constraints.offset(horizontal = padding))
        // The size comes from the child, not the incoming constraints.
        val width: Int = inner.width
        val height: Int = inner.height
        return scope.layout(width, height) {
            inner.place(0, 0)
        }
    }
}
