/*
 * Checks the availability extension on TutorStatus: it is true only for an online tutor whose
 * isBusy is not true, and a null isBusy counts as not busy.
 */
package com.quavavex.data.tutorstatus

import com.quavavex.service.tutorstatus.TutorStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TutorStatusExtTest {
    @Test
    fun anOnlineTutorIsAvailableUnlessBusy() {
        assertTrue(status(isOnline = true, isBusy = null).availability)
        assertFalse(status(isOnline = true, isBusy = true).availability)
        assertFalse(status(isOnline = false, isBusy = false).availability)
    }

    /**
     * Only isOnline and isBusy vary; the ids are fixed and every remaining field is null.
     */
    private fun status(isOnline: Boolean, isBusy: Boolean?) =
        TutorStatus("s1", "t1", isOnline, isBusy, null, null, null, null, null, null)
}
