/*
 * Builds the group lessons upsell card for a signed-in student, with the balance read through the
 * real manager, repository, remote data source and API service over an in-process AppBackend. Each
 * test sets the session user, wires that balance chain and the use case, waits for the first
 * settled state, then checks the title, the hiding or which router callback a click fires. The
 * seeded student goes on to schedule, the second account to the groups-only plan, and a student
 * already on that plan gets no card.
 */
package com.quavavex.feature.home.groupupsell

import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.studentbalance.StudentBalanceManagerImpl
import com.quavavex.data.studentbalance.StudentBalanceRemoteDataSourceImpl
import com.quavavex.data.studentbalance.StudentBalanceRepository
import com.quavavex.environment.Platform
import com.quavavex.feature.home.DisplayUserSession
import com.quavavex.feature.home.daysFromNow
import com.quavavex.feature.home.environmentOf
import com.quavavex.feature.home.signedInUser
import com.quavavex.legacycommon.AuthRoleProviderImpl
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.studentbalance.StudentBalanceApi
import com.quavavex.service.studentbalance.StudentBalanceApiServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The group lessons upsell card, with the student's balance from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class GetGroupUpsellCardUiStateUseCaseTest {
    private val backend = AppBackend()
    private val session = DisplayUserSession()
    /**
     * Shared by the balance manager and repository; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Each router callback appends its label here, so a test can read where a click led.
     */
    private val routes = mutableListOf<String>()

    @After
    fun tearDown() {
        // Cancels the balance chain's coroutines before the backend they call is closed.
        scope.cancel()
        backend.close()
    }

    private fun cardFor(email: String, vararg fields: Pair<String, Any?>): GroupUpsellCardUiState = runBlocking {
        session.users.value = backend.signedInUser(email, *fields)
        val environment = environmentOf(Platform.Classic)
        // Balance chain: the manager reads the session, and the repository uses a remote data
        // source that calls the backend's Retrofit API with the role provider of a Classic
        // environment.
        val balances = StudentBalanceManagerImpl(
            session.manager,
            scope,
            StudentBalanceRepository(
                scope,
                StudentBalanceRemoteDataSourceImpl(
                    AuthRoleProviderImpl(environment),
                    StudentBalanceApiServiceImpl(
                        backend.genericApi,
                        backend.responseBodyConverter,
                        backend.retrofit.create(StudentBalanceApi::class.java),
                    ),
                    ErrorResponseHandlerImpl(backend.moshi),
                ),
                DefaultDispatcherProvider(),
            ),
        )
        val useCase = GetGroupUpsellCardUiStateUseCase(
            ApplicationProvider.getApplicationContext(),
            GroupUpsellCardRouter(onScheduleGroupLesson = { routes += "schedule" }, onBuyGroupsOnlyPlan = { routes += "plan" }),
            session.manager,
            balances,
        )
        // First state that is no longer loading; ten seconds without one fails the test.
        withTimeout(10_000) { useCase.homeCardUiState.first { !it.isLoading } as GroupUpsellCardUiState }
    }

    @Test
    fun aStudentWithMinutesGoesOnToBookAGroupLesson() {
        val card = cardFor(AppBackend.STUDENT_EMAIL)
        card.onGroupUpsellClick()
        assertEquals("Join a group lesson", card.title)
        assertEquals(listOf("schedule"), routes)
    }

    @Test
    fun aStudentWithoutMinutesGoesToTheGroupsPlan() {
        cardFor(SECOND_EMAIL).onGroupUpsellClick()
        assertEquals(listOf("plan"), routes)
    }

    @Test
    fun theCardIsHiddenOnTheGroupsPlan() {
        assertTrue(cardFor(AppBackend.STUDENT_EMAIL, "planUntil" to daysFromNow(30), "groupsOnlyPlan" to true).hideCard)
    }

    private companion object {
        const val SECOND_EMAIL = "second.student@example.com"
    }
}
