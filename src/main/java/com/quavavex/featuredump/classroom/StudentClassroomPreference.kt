/*
 * Defines the student's classroom settings, each with a label string, an icon and a visibility
 * rule. Enrollment and correction style are visible only on the Classic platform. all() wraps each
 * entry in a ClassroomPreference with false and keeps those the wrapper marks visible, in
 * declaration order. index() gives a preference's position in that filtered list.
 */
package com.quavavex.featuredump.classroom

import com.quavavex.environment.Platform
import com.quavavex.featuredump.Constants
import com.quavavex.featuredump.R

enum class StudentClassroomPreference : IClassroomPreference {
    ENGLISH_NAME {
        override val label: Int
            get() = R.string.english_name_label
        override val icon: Int
            get() = R.drawable.ic_baseline_person_24
        override val visible: Boolean
            get() = true
    },
    ENROLLMENT {
        override val label: Int
            get() = R.string.todays_lesson
        override val icon: Int
            get() = R.drawable.ic_assignment
        override val visible: Boolean
            get() = Constants.PLATFORM == Platform.Classic
    },
    LESSON_DURATION {
        override val label: Int
            get() = R.string.lesson_duration_label
        override val icon: Int
            get() = R.drawable.ic_baseline_access_time_24
        override val visible: Boolean
            get() = true
    },
    CORRECTION_STYLE {
        override val label: Int
            get() = R.string.correction_style_label
        override val icon: Int
            get() = R.drawable.ic_baseline_format_quote_24
        override val visible: Boolean
            get() = Constants.PLATFORM == Platform.Classic
    };

    companion object {

        /**
         * Builds a new list on each call, so visibility is checked again every time.
         */
        fun all(): List<ClassroomPreference> {
            return values()
                .map { ClassroomPreference(it, false) }
                .filter { it.visible }
        }

        /**
         * Counts only the entries that all() keeps, so the result can differ from ordinal; an
         * entry that all() drops gives -1.
         */
        fun index(preference: StudentClassroomPreference): Int {
            val preferences = all()
            for (i in preferences.indices) {
                if (preferences[i].preference == preference) return i
            }
            return -1
        }
    }
}
