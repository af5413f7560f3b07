/*
 * Drives one LobbyStateMapperImpl per mapper() call and checks what it derives from lesson
 * documents, participant documents and its video platform. The documents come from a reflection
 * proxy of ClassroomObserver whose lesson and participant flows are shared, replaying flows that
 * the tests emit into. Each mapper() call launches observe() in the test scope. The tests then
 * poll viewState, classroomState or a collected lobbyEvent list through waitFor, which idles the
 * main looper between checks. tearDown cancels the scope, and with it every observer and collector
 * a test started.
 */
package com.quavavex.classroom.lobby

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.quavavex.classroom.ClassroomObserver
import com.quavavex.classroom.LessonState
import com.quavavex.domain.session
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.video.api.opentok.OpenTokPublisherListener
import com.quavavex.video.api.opentok.OpenTokSessionListener
import com.quavavex.video.api.opentok.OpenTokStreamScaleTypeMapper
import com.quavavex.video.api.opentok.OpenTokSubscriberListener
import com.quavavex.video.api.opentok.OpenTokSubscriberPropertyChangeListener
import com.quavavex.video.api.opentok.OpenTokVideoPlatform
import com.quavavex.video.api.opentok.OpenTokVideoPlatformObserver
import com.quavavex.video.api.opentok.OpentokErrorCodeMapper
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lobby's state from the lesson's documents and its video session: the classroom opens when
 * the tutor starts the lesson, and a cancellation that the student didn't make sends the student
 * away.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyStateMapperImplTest {

    /**
     * default() and io() both give Dispatchers.IO. Work sent to main() goes to the main Looper,
     * which under Robolectric runs only when a test idles it, as waitFor does.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.IO
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }
    /**
     * The SupervisorJob keeps one failing child, such as an observe() or a collector, from
     * cancelling the others. tearDown cancels the whole scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With replay = 1, an emit with no subscriber returns at once and is kept for later
     * subscribers. A mapper created after an emit, like the second one in the cancellation test,
     * therefore still gets the last lesson.
     */
    private val lessons = MutableSharedFlow<LessonV2>(replay = 1)
    /**
     * Like lessons, this flow replays the last participant to every new subscriber, so a later
     * mapper first sees the most recent state emitted here.
     */
    private val participants = MutableSharedFlow<LessonParticipant>(replay = 1)

    /** The lesson's documents as the watch socket would deliver them. */
    private val observer = Proxy.newProxyInstance(ClassroomObserver::class.java.classLoader, arrayOf(ClassroomObserver::class.java)) { _, method, _ ->
        when (method.name) {
            "getLessonV2" -> lessons
            "getMyLessonParticipant" -> participants
            "getLessonParticipantByUserId", "getStudentById", "getWhiteboardTimelineById" -> MutableStateFlow(emptyMap<String, Any>())
            "watch", "unwatch", "unwatchAll", "disconnect", "connect" -> Unit
            else -> MutableSharedFlow<Any>()
        }
    } as ClassroomObserver

    /**
     * A fixed platform, distribution and build type handed to the mapper; no test varies them.
     */
    private val environment = object : Environment {
        override val platform: Platform = Platform.Classic
        override val distribution: Distribution = Distribution.China
        override val buildType: BuildType = BuildType.RELEASE
    }

    /**
     * Cancelling here stops both mappers' observe() coroutines and the lobbyEvent collectors
     * launched inside the tests.
     */
    @After
    fun tearDown() = scope.cancel()

    /**
     * Each call builds a new video platform and mapper over the same shared flows, so two calls
     * give two independent observers of the same documents.
     */
    private fun mapper(): LobbyStateMapperImpl {
        // The subscriber, publisher and session listeners below all share this one error-code
        // mapper.
        val errors = OpentokErrorCodeMapper()
        // A real OpenTokVideoPlatform on the Robolectric application context; the three strings go
        // to it as given.
        val platform = OpenTokVideoPlatform(
            ApplicationProvider.getApplicationContext(),
            dispatchers,
            OpenTokVideoPlatformObserver(
                OpenTokSubscriberListener(errors),
                OpenTokPublisherListener(dispatchers, errors),
                OpenTokSessionListener(errors),
                OpenTokSubscriberPropertyChangeListener(),
            ),
            "key", "session", "token",
            OpenTokStreamScaleTypeMapper(),
        )
        // The id "lesson-1" matches the id in lesson() and the lessonId in participant();
        // session(null) is passed as the mapper's session.
        return LobbyStateMapperImpl("lesson-1", platform, observer, session(null), dispatchers, environment).also {
            // observe() runs on the IO scope without being awaited, so mapper state appears only
            // after later polling.
            scope.launch { it.observe() }
        }
    }

    /** The documents as the socket's JSON reads them (no times are set here). */
    private val gson = GsonBuilder().registerTypeAdapter(Instant::class.java, object : TypeAdapter<Instant>() {
        // Writes an Instant as its ISO-8601 text, or a JSON null when the value is null.
        override fun write(out: JsonWriter, value: Instant?) {
            out.value(value?.toString())
        }

        // Instant.parse accepts only ISO-8601 instant text ending in a zone marker such as Z, and
        // throws DateTimeParseException otherwise.
        override fun read(reader: JsonReader): Instant = Instant.parse(reader.nextString())
    }).create()

    /**
     * The state string is pasted into the JSON as it stands, so callers pass the exact constant
     * text, such as "CONFIRMED" or "STARTED". Gson sets only the id, state and tutorId fields.
     */
    private fun lesson(state: String) = gson.fromJson("""{"id":"lesson-1","state":"$state","tutorId":"tutor-1"}""", LessonV2::class.java)

    /**
     * The participant always belongs to lesson-1 and student-1 under the id place-1; its state is
     * a lower-case string such as "lobby" or "cancelled".
     */
    private fun participant(state: String) =
        gson.fromJson("""{"id":"place-1","lessonId":"lesson-1","userId":"student-1","state":"$state"}""", LessonParticipant::class.java)

    /**
     * Checks done() before anything else, so a condition that already holds returns without
     * idling. Otherwise it polls every 10 ms for up to 5 s, running queued main-looper work each
     * round. check throws IllegalStateException("timed out") once the deadline passes.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The order matters: a CONFIRMED lesson and a connected session must leave the classroom
     * WAITING, and only the following STARTED lesson opens it.
     */
    @Test
    fun theClassroomOpensWhenTheTutorStartsTheLesson() {
        val mapper = mapper()
        runBlocking { lessons.emit(lesson("CONFIRMED")) }
        // Waits for both the not-started lesson state and the connection, so the WAITING check
        // runs after the video session has had its chance to connect.
        waitFor { mapper.viewState.value.lessonState == LessonState.NOT_STARTED && mapper.viewState.value.connected }
        assertEquals(ClassroomState.WAITING, mapper.classroomState.value)

        // STARTED replaces CONFIRMED as the replayed lesson, and the mapper is expected to move to
        // OPEN.
        runBlocking { lessons.emit(lesson("STARTED")) }
        waitFor { mapper.classroomState.value == ClassroomState.OPEN }
    }

    @Test
    fun onlyACancellationThatTheStudentDidNotMakeSendsTheStudentAway() {
        val mapper = mapper()
        // Receives every LobbyEvent the first mapper emits from the moment its collector starts.
        val events = mutableListOf<LobbyEvent>()
        // Launched before any participant is emitted, so an event caused by the cancelled place
        // would be recorded.
        scope.launch { mapper.lobbyEvent.collect { events += it } }
        runBlocking { lessons.emit(lesson("CONFIRMED")) }
        waitFor { mapper.viewState.value.lessonState == LessonState.NOT_STARTED }

        // Marking the cancellation as the student's before the cancelled place arrives is what
        // should keep the mapper from sending the student away.
        mapper.onStudentInitiatedCancellation()
        runBlocking { participants.emit(participant("cancelled")) }
        // There is no event to wait for, so 30 rounds of 10 ms (about 300 ms) with looper idling
        // give the mapper time to emit anything it would before the list is checked.
        repeat(30) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(events.isEmpty())

        // A second mapper on which onStudentInitiatedCancellation is never called. On subscribing
        // it gets the replayed CONFIRMED lesson and the replayed cancelled place.
        val other = mapper()
        val otherEvents = mutableListOf<LobbyEvent>()
        scope.launch { other.lobbyEvent.collect { otherEvents += it } }
        // NOT_STARTED here comes only from the replayed CONFIRMED lesson, since nothing is emitted
        // to lessons again.
        waitFor { other.viewState.value.lessonState == LessonState.NOT_STARTED }
        // Emitting lobby and then cancelled gives the running second mapper a move from lobby to
        // cancelled; the first mapper receives both emissions as well.
        runBlocking { participants.emit(participant("lobby")); participants.emit(participant("cancelled")) }
        // Passes once the cancellation the student did not make has produced LessonCancelled on
        // the second mapper.
        waitFor { LobbyEvent.LessonCancelled in otherEvents }
    }
}
