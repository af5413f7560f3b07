/*
 * Gives the handler three inputs and counts, through a router, how often it sends the user home:
 * the bare student path returns true and calls goToDashboard, while a deeper path or a null Uri
 * returns false.
 */
package com.quavavex.utils

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudentDashboardUrlHandlerTest {
    @Test
    fun onlyTheDashboardPageTakesTheUserHome() {
        var homes = 0
        val handler = StudentDashboardUrlHandler(
            object : StudentDashboardUrlRouter {
                override fun goToDashboard() {
                    homes++
                }
            },
        )

        assertTrue(handler.handle(Uri.parse("https://localhost/en/student")))
        assertFalse(handler.handle(Uri.parse("https://localhost/en/student/ielts")))
        assertFalse(handler.handle(null))
        // A count of one shows that only the first Uri reached the router.
        assertEquals(1, homes)
    }
}
