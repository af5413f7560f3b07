/*
 * Builds the learn tab's sections from a user JSON and hand-written remote data sources, then
 * checks which items each section lists and which router callback each item's click fires. The
 * sections helper wires LearnUiStateSectionsDataLoader to repositories on the test's background
 * scope, over fakes that answer only the student's settings, profiles and assessments, and takes
 * its first emission. Tests vary the pass and permission flags, the distribution, and whether a
 * translation language and a proficiency level are set, and compare item class names or the labels
 * the router appends to taps.
 */
package com.quavavex.feature.learn

import androidx.test.core.app.ApplicationProvider
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.aiuserassessment.AiUserAssessmentRemoteDataSource
import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository
import com.quavavex.data.core.Result
import com.quavavex.data.curriculum.CurriculumRemoteDataSource
import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.data.studentprofile.StudentProfileRemoteDataSource
import com.quavavex.data.studentprofile.StudentProfileRepository
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRemoteDataSource
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.placementquiz.PlacementQuizDataLoader
import com.quavavex.domain.session
import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.domain.studentprofile.StudentProfileDataLoader
import com.quavavex.domain.user
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.learn.domain.LearnItem
import com.quavavex.feature.learn.domain.LearnUiState
import com.quavavex.feature.learn.domain.LearnUiStateSectionsDataLoader
import com.quavavex.feature.learn.navigation.LearnRouter
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.curriculum.Curriculum
import com.quavavex.service.studentprofile.StudentProfile
import com.quavavex.service.studentskillpracticesetting.CreateStudentSkillPracticeSettingsData
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import com.quavavex.utils.ResourceManager
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The learn tab (LearnFragment): which lesson kinds and activities it offers the student, and
 * where a tap on each leads.
 */
@RunWith(RobolectricTestRunner::class)
class LearnSectionsTest {

    /**
     * Answers forStudent with the given settings and fails every other call, so the student's
     * translation language comes only from the list a test passes.
     */
    private class ServerSettings(private val settings: List<StudentSkillPracticeSetting>) :
        StudentSkillPracticeSettingRemoteDataSource(noErrorBodies) {
        override suspend fun forStudent(studentId: String): Result<List<StudentSkillPracticeSetting>> = Result.Success(settings)
        override suspend fun create(data: CreateStudentSkillPracticeSettingsData): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun updateTranslationLanguage(id: String, translationLanguage: StudentSkillPracticeSetting.TranslationLanguage): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun updatePronunciationAccent(id: String, pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<StudentSkillPracticeSetting> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentSkillPracticeSetting>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<StudentSkillPracticeSetting>> = Result.IllegalStateError()
    }

    /**
     * Answers forUser and getMany with the given profiles; every other call fails.
     */
    private class ServerProfiles(private val profiles: List<StudentProfile>) : StudentProfileRemoteDataSource(noErrorBodies) {
        override suspend fun forUser(userId: String): Result<List<StudentProfile>> = Result.Success(profiles)
        override suspend fun updateProficiencyLevel(studentProfileId: String, proficiencyLevel: String): Result<StudentProfile> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<StudentProfile> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudentProfile>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<StudentProfile>> = Result.Success(profiles)
    }

    /** A student who never took the placement quiz. */
    private class NoAssessments : AiUserAssessmentRemoteDataSource(noErrorBodies) {
        /**
         * Listing by user and getMany both answer an empty list; creating or fetching by id fails.
         */
        override suspend fun forUser(userId: String): Result<List<AiUserAssessment>> = Result.Success(emptyList())
        override suspend fun create(): Result<AiUserAssessment> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<AiUserAssessment> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, AiUserAssessment>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<AiUserAssessment>> = Result.Success(emptyList())
    }

    /**
     * Every curriculum request fails, so the sections are built without any curriculum data from
     * the server.
     */
    private class NoCurricula : CurriculumRemoteDataSource(noErrorBodies) {
        override suspend fun getRecs(): Result<List<Curriculum>> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<Curriculum> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, Curriculum>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<Curriculum>> = Result.IllegalStateError()
    }

    /** Where the taps led, in order. */
    private val taps = mutableListOf<String>()

    /**
     * Each callback appends a label to taps; the settings callback appends the destination it was
     * given, so a test sees which activity the settings were opened for, and the IELTS curriculum
     * callback ignores its three arguments.
     */
    private val router = LearnRouter(
        onShowPrivateLessons = { taps += "private lessons" },
        onShowGroupLessons = { taps += "group lessons" },
        onShowCourses = { taps += "courses" },
        goToIeltsCurriculum = { _, _, _ -> taps += "ielts curriculum" },
        onStartPracticeConversations = { taps += "practice conversation" },
        onStartVocabPractice = { taps += "vocabulary" },
        onStartPlacementQuiz = { taps += "placement quiz" },
        onShowAiAssessments = { taps += "assessments" },
        onPracticeGrammar = { taps += "grammar" },
        onPracticePronunciation = { taps += "pronunciation" },
        onShowSkillPracticeSettings = { taps += "settings then $it" },
    )

    /**
     * A dynamic proxy for the LoggingManager interface whose every call returns null, so the
     * loader's logging does nothing.
     */
    private val noLogging = Proxy.newProxyInstance(LoggingManager::class.java.classLoader, arrayOf(LoggingManager::class.java)) { _, _, _ -> null } as LoggingManager

    /**
     * Classic debug environment whose distribution each test picks; China changes which activities
     * show.
     */
    private fun environment(distribution: Distribution) = object : Environment {
        override val platform = Platform.Classic
        override val distribution = distribution
        override val buildType = BuildType.DEBUG
    }

    /**
     * Defaults: a French translation setting and an intermediate profile for s1, so language and
     * level are set and practice items go straight to their activity.
     */
    private val french = listOf(StudentSkillPracticeSetting("x1", "s1", StudentSkillPracticeSetting.TranslationLanguage.FRENCH, null))
    private val intermediate = listOf(StudentProfile("p1", "s1", "intermediate_proficiency"))

    /**
     * Loads with the user parsed from userJson; repositories and the loader run in
     * backgroundScope, which runTest cancels at the end, and only the first emitted list of
     * sections is returned.
     */
    private suspend fun TestScope.sections(
        userJson: String,
        settings: List<StudentSkillPracticeSetting> = french,
        profiles: List<StudentProfile> = intermediate,
        distribution: Distribution = Distribution.GooglePlay,
    ): ImmutableList<LearnUiState.Section> {
        val session = session(user(userJson))
        return LearnUiStateSectionsDataLoader(
            ResourceManager(ApplicationProvider.getApplicationContext()),
            session,
            router,
            StudentSkillPracticeSettingDataLoader(StudentSkillPracticeSettingRepository(backgroundScope, ServerSettings(settings)), session),
            StudentProfileDataLoader(StudentProfileRepository(backgroundScope, ServerProfiles(profiles)), session),
            PlacementQuizDataLoader(session, AiUserAssessmentRepository(backgroundScope, NoAssessments(), ApiRequestBuilder(Moshi.Builder().build()))),
            noLogging,
            environment(distribution),
            Moshi.Builder().build(),
            CurriculumRepository(backgroundScope, NoCurricula()),
            backgroundScope,
        ).load(Unit, false).first()
    }

    /**
     * One list per section of its items' class names, such as [[PrivateLesson, Groups, Courses],
     * [...]] for the lesson kinds and then the activities.
     */
    private fun ImmutableList<LearnUiState.Section>.kinds() = map { section -> section.learnItems.map { it::class.simpleName } }

    /**
     * Clicks the one item of type T across all sections; single throws if there is none or more
     * than one, which fails the test.
     */
    private inline fun <reified T : LearnItem> ImmutableList<LearnUiState.Section>.tap() =
        flatMap { it.learnItems }.filterIsInstance<T>().single().onClick()

    @Test
    fun aStudentWithoutAPassSeesEveryLessonKindAndEveryActivity() = runTest {
        // Practice conversation is allowed and no pass is set, with French and an intermediate
        // level by default.
        val sections = sections("""{"userId":"s1","allowPracticeConversation":true}""")

        // Two sections: the lesson kinds first, then the practice activities.
        assertEquals(
            listOf(
                listOf("PrivateLesson", "Groups", "Courses"),
                listOf("PracticeConversation", "Vocabulary", "TestSkills", "Grammar", "Pronunciation"),
            ),
            sections.kinds(),
        )
        // Each tap appends one label in order; with the language and level set, each practice item
        // opens its own activity.
        sections.tap<LearnItem.PrivateLesson>()
        sections.tap<LearnItem.Vocabulary>()
        sections.tap<LearnItem.Grammar>()
        sections.tap<LearnItem.Pronunciation>()
        // no IELTS plan and no placement quiz taken yet: the skills check is the placement quiz
        sections.tap<LearnItem.TestSkills>()
        assertEquals(listOf("private lessons", "vocabulary", "grammar", "pronunciation", "placement quiz"), taps)
    }

    @Test
    fun anIeltsPassOffersCoursesOnlyAndWinsOverACefrPass() = runTest {
        // With both passes, the lesson kinds section holds only Courses, so the IELTS pass takes
        // precedence.
        assertEquals(
            listOf("Courses"),
            sections("""{"userId":"s1","ieltsProficiencyLevelPass":true,"cefrProficiencyLevelPass":true}""").kinds().first(),
        )
        // A CEFR pass alone narrows the lesson kinds to Groups, whose tap opens group lessons.
        val cefr = sections("""{"userId":"s1","cefrProficiencyLevelPass":true}""")
        assertEquals(listOf("Groups"), cefr.kinds().first())
        cefr.tap<LearnItem.Groups>()
        assertEquals(listOf("group lessons"), taps)
    }

    @Test
    fun practiceConversationNeedsTheUsersPermissionAndIsNeverOfferedInChina() = runTest {
        // Without allowPracticeConversation the activities start at Vocabulary, so practice
        // conversation is left out.
        assertEquals("Vocabulary", sections("""{"userId":"s1"}""").kinds()[1].first())
        // With the permission but the China distribution, practice conversation is still left out.
        assertEquals(
            "Vocabulary",
            sections("""{"userId":"s1","allowPracticeConversation":true}""", distribution = Distribution.China).kinds()[1].first(),
        )
    }

    @Test
    fun practiceOpensTheSettingsFirstUntilLanguageAndLevelAreSet() = runTest {
        // No skill practice setting at all: vocabulary and grammar open the settings, each
        // carrying its own destination.
        val noLanguage = sections("""{"userId":"s1"}""", settings = emptyList())
        noLanguage.tap<LearnItem.Vocabulary>()
        noLanguage.tap<LearnItem.Grammar>()
        // The language is set but the profile has no level: pronunciation opens the settings
        // first.
        val noLevel = sections("""{"userId":"s1"}""", profiles = listOf(StudentProfile("p1", "s1", null)))
        noLevel.tap<LearnItem.Pronunciation>()

        // Labels carry the destination passed to onShowSkillPracticeSettings, one per tap in
        // order.
        assertEquals(
            listOf(
                "settings then ${PostSkillSettingDestination.VOCABULARY}",
                "settings then ${PostSkillSettingDestination.GRAMMAR}",
                "settings then ${PostSkillSettingDestination.PRONUNCIATION}",
            ),
            taps,
        )
    }
}
