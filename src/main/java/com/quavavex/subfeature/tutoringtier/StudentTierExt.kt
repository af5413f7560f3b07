package com.quavavex.subfeature.tutoringtier

import com.quavavex.legacycommon.model.StudentTier

/** Premium is the tier sold as Pro: only its students see the Pro marks. */
fun StudentTier.showStudentPro(): Boolean = this == StudentTier.Premium
