/*
 * Builds LessonV2Repository over AppBackend's Retrofit stack, an in-memory Room database and
 * SharedPreferences-backed video session storage, then asks TranscriptBasedFeatureEnabledUseCase
 * about four lesson ids. setUp signs in as the student and stores a held one-to-one lesson, a
 * finished group lesson and a cancelled one-to-one lesson; the fourth id exists nowhere. Only the
 * held one-to-one lesson may be enabled, so the test covers class size, state and a missing
 * lesson.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2RemoteDataSourceImpl
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import com.quavavex.database.lessonv2.LessonV2Database
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.AppBackend
import com.quavavex.service.lessonv2.LessonV2Api
import com.quavavex.service.lessonv2.LessonV2ApiServiceImpl
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The transcript-based parts of a past lesson's details (transcript, corrections, stats, the
 * tutor's feedback) are offered for a one-to-one lesson that was held to the end, over the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner::class)
class TranscriptBasedFeatureEnabledUseCaseTest {

    private lateinit var backend: AppBackend
    /**
     * A getter, so each read asks ApplicationProvider for the current test's application context.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.IO
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }
    /**
     * SupervisorJob keeps one failed child of the repository's scope from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val student = object : AuthRoleProvider { override fun provide() = "student" }
    /**
     * The use case is checked only with the Classic platform and the China distribution.
     */
    private val environment = object : Environment {
        override val platform: Platform = Platform.Classic
        override val distribution: Distribution = Distribution.China
        override val buildType = BuildType.DEBUG
    }

    @Before
    fun setUp() {
        backend = AppBackend()
        // The lessons list AppBackend.STUDENT_ID in studentIds, which is the student signed in
        // here.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        lesson("held", "done", classSize = 1)
        lesson("group", "done", classSize = 4)
        lesson("cancelled", "cancelled", classSize = 1)
    }

    /**
     * Only id, state and classSize differ between the stored lessons; every other field is the
     * same for all three, so these three alone decide the result.
     */
    private fun lesson(id: String, state: String, classSize: Int) {
        backend.server.store.insert(
            "lessons_v2",
            mapOf(
                "id" to id, "state" to state, "classSize" to classSize, "numOpenSpots" to 0, "schedulingType" to "reserved",
                "studentIds" to listOf(AppBackend.STUDENT_ID), "lessonPartIds" to emptyList<String>(),
                "showLessonMaterials" to true, "showWhiteboard" to true,
            ),
        )
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Builds the repository chain anew on each call; allowMainThreadQueries lets the in-memory
     * database's DAO run on whatever thread calls it.
     */
    private fun useCase(): TranscriptBasedFeatureEnabledUseCase {
        val lessons = LessonV2Repository(
            scope,
            LessonV2RemoteDataSourceImpl(
                student,
                LessonV2ApiServiceImpl(backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(LessonV2Api::class.java), backend.apiRequestBuilder),
                backend.apiRequestBuilder,
                ErrorResponseHandlerImpl(backend.moshi),
            ),
            LessonV2LocalDataSource(dispatchers, Room.inMemoryDatabaseBuilder(context, LessonV2Database::class.java).allowMainThreadQueries().build().lessonV2Dao()),
            LessonV2VideoSessionLocalDataSource(LocalStorageImpl(SharedPreferencesProviderImpl(context), Moshi.Builder().build())),
        )
        return TranscriptBasedFeatureEnabledUseCase(lessons, environment)
    }

    @Test
    fun onlyAHeldOneToOneLessonHasTheTranscriptBasedFeatures() {
        val useCase = useCase()
        // runBlocking waits for each isEnabled in list order; unknown has no row on the server,
        // and the expected false shows that a missing lesson gives false rather than an error.
        val enabled = runBlocking { listOf("held", "group", "cancelled", "unknown").map { useCase.isEnabled(it) } }

        assertEquals(listOf(true, false, false, false), enabled)
    }
}
