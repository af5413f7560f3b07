/*
 * Puts a ConversationArrayAdapter into a RecyclerView on a real Robolectric activity, with one
 * text message from a sender. Coil's global image loader is replaced by one whose interceptor
 * records each request's data and fails the load. The tutor is set only after the first layout,
 * and the test then checks that the newest image request is that tutor's avatar URL. The @After
 * reset removes the recording loader from Coil's shared state so it does not leak into later
 * tests.
 */
package com.quavavex.featuredump

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.model.MessagePart
import com.quavavex.legacycommon.model.MessagePartContainer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The classroom's text chat list. Images are not fetched: the test records what each load asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationArrayAdapterTest {
    /**
     * Coil's loader is process-wide; without this reset, the recording loader set below would
     * serve every later test in the run.
     */
    @After
    fun forgetImageLoader() = Coil.reset()

    @Test
    fun `a tutor known after the chat is shown gets their avatar on the messages already there`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val requested = mutableListOf<Any>()
        // The interceptor returns an ErrorResult without calling chain.proceed, so nothing is
        // fetched. Each request's data, which is the URL string the adapter asked for, is still
        // appended to requested.
        Coil.setImageLoader(ImageLoader.Builder(activity).components {
            add(object : Interceptor {
                override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
                    requested += chain.request.data
                    return ErrorResult(null, chain.request, IllegalStateException("not fetched"))
                }
            })
        }.build())
        // The third argument, "tutor-1", is the same id as the userId of the tutor set further
        // down. That equality is what links this message to the avatar.
        val hello = MessagePartContainer(listOf(MessagePart("text", "hello")), "m1", "tutor-1", false, null)
        val adapter = ConversationArrayAdapter(
            listOf(hello), userFromJson("""{"userId":"u1"}"""), null, {}, {},
            ImageUrlProvider(ServerEnvironment.custom("https://server.test")), "https://server.test",
        )
        activity.setContentView(RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        })
        // Idling the main looper lets the RecyclerView lay out and bind the message while no tutor
        // is known. Any avatar request seen later therefore has to come from a rebind after
        // setTutor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        adapter.setTutor(tutorFromJson("""{"userId":"tutor-1","avatarDynamicUrl":"https://cdn.test/amelia.png"}"""))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        // lastOrNull looks only at the newest request, so loads made during the first bind do not
        // count. If nothing was requested at all, it gives null and the assertion fails.
        assertEquals("https://cdn.test/amelia.png", requested.lastOrNull())
    }
}
