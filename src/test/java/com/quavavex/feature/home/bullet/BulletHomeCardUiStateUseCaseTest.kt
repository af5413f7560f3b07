/*
 * Loads the tips card for a signed-in student against an in-process AppBackend. Each test puts a
 * user built from the student's email and optional extra fields into the session, builds the use
 * case on it and reads its first settled state: without a planUntil the card shows a title and
 * three points, and with one it is hidden.
 */
package com.quavavex.feature.home.bullet

import androidx.test.core.app.ApplicationProvider
import com.quavavex.feature.home.DisplayUserSession
import com.quavavex.feature.home.daysFromNow
import com.quavavex.feature.home.signedInUser
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.utils.ResourceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tips card of a student without a plan. */
@RunWith(RobolectricTestRunner::class)
class BulletHomeCardUiStateUseCaseTest {
    private val backend = AppBackend()
    private val session = DisplayUserSession()

    /**
     * Closes the backend after every test, so each test starts on a fresh instance.
     */
    @After
    fun tearDown() = backend.close()

    private fun cardFor(vararg fields: Pair<String, Any?>): BulletHomeCardUiState = runBlocking {
        session.users.value = backend.signedInUser(AppBackend.STUDENT_EMAIL, *fields)
        val useCase = BulletHomeCardUiStateUseCase(
            session.manager,
            DefaultDispatcherProvider(),
            ResourceManager(ApplicationProvider.getApplicationContext()),
        )
        // Skips loading states; ten seconds without a settled state fails the test, and so does a
        // settled state of another card type.
        withTimeout(10_000) { useCase.homeCardUiState.first { !it.isLoading } as BulletHomeCardUiState }
    }

    @Test
    fun aStudentWithoutAPlanGetsThreeTips() {
        val card = cardFor()
        assertFalse(card.hideCard)
        assertEquals("Getting the most out of your lessons", card.title)
        assertEquals(3, card.points.size)
    }

    @Test
    fun theTipsAreHiddenWhileAPlanIsActive() {
        assertTrue(cardFor("planUntil" to daysFromNow(30)).hideCard)
    }
}
