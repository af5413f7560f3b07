/*
 * Checks a tutor-schedule use case against the stub backend. A weekly schedule with one
 * 10:00–10:30 slot on each of days 1 to 7 is stored, then the use case runs once for the ADULTS
 * platform and once for IELTS. The helper builds the use case with a platform provider fixed to
 * the platform under test and keeps only the first emission, which must be a success. Each classic
 * group must hold exactly one half-hour slot starting at 10 UTC, and IELTS must come back as an
 * empty list.
 */
package com.quavavex.feature.tutorprofile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.legacycommon.model.TutorProfile as LegacyTutorProfile
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.service.tutorprofile.TutorProfile
import com.quavavex.utils.ResourceManager
import java.time.Duration
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tutor profile's bookable times over the backend replacement's tutor schedule: a tutor free
 * for one half hour a day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class GetTutorScheduleGroupByDayUseCaseTest {

    @Test
    fun aFreeHalfHourIsOfferedForClassicLessonsButNotForIeltsOnes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Connecting starts the shared stub server on first use and initializes the app's storage
        // and client, so it has to come before the insert and the use case.
        val server = Backend.connect(app)
        server.store.insert(
            "tutor_schedules",
            mapOf("tutorId" to TUTOR, "weekly" to (1..7).map { mapOf("day" to it, "start" to "10:00", "end" to "10:30") }),
        )

        val classic = schedule(app, TutorProfile.TutorPlatform.ADULTS)
        assertTrue(classic.isNotEmpty())
        classic.forEach { (_, slots) ->
            val slot = slots.single()
            // Converting to UTC keeps the check independent of the JVM's default zone; the stored
            // "10:00" must come back as hour 10 in UTC.
            assertEquals(10, slot.lowerBound.withZoneSameInstant(ZoneOffset.UTC).hour)
            assertEquals(Duration.ofMinutes(30), Duration.between(slot.lowerBound, slot.upperBound))
        }

        // The same stored schedule yields nothing for IELTS, so the platform alone decides the
        // outcome.
        assertEquals(emptyList<Any>(), schedule(app, TutorProfile.TutorPlatform.IELTS))
    }

    /**
     * runBlocking makes the flow's first emission available synchronously; a non-Success result
     * fails the test at the cast.
     */
    private fun schedule(app: Application, platform: TutorProfile.TutorPlatform) = runBlocking {
        val useCase = GetTutorScheduleGroupByDayUseCase(
            DefaultDispatcherProvider(),
            ResourceManager(app),
            object : TutorPlatformProvider {
                override fun provide() = platform
                // Only provide() is varied per test; the legacy platform is pinned to the enum's
                // first constant.
                override fun provideLegacy() = LegacyTutorProfile.TutorPlatform.values().first()
            },
        )
        (useCase(TUTOR).first() as Result.Success).data
    }

    private companion object {
        const val TUTOR = "schedule-tutor"
    }
}
