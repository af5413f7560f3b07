/*
 * Drives the personalization view models directly under Robolectric. Every callback of the router
 * appends a label to routes, so each test checks navigation by reading that list. The name test
 * builds an EnterNameViewModel over a signed-in OnboardingApp. It checks that a blank name goes
 * nowhere, that a padded name is saved trimmed and leads to proficiency, and that the Kids
 * platform exits instead. The sub-goal test feeds the repository from Answers, submits each
 * question in turn and steps back once, then checks the saved answers and the final route.
 */
package com.quavavex.feature.personalization

import androidx.lifecycle.SavedStateHandle
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseParams
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRemoteDataSource
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.OnboardingApp
import com.quavavex.feature.onboarding.environmentOf
import com.quavavex.feature.personalization.domain.UpdateNameUseCase
import com.quavavex.feature.personalization.domain.UpdateSubGoalsAction
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.feature.personalization.viewmodel.AddEmailViewModel
import com.quavavex.feature.personalization.viewmodel.EnterNameViewModel
import com.quavavex.feature.personalization.viewmodel.SubGoalsViewModel
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.waitFor
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseOptionItemJson
import com.quavavex.service.nuxonboardingresponse.models.Option
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The personalization steps after sign-up: the name step (saved on the backend replacement) and
 * the sub-goal questions, asked one at a time, each answer saved before the next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class PersonalizationStepsTest {
    /**
     * JUnit makes a new instance for each test method, so the list starts empty in each test; the
     * first and second tests also clear it themselves before a second run within the same test.
     */
    private val routes = mutableListOf<String>()
    /**
     * Each destination records a short label, with its argument interpolated where the callback
     * takes one, and the two-argument callbacks ignore their arguments; the tests here assert only
     * the labels proficiency, exit and personalization.
     */
    private val router = PersonalizationRouter(
        goToEnterNamePage = { routes += "enterName" },
        goToAddEmail = { routes += "addEmail" },
        goToProficiency = { routes += "proficiency" },
        goToGoals = { routes += "goals" },
        goToSubGoals = { routes += "subGoals" },
        goToGoalsAndTopics = { routes += "goalsAndTopics" },
        goToPersonalization = { routes += "personalization" },
        goToTrialStep = { routes += "trial($it)" },
        goToPreviousNuxScreen = { routes += "back" },
        goToIeltsUpsell = { routes += "ieltsUpsell" },
        goToOnboardingPaidTrial = { _, _ -> routes += "paidTrial" },
        goToTrialTypeSelect = { _, _ -> routes += "trialTypeSelect" },
        startLesson = { routes += "lesson($it)" },
        goToIeltsLandingPage = { routes += "ielts($it)" },
        goToSubscriptionPage = { routes += "subscription" },
        onTermsAndConditionsClick = { routes += "terms($it)" },
        exit = { routes += "exit" },
    )

    /**
     * Builds the name step from one app's session, dispatchers, environment and user repository,
     * with an empty SavedStateHandle. The app passed in sets the platform, and the platform is
     * what separates the proficiency route from the exit route in the test below.
     */
    private fun enterName(app: OnboardingApp) = EnterNameViewModel(
        app.session, router, app.dispatchers, UpdateNameUseCase(app.userRepository), SavedStateHandle(), app.environment,
    )

    @Test
    fun theNameIsSavedThenTheLevelStepFollowsAndKidsEndThere() {
        // Built with no environment argument; the test expects it to lead on to proficiency,
        // unlike the Kids app further down.
        val app = OnboardingApp()
        // The account is created and signed in before the view model is built, so the session it
        // receives already holds this user and the name can be stored on their record.
        app.account("new@example.com", "secret1")
        app.signIn("new@example.com", "secret1")
        val viewModel = enterName(app)
        // A whitespace-only name is expected to be rejected. The routes are checked with no wait,
        // so the click must navigate nowhere at once.
        viewModel.onNameChange("   ")
        viewModel.onNextClick()
        assertEquals(emptyList<String>(), routes)

        viewModel.onNameChange(" Mia ")
        viewModel.onNextClick()
        // Saving does not finish within the click, so the test polls until a route appears before
        // asserting.
        waitFor { routes.isNotEmpty() }
        assertEquals(listOf("proficiency"), routes)
        // The padded name is expected to be trimmed before saving: the stored displayName has no
        // surrounding spaces.
        assertEquals("Mia", app.userByEmail("new@example.com")?.get("displayName"))

        // A second app on the Kids platform, with its own account, shows that the same step ends
        // the flow there.
        val kids = OnboardingApp(environmentOf(Platform.Kids))
        kids.account("kid@example.com", "secret1")
        kids.signIn("kid@example.com", "secret1")
        // Cleared so that only the Kids run's route is asserted.
        routes.clear()
        enterName(kids).apply { onNameChange("Leo"); onNextClick() }
        waitFor { routes.isNotEmpty() }
        assertEquals(listOf("exit"), routes)
    }

    /** The backend's onboarding answers: the sub-goal questions it asks, and the answers saved. */
    private class Answers(app: OnboardingApp, val questions: List<NuxOnboardingResponseOptionItemJson>) :
        NuxOnboardingResponseRemoteDataSource(ErrorResponseHandlerImpl(app.moshi)) {
        /**
         * Every SubGoalResponse passed to updateNuxOnboardingResponse, in call order. A call whose
         * params carry no sub-goals adds nothing because of orEmpty.
         */
        val saved = mutableListOf<NuxOnboardingResponseParams.SubGoalResponse>()
        /**
         * One fixed response is returned by every successful call, so nothing the view model saves
         * changes what it reads back.
         */
        private fun response() = NuxOnboardingResponse("nux-1", "user-1", emptyList(), null)

        /**
         * Serves the questions the test passed in, whatever the user id.
         */
        override suspend fun getNuxOnboardingResponseSubGoalOptions(userId: String) = Result.Success(questions)
        override suspend fun updateNuxOnboardingResponse(params: NuxOnboardingResponseParams): Result<NuxOnboardingResponse> {
            saved += params.subGoals.orEmpty()
            return Result.Success(response())
        }
        override suspend fun createNuxOnboardingResponse(userId: String) = Result.Success(response())
        override suspend fun current() = Result.Success(response())
        /**
         * These calls are not part of the sub-goal step. error throws IllegalStateException, so
         * any such call fails the test.
         */
        override suspend fun getTutorAvailabilities(startTime: Long) = error("not asked")
        override suspend fun getGroupLessonAvailabilities(startTimeMilliseconds: Long) = error("not asked")
        override suspend fun getCallNowTutors() = error("not asked")
        override suspend fun getNuxOnboardingResponseOptions() = error("not asked")
        override suspend fun getTrialDurationMinutes() = error("not asked")
        override suspend fun getById(id: String) = error("not asked")
        override suspend fun getByIds(ids: Set<String>) = error("not asked")
        override suspend fun getMany(params: ApiRequestData) = error("not asked")
    }

    /**
     * One repository feeds both the update action and the view model, so the saved answers and the
     * questions read go through the same Answers instance.
     */
    private fun subGoals(app: OnboardingApp, answers: Answers): SubGoalsViewModel {
        val repository = NuxOnboardingResponseRepository(app.scope, answers, app.session)
        return SubGoalsViewModel(UpdateSubGoalsAction(repository), repository, router, app.session, app.resourceManager)
    }

    /**
     * The prompt is derived from the name, and each option label fills both fields of Option; for
     * example, question("travel", "airport") gives the single option Option("airport", "airport").
     */
    private fun question(name: String, vararg options: String) =
        NuxOnboardingResponseOptionItemJson(name, "Why $name?", options.map { Option(it, it) })

    @Test
    fun eachSubGoalQuestionIsAnsweredInTurnThenPersonalizationFollows() {
        val app = OnboardingApp()
        app.account("goals@example.com", "secret1")
        app.signIn("goals@example.com", "secret1")
        // Two questions: work with two options, and travel with one.
        val answers = Answers(app, listOf(question("work", "meetings", "other"), question("travel", "airport")))
        val viewModel = subGoals(app, answers)
        // The view model loads the questions by itself after construction, and work is the first
        // one shown.
        waitFor { viewModel.uiState.value.subQuestionName == "work" }

        // An empty selection is expected to save nothing, since answers.saved ends with no entry
        // for it.
        viewModel.onSubmit(emptyList(), "")
        // Text typed without choosing other is dropped: the saved entry for meetings has null
        // text.
        viewModel.onSubmit(listOf("meetings"), "ignored without other")
        waitFor { viewModel.uiState.value.subQuestionName == "travel" }
        // The previous question is expected back at once, because it is asserted with no wait.
        viewModel.onBack()
        assertEquals("work", viewModel.uiState.value.subQuestionName)
        // Answering work again adds a second entry for it instead of replacing the first, as the
        // expected list shows.
        viewModel.onSubmit(listOf("other"), "interviews")
        waitFor { viewModel.uiState.value.subQuestionName == "travel" }
        // Answering the last question ends the questions, and its blank text is saved as null.
        viewModel.onSubmit(listOf("airport"), "")
        waitFor { routes.isNotEmpty() }

        assertEquals(listOf("personalization"), routes)
        assertEquals(
            listOf(
                NuxOnboardingResponseParams.SubGoalResponse("work", listOf("meetings"), null),
                NuxOnboardingResponseParams.SubGoalResponse("work", listOf("other"), "interviews"),
                NuxOnboardingResponseParams.SubGoalResponse("travel", listOf("airport"), null),
            ),
            answers.saved,
        )

        // With no questions from the backend, building the view model is enough to route to
        // personalization, so its return value is not kept.
        routes.clear()
        subGoals(app, Answers(app, emptyList()))
        waitFor { routes.isNotEmpty() }
        assertEquals(listOf("personalization"), routes)
    }

    @Test
    fun skippingTheEmailStepOnKidsEndsTheSteps() {
        val kids = OnboardingApp(environmentOf(Platform.Kids))
        // Built with no account or sign-in; the test only checks the skip.
        val viewModel = AddEmailViewModel(kids.session, router, kids.dispatchers, SavedStateHandle(), kids.environment, kids.userRepository)
        // The skip handler is held in the ui state. Routes is asserted with no wait, so the exit
        // must happen within this call.
        viewModel.uiState.value.onSkipClicked()
        assertEquals(listOf("exit"), routes)
    }
}
