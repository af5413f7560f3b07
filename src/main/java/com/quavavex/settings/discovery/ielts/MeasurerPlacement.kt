package com.quavavex.settings.discovery.ielts

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

// Places the measured children of the card using the constraint layout measurer.
class MeasurerPlacement(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

  /**
   * Placement is delegated wholly to the measurer; this class only binds it to the child list.
   */
  override fun invoke(scope: Placeable.PlacementScope) {
    measurer.performLayout(scope, measurables)
  }
}
