/*
 * Pairs an editable flag with an optional student profile correction preference.
 */
package com.quavavex.featuredump

import com.quavavex.legacycommon.model.StudentProfileCorrectionPreference

data class StudentProfileCorrectionViewState(
    val isEditable: Boolean,
    val preference: StudentProfileCorrectionPreference?,
)
