/*
 * Builds the navigation action from the tutor list to the search page, carrying the query text.
 */
package com.quavavex.feature.tutordiscovery.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavavex.feature.tutordiscovery.R

/**
 * The actions that leave the tutor list.
 */
public class TutorDiscoveryFragmentDirections private constructor() {
  private data class GoToPlainSearch(
    public val queryText: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_plain_search

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key matches the one SearchBoxFragment checks. A null query still puts the key, with
        // a null value.
        result.putString("queryText", this.queryText)
        return result
      }
  }

  public companion object {
    public fun goToPlainSearch(queryText: String?): NavDirections = GoToPlainSearch(queryText)
  }
}
