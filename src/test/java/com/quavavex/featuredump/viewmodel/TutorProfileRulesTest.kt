/*
 * Tests computePercentPositiveReviews, which returns null when there are fewer than 50 reviews or
 * when either count is null, and otherwise returns the positive share as a whole percent.
 */
package com.quavavex.featuredump.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** TutorProfileFragment's review line: a share of positive reviews only from 50 reviews on. */
class TutorProfileRulesTest {
    @Test
    fun fewerThanFiftyReviewsShowNoShare() {
        assertNull(computePercentPositiveReviews(49, 49))
        assertNull(computePercentPositiveReviews(null, 120))
        assertNull(computePercentPositiveReviews(10, null))
    }

    @Test
    fun theShareIsRoundedDown() {
        // 199 of 200 is 99.5 percent, shown as 99; 47 of 50 sits exactly on the 50-review
        // threshold and gives 94.
        assertEquals(99, computePercentPositiveReviews(199, 200))
        assertEquals(94, computePercentPositiveReviews(47, 50))
    }
}
