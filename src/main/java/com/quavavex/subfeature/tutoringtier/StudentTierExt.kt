package com.quavavex.subfeature.tutoringtier

import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.legacycommon.model.TutoringTier

/** Premium is the tier sold as Pro: only its students see the Pro marks. */
fun StudentTier.showStudentPro(): Boolean = this == StudentTier.Premium

/**
 * A premium tutor is marked Pro to the students of the tiered product; legacy students see no tiers
 * (a tutor with no tier set is a standard one).
 */
fun showTutorPro(studentTier: StudentTier, tutoringTier: TutoringTier?): Boolean =
    studentTier != StudentTier.Legacy && tutoringTier == TutoringTier.PREMIUM
