/*
 * Integration test that runs ClassroomObserverImpl on a real Watcher: a websocket through OkHttp
 * to the test backend, the endpoint WebSocketWatchModule builds for the student role, and the
 * app's watchable list. The test connects on an IO scope and waits for CONNECTED. It then watches
 * two participant documents, changes them in the backend store and waits on the observer's flows.
 */
package com.quavavex.classroom

import com.quavavex.lessonv2.schedule.session
import com.quavavex.lessonv2.schedule.user
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.network.AuthedHeaderInterceptor
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.network.websocket.WebSocketUrlProviderImpl
import com.quavavex.network.websocket.WebsocketConnection
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.core.AppBackend
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.user.AuthRoleProvider
import com.quavavex.ws.watch.WatchableRegister
import com.quavavex.ws.watch.Watcher
import com.quavavex.ws.watch.di.WebSocketWatchModule
import com.quavavex.ws.watch.model.WatchableModel
import com.quavavex.ws.watchable.provider.WatchableProviderImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The classroom's view of its lesson over the app's watch socket and the backend replacement: each
 * participant's changes land in the map by user, and only the signed-in student's own place comes
 * out as theirs.
 */
@RunWith(RobolectricTestRunner::class)
class ClassroomObserverImplTest {
    private val backend = AppBackend()
    /**
     * connect() runs in this scope, apart from runBlocking, so the test body continues while it
     * runs; tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val watcher = Watcher(
        object : WatchableRegister.Factory {
            // Builds a WatchableRegister directly from the model list, with no injection.
            override fun create(models: List<WatchableModel>) = WatchableRegister(models)
        },
        DefaultDispatcherProvider(),
        ReconnectHandler(),
        WebsocketConnection(
            WebSocketFactory(WebSocketUrlProviderImpl(), OkHttpClient(), AuthedHeaderInterceptor(backend.headers, backend.serverEnvironment), backend.headers),
        ),
        WebSocketWatchModule.provideWsEndpoint(
            object : AuthRoleProvider {
                override fun provide() = "student"
            },
            backend.serverEnvironment,
        ),
        WatchableProviderImpl(),
    )
    /**
     * The user JSON holds only a userId, set to the backend's student id; the test expects that
     * student's participant to come out as myLessonParticipant.
     */
    private val observer = ClassroomObserverImpl(watcher, session(user("""{"userId":"${AppBackend.STUDENT_ID}"}""")), DefaultDispatcherProvider())

    @After
    fun tearDown() {
        // Cancels the connect coroutine first, then disconnects the observer, and only then closes
        // the backend.
        scope.cancel()
        observer.disconnect()
        backend.close()
    }

    @Test
    fun aRaisedHandOfTheStudentIsTheirsWhileAnotherStudentsChangeOnlyUpdatesTheMap() = runBlocking {
        val mine = place(AppBackend.STUDENT_ID)
        val other = place("5f1a0000000000000000feed")
        scope.launch { observer.connect() }
        // Every wait is bounded at 10 seconds, so a lost update fails the test instead of hanging
        // it.
        withTimeout(10_000) { watcher.status.first { it == WebsocketConnectionStatus.CONNECTED } }

        observer.watch("lesson_participants", setOf(mine, other))
        // Both places are watched, yet the first myLessonParticipant must be the student's own,
        // with no raised hand yet.
        val joined = withTimeout(10_000) { observer.myLessonParticipant.first() }
        assertEquals(mine, joined.id)
        assertNull(joined.raisedHandAt)

        backend.server.store.update("lesson_participants", other, mapOf("isCaptionOn" to true))
        withTimeout(10_000) { observer.lessonParticipantByUserId.first { it["5f1a0000000000000000feed"]?.isCaptionOn == true } }
        // After the other student's caption change, the cached participant of mine is still the
        // student's own.
        assertEquals(mine, observer.myLessonParticipant.replayCache.single().id)

        // Raising the student's hand, stored as current millis, must reach both
        // myLessonParticipant and the map entry under the student id.
        backend.server.store.update("lesson_participants", mine, mapOf("raisedHandAt" to System.currentTimeMillis()))
        val raised: LessonParticipant = withTimeout(10_000) { observer.myLessonParticipant.first { it.raisedHandAt != null } }
        assertEquals(mine, raised.id)
        assertNotNull(observer.lessonParticipantByUserId.value.getValue(AppBackend.STUDENT_ID).raisedHandAt)
    }

    /**
     * Inserts a student participant of lesson class-lesson and returns its document id as a
     * string. The watch uses these document ids, while the map is keyed by user id.
     */
    private fun place(userId: String): String = backend.server.store.insert(
        "lesson_participants",
        mapOf("lessonId" to "class-lesson", "userId" to userId, "role" to "student", "state" to "classroom"),
    )["id"].toString()
}
