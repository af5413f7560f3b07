/*
 * Converts the optional course category between a navigation Bundle or a SavedStateHandle and a
 * typed value. It always uses the key "selectedCategory".
 */
package com.quavavex.featuredump.courses

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * [selectedCategory] is the course category to scroll to, or null for the top of the catalog.
 */
public data class BrowseCurriculumFragmentArgs(
  public val selectedCategory: String? = null,
) : NavArgs {
  /**
   * A null category is still put, so the key exists in the Bundle with a null value.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedCategory", this.selectedCategory)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BrowseCurriculumFragmentArgs =
        BrowseCurriculumFragmentArgs(bundle.getString("selectedCategory"))

    /**
     * Reads the same key as fromBundle. A missing key gives null, just like an explicit null.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BrowseCurriculumFragmentArgs =
        BrowseCurriculumFragmentArgs(savedStateHandle.get<String>("selectedCategory"))
  }
}
