package com.quavavex.feature.placementquiz

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The assessment the placement quiz shows.
 */
public data class PlacementQuizFragmentArgs(
  public val assessmentId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("assessmentId", this.assessmentId)
    return result
  }
}
