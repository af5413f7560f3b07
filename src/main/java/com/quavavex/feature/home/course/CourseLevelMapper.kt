package com.quavavex.feature.home.course

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject

/**
 * A course's difficulty (1 beginner, 2 intermediate, 3 and above advanced) as the level shown on
 * its card; empty when the course has none.
 */
class CourseLevelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) {
    fun getLevel(difficulty: Int?): String =
        when {
            difficulty == null || difficulty < 1 -> ""
            difficulty == 1 -> resourceManager.getString(R.string.beginner)
            difficulty == 2 -> resourceManager.getString(R.string.intermediate)
            else -> resourceManager.getString(R.string.advanced)
        }
}
