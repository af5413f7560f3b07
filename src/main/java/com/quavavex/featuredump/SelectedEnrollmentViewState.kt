/*
 * Carries whether the enrollment choice is editable and the selected option, if any.
 */
package com.quavavex.featuredump

import com.quavavex.featuredump.classroom.EnrollmentOption

data class SelectedEnrollmentViewState(
        val isEditable: Boolean,
        val option: EnrollmentOption?,
)
