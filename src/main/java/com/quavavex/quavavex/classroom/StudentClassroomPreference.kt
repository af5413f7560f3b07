/*
 * Lists the classroom settings a student sees, each with a label and icon resource and flags for
 * editing and showing. Every entry's editability, and the visibility of ENROLLMENT and
 * CORRECTION_STYLE, depend on whether the build platform is Classic. The companion wraps the
 * entries in ClassroomPreference, keeps only visible ones, and index looks up positions in that
 * filtered list.
 */
package com.quavavex.quavavex.classroom

import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.R

enum class StudentClassroomPreference : IClassroomPreference {
    ENGLISH_NAME {
        override val label = R.string.english_name_label
        override val icon = R.drawable.ic_baseline_person_24
        // Evaluated once when the enum is initialized, comparing Constants.PLATFORM at that point.
        override val editable = (Constants.PLATFORM == Platform.Classic)
        override val visible = true
    },
    ENROLLMENT {
        override val label = R.string.todays_lesson
        override val icon = R.drawable.ic_assignment
        override val editable = (Constants.PLATFORM == Platform.Classic)
        override val visible = (Constants.PLATFORM == Platform.Classic)
    },
    LESSON_DURATION {
        override val label = R.string.lesson_duration_label
        override val icon = R.drawable.ic_baseline_access_time_24
        override val editable = (Constants.PLATFORM == Platform.Classic)
        override val visible = true

    },
    CORRECTION_STYLE {
        override val label = R.string.correction_style_label
        override val icon = R.drawable.ic_baseline_format_quote_24
        override val editable = (Constants.PLATFORM == Platform.Classic)
        override val visible = (Constants.PLATFORM == Platform.Classic)
    };

    abstract override val label: Int
    abstract override val icon: Int
    abstract override val editable: Boolean
    abstract override val visible: Boolean

    companion object {
        /**
         * Entries keep declaration order through the visible filter, and each call builds new
         * wrappers with a null second argument.
         */
        fun all(): List<ClassroomPreference> = values().map { ClassroomPreference(it, null) }
            .filter { it.visible }

        /**
         * indexOfFirst yields -1 rather than null when the preference was filtered out, so the
         * nullable return never carries null; if ENROLLMENT is filtered out, LESSON_DURATION sits
         * at 1.
         */
        fun index(preference: StudentClassroomPreference): Int? {
            return all().indexOfFirst {
                it.preference == preference
            }
        }
    }
}
