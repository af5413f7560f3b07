/*
 * Tests that LessonDurationInputValidatorImpl returns an error message for text outside the
 * allowed range and null for an accepted length.
 */
package com.quavavex.classroom.lobby

import androidx.test.core.app.ApplicationProvider
import com.quavavex.service.lessonv2.AllowableDurationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lobby takes a lesson length only within the bounds that the tutor and the balance allow. */
@RunWith(RobolectricTestRunner::class)
class LessonDurationInputValidatorImplTest {

    @Test
    fun aLengthOutsideTheBoundsIsRefusedAndOneInsideIsTaken() {
        // Robolectric supplies the application Context the validator is built with.
        val validator = LessonDurationInputValidatorImpl(ApplicationProvider.getApplicationContext())
        val info = AllowableDurationInfo(
            defaultDuration = 15,
            isDurationEditable = true,
            minValidDuration = 5,
            maxValidDuration = 30,
            minDurationReason = AllowableDurationInfo.DurationBoundaryReason.DEFAULT,
            maxDurationReason = AllowableDurationInfo.DurationBoundaryReason.BALANCE,
        )

        // 31 is over the 30 maximum and 4 is under the 5 minimum, and both are refused with the
        // same message. 30 is accepted, so the upper bound is inclusive.
        assertEquals("Choose between 5 and 30 minutes", validator.validate("31", info))
        assertEquals("Choose between 5 and 30 minutes", validator.validate("4", info))
        assertNull(validator.validate("30", info))
    }
}
