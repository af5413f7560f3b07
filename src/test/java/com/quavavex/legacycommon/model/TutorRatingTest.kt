/*
 * Checks TutorRating.getDisplayValue: it returns null below 50 reviews or with no rating, and
 * otherwise the rating rounded to the requested decimal place and formatted under a fixed US
 * locale.
 */
package com.quavavex.legacycommon.model

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class TutorRatingTest {
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() {
        // A fixed locale makes the decimal separator a dot; the previous default is restored after
        // each test.
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun ratingShowsFromFiftyReviewsRoundedToThePlaceAsked() {
        assertNull(TutorRating(4.867f, 49).getDisplayValue(TutorRating.DecimalPlace.TENTHS))
        assertNull(TutorRating(null, 120).getDisplayValue(TutorRating.DecimalPlace.TENTHS))

        val rating = TutorRating(4.867f, 50)
        assertEquals("4.87", rating.getDisplayValue(TutorRating.DecimalPlace.HUNDREDTHS))
        // 4.867 rounds to 4.87 at hundredths and to 4.9 at tenths.
        assertEquals("4.9", rating.getDisplayValue(TutorRating.DecimalPlace.TENTHS))
    }
}
