/*
 * Translates between proficiency labels, keys and display strings using a fixed table of five
 * levels ranked 0 to 4. getLevel finds a level by its label and returns its rank. getDisplay turns
 * a list of keys into localized strings through the injected ResourceManager. It collapses the
 * complete key list into a single all-levels string.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

class ProficiencyMapper @Inject constructor(
  private val resourceManager: ResourceManager
) {
  companion object {
    private const val NO_PROFICIENCY = "No proficiency"
    private const val LOW_PROFICIENCY = "Low proficiency"
    private const val INTERMEDIATE_PROFICIENCY = "Intermediate proficiency"
    private const val UPPER_INTERMEDIATE_PROFICIENCY = "Upper intermediate proficiency"
    private const val HIGH_PROFICIENCY = "High proficiency"
  }

  private val noProficiency = Proficiency(
    key = "no_proficiency",
    label = NO_PROFICIENCY,
    order = 0,
    display = R.string.proficiency_level_true_beginner
  )

  private val lowProficiency = Proficiency(
    key = "low_proficiency",
    label = LOW_PROFICIENCY,
    order = 1,
    display = R.string.proficiency_level_beginner
  )

  private val intermediateProficiency = Proficiency(
    key = "intermediate_proficiency",
    label = INTERMEDIATE_PROFICIENCY,
    order = 2,
    display = R.string.proficiency_level_intermediate
  )

  private val upperProficiency = Proficiency(
    key = "upper_intermediate_proficiency",
    label = UPPER_INTERMEDIATE_PROFICIENCY,
    order = 3,
    display = R.string.proficiency_level_upper_intermediate
  )

  private val highProficiency = Proficiency(
    key = "high_proficiency",
    label = HIGH_PROFICIENCY,
    order = 4,
    display = R.string.proficiency_level_advanced
  )

  /**
   * Order matters here, because getDisplay compares its input against the keys in exactly this
   * sequence.
   */
  private val proficiencies =
    listOf(noProficiency, lowProficiency, intermediateProficiency, upperProficiency, highProficiency)

  /**
   * Matches on label, not key; a null or unknown label gives null, while "Intermediate
   * proficiency" gives 2.
   */
  fun getLevel(proficiencyLabel: String?): Int? {
    return proficiencies.find { proficiency -> proficiency.label == proficiencyLabel }?.order
  }

  fun getDisplay(list: List<String>): List<String> {
    // List equality is order-sensitive, so only all five keys in table order collapse to the
    // single string; the same keys reordered or repeated go through per-key mapping instead.
    return if (list == proficiencies.map { it.key }) {
      return listOf(resourceManager.getString(R.string.all_levels))
    } else {
      // Keys not in the table are dropped, and an empty input gives an empty list.
      list.mapNotNull { orderKey ->
        proficiencies.find {
          it.key == orderKey
        }?.display?.let {
          resourceManager.getString(it)
        }
      }.toList()
    }
  }
}
