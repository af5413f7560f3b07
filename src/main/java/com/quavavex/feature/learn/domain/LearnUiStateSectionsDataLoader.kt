/*
 * Builds the Learn screen as a list of titled sections, each holding tappable items whose click
 * handlers log the tap and navigate through the router. load merges four fields of the display
 * user with three results from other data loaders. It picks one of three layouts from the user's
 * proficiency-pass flags. The items are built from flags fixed at that emission, so a tap acts on
 * the state the visible list was built from. refresh forwards to the three injected loaders, and
 * the IELTS course tap launches work on the injected coroutine scope.
 */
package com.quavavex.feature.learn.domain

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.core.load
import com.quavavex.domain.placementquiz.PlacementQuizDataLoader
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.domain.studentprofile.StudentProfileDataLoader
import com.quavavex.domain.studentprofile.loadFirstProfile
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.feature.learn.analytics.LoggingTags
import com.quavavex.feature.learn.navigation.LearnRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.service.curriculum.Curriculum
import com.quavavex.utils.ResourceManager
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as a DataLoader with no parameters; moshi and curriculumRepository are used only by the
 * IELTS course path, and coroutineScope only to launch that path's asynchronous load.
 */
class LearnUiStateSectionsDataLoader @Inject constructor(
    private val resourceManager: ResourceManager,
    private val userSessionManager: UserSessionManager,
    private val router: LearnRouter,
    private val studentSkillPracticeSettingDataLoader: StudentSkillPracticeSettingDataLoader,
    private val studentProfileDataLoader: StudentProfileDataLoader,
    private val placementQuizDataLoader: PlacementQuizDataLoader,
    private val loggingManager: LoggingManager,
    private val environment: Environment,
    private val moshi: Moshi,
    private val curriculumRepository: CurriculumRepository,
    private val coroutineScope: CoroutineScope
) : DataLoader<Unit, ImmutableList<LearnUiState.Section>> {
    /**
     * forceRefresh is passed to the three sub-loaders only; the user fields come from the session
     * flow, which this method never refreshes.
     */
    override fun load(
        params: Unit,
        forceRefresh: Boolean
    ): Flow<ImmutableList<LearnUiState.Section>> {
        // Each of the four user flows below uses mapNotNull, so a null user, or a null field,
        // emits nothing on it. distinctUntilChanged then stops user updates that leave that field
        // unchanged from rebuilding the sections.
        val displayUserFlow = userSessionManager.displayUserFlow
        // The lambda receives the latest value from each of the seven sources in argument order
        // and rebuilds the whole section list from scratch.
        return combine(
            displayUserFlow.mapNotNull { it?.hasActiveIeltsPlan() }.distinctUntilChanged(),
            displayUserFlow.mapNotNull { it?.cefrProficiencyLevelPass }.distinctUntilChanged(),
            displayUserFlow.mapNotNull { it?.ieltsProficiencyLevelPass }.distinctUntilChanged(),
            displayUserFlow.mapNotNull { it?.allowPracticeConversation }.distinctUntilChanged(),
            studentSkillPracticeSettingDataLoader.load(forceRefresh),
            studentProfileDataLoader.loadFirstProfile(forceRefresh),
            placementQuizDataLoader.load(forceRefresh)
        ) { hasActiveIeltsPlan,
            cefrProficiencyLevelPass,
            ieltsProficiencyLevelPass,
            allowPracticeConversation,
            studentSkillPracticeSettingResult,
            studentProfileResult,
            placementQuiz ->
            val isLanguageSet =
                (studentSkillPracticeSettingResult as? Result.Success)?.data?.translationLanguage != null

            // A loading or failed result counts the same as a missing value, so the skill items
            // send the user to the settings screen until a Success carries both language and
            // level.
            val isProficiencyLevelSet =
                (studentProfileResult as? Result.Success)?.data?.proficiencyLevel != null
            // For example, allowPracticeConversation = true with a China distribution gives false,
            // so the activity list has four items instead of five.
            val shouldShowPracticeConversation =
                (allowPracticeConversation && environment.distribution != Distribution.China)
            (if (ieltsProficiencyLevelPass) {
                // The IELTS pass is checked first, so a user with both pass flags true gets this
                // layout rather than the group one.
                ieltsUserSections(
                    isLanguageSet = isLanguageSet,
                    isProficiencyLevelSet = isProficiencyLevelSet,
                    placementQuizId = placementQuiz?.id,
                    hasActiveIeltsPlan = hasActiveIeltsPlan,
                    shouldShowPracticeConversation = shouldShowPracticeConversation
                )
            } else if (cefrProficiencyLevelPass) {
                // Reached only when the IELTS pass is false and the CEFR pass is true.
                groupUserSections(
                    isLanguageSet = isLanguageSet,
                    isProficiencyLevelSet = isProficiencyLevelSet,
                    placementQuizId = placementQuiz?.id,
                    hasActiveIeltsPlan = hasActiveIeltsPlan,
                    shouldShowPracticeConversation = shouldShowPracticeConversation
                )
            } else {
                // Covers users with neither pass; it is the only layout offering private lessons.
                defaultUserSections(
                    isLanguageSet = isLanguageSet,
                    isProficiencyLevelSet = isProficiencyLevelSet,
                    placementQuizId = placementQuiz?.id,
                    hasActiveIeltsPlan = hasActiveIeltsPlan,
                    shouldShowPracticeConversation = shouldShowPracticeConversation
                )
            }).toImmutableList()
        }
    }

    /**
     * Offers courses as the only lesson item; the activities match the other two layouts.
     */
    private fun ieltsUserSections(
        isLanguageSet: Boolean,
        isProficiencyLevelSet: Boolean,
        placementQuizId: String?,
        hasActiveIeltsPlan: Boolean,
        shouldShowPracticeConversation: Boolean
    ): List<LearnUiState.Section> {
        val lessonItems = listOf(course())
        val activityItems = mutableListOf<LearnItem>()
        // Adding this before the apply block keeps practice conversation first in the activities
        // when it is shown.
        if (shouldShowPracticeConversation) activityItems.add(practiceConversation())
        activityItems.apply {
            add(vocabulary(isLanguageSet, isProficiencyLevelSet))
            add(testSKill(hasActiveIeltsPlan, placementQuizId))
            add(grammarItem(isLanguageSet, isProficiencyLevelSet))
            add(pronunciation(isLanguageSet, isProficiencyLevelSet))
        }

        return sections(lessonItems, activityItems)
    }

    /**
     * Offers only group lessons in the lessons section.
     */
    private fun groupUserSections(
        isLanguageSet: Boolean,
        isProficiencyLevelSet: Boolean,
        placementQuizId: String?,
        hasActiveIeltsPlan: Boolean,
        shouldShowPracticeConversation: Boolean
    ): List<LearnUiState.Section> {
        val lessonItems = listOf(group())
        val activityItems = mutableListOf<LearnItem>()
        if (shouldShowPracticeConversation) activityItems.add(practiceConversation())
        activityItems.apply {
            add(vocabulary(isLanguageSet, isProficiencyLevelSet))
            add(testSKill(hasActiveIeltsPlan, placementQuizId))
            add(grammarItem(isLanguageSet, isProficiencyLevelSet))
            add(pronunciation(isLanguageSet, isProficiencyLevelSet))
        }
        return sections(lessonItems, activityItems)
    }

    private fun defaultUserSections(
        isLanguageSet: Boolean,
        isProficiencyLevelSet: Boolean,
        placementQuizId: String?,
        hasActiveIeltsPlan: Boolean,
        shouldShowPracticeConversation: Boolean
    ): List<LearnUiState.Section> {
        // The order here is the on-screen order in the lessons section: private lesson, then
        // groups, then courses.
        val lessonItems = listOf(privateLesson(), group(), course())
        val activityItems = mutableListOf<LearnItem>()
        if (shouldShowPracticeConversation) activityItems.add(practiceConversation())
        activityItems.apply {
            add(vocabulary(isLanguageSet, isProficiencyLevelSet))
            add(testSKill(hasActiveIeltsPlan, placementQuizId))
            add(grammarItem(isLanguageSet, isProficiencyLevelSet))
            add(pronunciation(isLanguageSet, isProficiencyLevelSet))
        }
        return sections(lessonItems, activityItems)
    }

    /**
     * Returns zero to two sections, with lessons always before activities when both are present.
     */
    private fun sections(
        learnItems: List<LearnItem>,
        activityItems: List<LearnItem>
    ): List<LearnUiState.Section> {
        val uiState = mutableListOf<LearnUiState.Section>()

        // An empty list produces no section at all, rather than a headline with nothing under it.
        if (learnItems.isNotEmpty()) {
            uiState.add(
                LearnUiState.Section(
                    resourceManager.getString(R.string.headline_lessons_and_courses),
                    learnItems.toImmutableList()
                )
            )
        }

        if (activityItems.isNotEmpty()) {
            uiState.add(
                LearnUiState.Section(
                    resourceManager.getString(R.string.headline_activities),
                    activityItems.toImmutableList()
                )
            )
        }

        return uiState
    }

    /**
     * Each factory below returns a new item whose lambda runs only when the item is tapped, not
     * when the list is built.
     */
    private fun group(): LearnItem.Groups =
        LearnItem.Groups {
            loggingManager.logOnClick(LoggingTags.SMALL_GROUP_LESSON, SurfaceTag.LEARN)
            router.onShowGroupLessons()
        }

    private fun course(): LearnItem.Courses =
        LearnItem.Courses {
            loggingManager.logOnClick(
                LoggingTags.EXPLORE_COURSES,
                SurfaceTag.LEARN
            )
            // The user is read at tap time here, not captured from the emission, so a plan gained
            // after the list was built still routes to the IELTS curriculum. A null user falls
            // back to the regular courses screen.
            val user = userSessionManager.displayUserFlow.value
            if (user != null && user.hasActiveIeltsPlan()) {
                goToIeltsCurriculum()
            } else {
                router.onShowCourses()
            }
        }

    // Loads the IELTS curriculum and hands it to the router as JSON.
    private fun goToIeltsCurriculum() {
        // The tap handler itself returns at once; the load and the navigation happen later on the
        // injected scope.
        coroutineScope.launch {
            // first() takes only the first result the repository emits, so a first emission that
            // is not Success ends in the error branch.
            val curriculumResult = curriculumRepository.getById("66d7a7c837a35d9910afa107").first()
            if (curriculumResult is Result.Success) {
                val curriculum = curriculumResult.data
                val curriculumJson = moshi.adapter(Curriculum::class.java).toJson(curriculum)
                router.goToIeltsCurriculum(curriculumJson, null, null)
            } else {
                // On failure nothing is shown to the user; the tap has no visible effect apart
                // from this log entry.
                Timber.e("goToIeltsCurriculum: failed to load curriculum 66d7a7c837a35d9910afa107: $curriculumResult")
            }
        }
    }

    private fun privateLesson(): LearnItem.PrivateLesson =
        LearnItem.PrivateLesson {
            loggingManager.logOnClick(
                LoggingTags.PRIVATE_LESSON,
                SurfaceTag.LEARN
            )
            router.onShowPrivateLessons()
        }

    private fun practiceConversation(): LearnItem.PracticeConversation =
        LearnItem.PracticeConversation {
            loggingManager.logOnClick(
                LoggingTags.PRACTICE_CONVERSATION,
                SurfaceTag.LEARN
            )
            router.onStartPracticeConversations()
        }

    /**
     * The vocabulary, grammar and pronunciation items share one rule: both flags true opens the
     * practice directly. Otherwise the settings screen opens, tagged with where to go once the
     * settings are saved.
     */
    private fun vocabulary(isLanguageSet: Boolean, isProficiencyLevelSet: Boolean): LearnItem.Vocabulary =
        LearnItem.Vocabulary {
            loggingManager.logOnClick(
                LoggingTags.REVIEW_VOCAB,
                SurfaceTag.LEARN
            )
            if (isLanguageSet && isProficiencyLevelSet) {
                router.onStartVocabPractice()
            } else {
                router.onShowSkillPracticeSettings(PostSkillSettingDestination.VOCABULARY)
            }
        }

    private fun testSKill(
        hasActiveIeltsPlan: Boolean,
        placementQuizId: String?
    ): LearnItem.TestSkills =
        LearnItem.TestSkills {
            loggingManager.logOnClick(
                LoggingTags.SPEAKING_TEST,
                SurfaceTag.LEARN
            )
            // For example, no active plan and no placement quiz id starts the placement quiz. An
            // active plan or an existing quiz id opens the AI assessments instead.
            if (!hasActiveIeltsPlan && placementQuizId == null) {
                router.onStartPlacementQuiz()
            } else {
                router.onShowAiAssessments()
            }
        }

    private fun grammarItem(isLanguageSet: Boolean, isProficiencyLevelSet: Boolean): LearnItem.Grammar =
        LearnItem.Grammar {
            loggingManager.logOnClick(
                LoggingTags.PRACTICE_GRAMMAR,
                SurfaceTag.LEARN
            )
            if (isLanguageSet && isProficiencyLevelSet) {
                router.onPracticeGrammar()
            } else {
                router.onShowSkillPracticeSettings(PostSkillSettingDestination.GRAMMAR)
            }
        }

    /**
     * Unlike the other items, this click handler logs nothing before navigating.
     */
    private fun pronunciation(isLanguageSet: Boolean, isProficiencyLevelSet: Boolean): LearnItem.Pronunciation =
        LearnItem.Pronunciation {
            if (isLanguageSet && isProficiencyLevelSet) {
                router.onPracticePronunciation()
            } else {
                router.onShowSkillPracticeSettings(PostSkillSettingDestination.PRONUNCIATION)
            }
        }

    /**
     * Only the three injected loaders are refreshed; the user session flow feeding the other four
     * inputs is left as it is.
     */
    override fun refresh() {
        studentSkillPracticeSettingDataLoader.refresh()
        studentProfileDataLoader.refresh()
        placementQuizDataLoader.refresh()
    }
}
