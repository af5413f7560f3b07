/*
 * Classroom preference entry: drawable icon, string label and visibility flag.
 */
package com.quavavex.featuredump.classroom

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface IClassroomPreference {
    @DrawableRes
    val icon: Int

    @StringRes
    val label: Int

    val visible: Boolean
}
