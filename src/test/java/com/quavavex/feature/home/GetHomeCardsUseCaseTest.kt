/*
 * Checks the exact, ordered card lists that GetHomeCardsUseCase emits for students with and
 * without plans, on the Classic and Kids platforms. Each test sets the session's display user from
 * AppBackend through signedInUser, which rewrites the user's subscription and fields before
 * signing in. It then builds a fresh use case whose placement quiz loader reads from the same
 * backend. Most tests take only the first emitted list, and the last keeps collecting to show that
 * the list follows changes to the display user.
 */
package com.quavavex.feature.home

import com.quavavex.environment.Platform
import com.quavavex.feature.home.HomeCardListItem.BonusLessonsUpsell
import com.quavavex.feature.home.HomeCardListItem.Course
import com.quavavex.feature.home.HomeCardListItem.HappeningNow
import com.quavavex.feature.home.HomeCardListItem.IeltsPlanUtilization
import com.quavavex.feature.home.HomeCardListItem.IeltsUpsell
import com.quavavex.feature.home.HomeCardListItem.KidOnboarding
import com.quavavex.feature.home.HomeCardListItem.KidWelcome
import com.quavavex.feature.home.HomeCardListItem.LearningTargets
import com.quavavex.feature.home.HomeCardListItem.LearningTeam
import com.quavavex.feature.home.HomeCardListItem.LessonPlan
import com.quavavex.feature.home.HomeCardListItem.Offline
import com.quavavex.feature.home.HomeCardListItem.PaidTrialUpsellV2
import com.quavavex.feature.home.HomeCardListItem.PastLessons
import com.quavavex.feature.home.HomeCardListItem.PlanIntro
import com.quavavex.feature.home.HomeCardListItem.StudyBuddies
import com.quavavex.feature.home.HomeCardListItem.SubscribeUpsell
import com.quavavex.feature.home.HomeCardListItem.TopActionSection
import com.quavavex.feature.home.HomeCardListItem.TutorSearchCard
import com.quavavex.feature.home.HomeCardListItem.UpcomingLessons
import com.quavavex.feature.home.HomeCardListItem.UpsellManager
import com.quavavex.service.core.AppBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which cards the home screen shows, in what order, for which student: GetHomeCardsUseCase with
 * the IA flag of the build and the placement quiz from the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class GetHomeCardsUseCaseTest {
    /**
     * One local backend per test, closed in tearDown.
     */
    private val backend = AppBackend()
    /**
     * Its users flow is what the use case sees as the display user, and it stays null until a test
     * sets it.
     */
    private val session = DisplayUserSession()
    /**
     * SupervisorJob keeps one failed child from cancelling the loader's other work. The scope is
     * cancelled in tearDown so nothing outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
    }

    /**
     * Built anew on each call so that each test's platform reaches both the IA flag and the
     * placement quiz loader.
     */
    private fun useCase(platform: Platform = Platform.Classic): GetHomeCardsUseCase {
        val environment = environmentOf(platform)
        return GetHomeCardsUseCase(
            session.manager,
            IAEnabledUseCase(environment),
            backend.placementQuizDataLoader(session, environment, scope),
            environment,
        )
    }

    /**
     * The user is set before the use case is built, and withTimeout fails the test after 10 s if
     * no list is emitted.
     */
    private fun cardsFor(vararg fields: Pair<String, Any?>, platform: Platform = Platform.Classic) = runBlocking {
        session.users.value = backend.signedInUser(AppBackend.STUDENT_EMAIL, *fields)
        withTimeout(10_000) { useCase(platform)().first() }
    }

    @Test
    fun noCardsUntilThereIsADisplayUser() = runBlocking {
        // With no display user nothing is emitted, so the 500 ms wait ends with null.
        assertNull(withTimeoutOrNull(500) { useCase()().first() })
    }

    @Test
    fun aStudentWithoutAPlanIsOfferedATrialAndAPlan() {
        assertEquals(
            listOf(Offline, HappeningNow, UpsellManager, PaidTrialUpsellV2, UpcomingLessons, TutorSearchCard, Course, SubscribeUpsell),
            cardsFor(),
        )
    }

    @Test
    fun aPlanThatHasEndedCountsAsNoPlan() {
        // signedInUser removes existing subscriptions first, so a plan that ended yesterday leaves
        // the same cards as no plan at all.
        assertEquals(cardsFor(), cardsFor("planUntil" to daysFromNow(-1)))
    }

    @Test
    fun aSubscriberSeesTargetsPastLessonsTeamAndBuddies() {
        assertEquals(
            listOf(Offline, HappeningNow, TopActionSection, UpcomingLessons, LearningTargets, PastLessons, IeltsUpsell, LearningTeam, StudyBuddies),
            cardsFor("planUntil" to daysFromNow(30)),
        )
    }

    @Test
    fun aNewSubscriberIsAlsoShownBonusLessonsCoursesAndThePlanIntro() {
        assertEquals(
            listOf(
                Offline, HappeningNow, TopActionSection, UpcomingLessons, LearningTargets, BonusLessonsUpsell, IeltsUpsell,
                TutorSearchCard, Course, PastLessons, LearningTeam, StudyBuddies, PlanIntro,
            ),
            cardsFor("planUntil" to daysFromNow(30), "isNewSub" to true),
        )
    }

    @Test
    fun anIeltsSubscriberSeesPlanUsageAboveTheActionsAndNoUpsells() {
        assertEquals(
            listOf(Offline, HappeningNow, IeltsPlanUtilization, TopActionSection, UpcomingLessons, PastLessons),
            cardsFor("planUntil" to daysFromNow(30), "ieltsPlan" to true),
        )
    }

    @Test
    fun theGroupsPlanGoesBeforeIeltsAndNewSubscriber() {
        // This is the plain subscriber list minus LearningTargets, because the group plan
        // outweighs the ieltsPlan and isNewSub flags set alongside it.
        assertEquals(
            listOf(Offline, HappeningNow, TopActionSection, UpcomingLessons, PastLessons, IeltsUpsell, LearningTeam, StudyBuddies),
            cardsFor("planUntil" to daysFromNow(30), "groupsOnlyPlan" to true, "ieltsPlan" to true, "isNewSub" to true),
        )
    }

    @Test
    fun aKidWithAPlanSeesLessonPlansAndPastLessons() {
        // ieltsPlan is set, but no IELTS cards appear on Kids.
        assertEquals(
            listOf(Offline, KidWelcome, UpcomingLessons, LessonPlan, PastLessons),
            cardsFor("planUntil" to daysFromNow(30), "ieltsPlan" to true, platform = Platform.Kids),
        )
    }

    @Test
    fun aKidWithoutAPlanIsShownTheKidOnboarding() {
        assertEquals(listOf(Offline, KidWelcome, KidOnboarding, UpcomingLessons), cardsFor(platform = Platform.Kids))
    }

    @Test
    fun theCardsFollowTheDisplayUser() = runBlocking {
        session.users.value = backend.signedInUser()
        // Unlimited capacity lets the collector send each list without waiting for the test to
        // receive it.
        val lists = Channel<List<HomeCardListItem>>(Channel.UNLIMITED)
        val collecting = launch(Dispatchers.Default) { useCase()().collect { lists.send(it) } }
        // Index 2 tells the cases apart: UpsellManager without a plan, TopActionSection with one.
        assertEquals(UpsellManager, withTimeout(10_000) { lists.receive() }[2])

        session.users.value = backend.signedInUser(AppBackend.STUDENT_EMAIL, "planUntil" to daysFromNow(30))

        assertEquals(TopActionSection, withTimeout(10_000) { lists.receive() }[2])
        // The collector is a child of runBlocking and the flow never completes, so runBlocking
        // would not return without this cancel.
        collecting.cancel()
    }
}
