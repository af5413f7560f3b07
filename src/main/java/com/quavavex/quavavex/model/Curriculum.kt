/*
 * Holds a course's catalog data and derives display values from it. It resolves the icon path
 * against a fixed base URL and maps the numeric difficulty to a string resource. It decides
 * whether the course is new-style from a settable flag combined with the publishing state.
 */
package com.quavavex.quavavex.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.quavavex.quavavex.R
import java.net.URL

@Keep
data class Curriculum(
    val id: String,
    val creator: String?,
    val contentList: List<String>?,
    val contentCategory: String?,
    val defaultTemplate: String?,
    val lessonPlanIds: List<String>?,
    val title: String,
    val description: String?,
    val tagline: String?,
    val relevancy: String?,
    val objectives: String?,
    val prerequisites: String?,
    val unit: String?,
    val level: String?,
    val icon: String?,
    val nextCurriculumId: String?,
    val publishingState: String?,
    val isKidsCourse: Boolean?,
    val difficulty: Int?,
    val new: Boolean?,
) {
    companion object {
        const val PUBLISHING_STATE_LIVE = "live"
    }

    /**
     * This is declared in the body rather than the constructor, so the data class leaves it out of
     * equals, hashCode, toString and copy; a copied instance starts with false.
     */
    private var isNewStyleCourse: Boolean = false

    fun configureIconURL(): String? {
        return if (icon != null) {
            // Resolves the icon relative to the base, so "/img/a.png" becomes the base host plus
            // that path, while an absolute icon URL replaces the base entirely; an unparsable icon
            // throws MalformedURLException.
            URL(URL("https://www.tutor-lessons.example"), icon).toString()
        } else {
            null
        }
    }

    fun setNewStyleCourse(isNewStyleCourse: Boolean) {
        this.isNewStyleCourse = isNewStyleCourse
    }

    // The stored flag or the presence of a publishing state marks a new-style course.
    fun isNewStyleCourse(): Boolean {
        return isNewStyleCourse || publishingState != null
    }

    @StringRes
    fun getDifficultyLabel(): Int {
        // A null difficulty or any value outside 0 to 3, such as 5, gets the same "all" label as
        // 0.
        return when (difficulty) {
            0 -> R.string.all
            1 -> R.string.beginner
            2 -> R.string.intermediate
            3 -> R.string.advanced
            else -> R.string.all
        }
    }

}
