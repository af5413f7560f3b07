/*
 * Plays a lesson recording above its chat, and changes the layout depending on whether the chat
 * has a video URL. onCreate parses the tutor and chat from the JSON arguments and sends
 * Initialized once. onViewCreated sets the toolbar and a tutor-profile menu item, mirrors
 * VideoViewViewModel's uiState into the loading and container views while started, and reacts to
 * its effects. Whichever of MessagesFragment and CompletedLessonChatFragment is added first keeps
 * fragment_container, because both skip a filled container. With a URL, the content type is
 * fetched off the main thread before playVideo.
 */
package com.quavavex.featuredump

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.PlayerView
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.featuredump.viewmodel.VideoViewEffect
import com.quavavex.featuredump.viewmodel.VideoViewEvent
import com.quavavex.featuredump.viewmodel.VideoViewViewModel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The recording of a past lesson: the video on top and, below it, the lesson's text chat (or, for
 * a lesson with a lesson plan, its slides and messages). Arguments: title, tutorJson, chatJson.
 */
@AndroidEntryPoint
class VideoViewFragment : Hilt_VideoViewFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    override val TAG: String = "VideoViewFragment"

    private val viewModel: VideoViewViewModel by viewModels()

    private lateinit var tutor: Tutor
    /**
     * Read by onConfigurationChanged, which relies on onCreate having set it; reading an unset
     * lateinit throws.
     */
    private lateinit var chat: Chat

    /**
     * These wrappers are held only from onViewCreated to onDestroyView, so a configuration change
     * without a view leaves them alone.
     */
    private var videoWrapper: View? = null
    private var fragmentWrapper: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gson = QuavavexClient.getGsonWithBindings()
        val args = requireArguments()
        tutor = gson.fromJson(args.getString(EXTRA_TUTOR), Tutor::class.java)
        chat = gson.fromJson(args.getString(EXTRA_CHAT), Chat::class.java)
        // Only on the first creation: a recreated fragment keeps its view model's state.
        if (savedInstanceState == null) viewModel.onEvent(VideoViewEvent.Initialized(chat))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title argument wins, and the tutor's display name is used only when that argument is
        // absent.
        val title = arguments?.getString(EXTRA_TITLE) ?: tutor.displayName
        setupCenterTitleToolbar(view, title, appBarConfig)
        // Bound to viewLifecycleOwner at RESUMED, so the menu item shows only while the view is
        // resumed and goes away with it.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.chat_history_actions, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for other ids leaves them to other handlers.
                if (menuItem.itemId != R.id.tutor_profile) return false
                viewModel.onEvent(VideoViewEvent.TutorClickedEvent(tutor))
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        videoWrapper = view.requireViewById(R.id.video_wrapper)
        fragmentWrapper = view.requireViewById(R.id.fragment_wrapper)
        setPlayerView(view.requireViewById<PlayerView>(R.id.video))
        val loading = view.requireViewById<View>(R.id.loading)
        val fragmentContainer = view.requireViewById<View>(R.id.fragment_container)

        val videoUrl = chat.videoURL
        if (videoUrl == null) {
            // Nothing to play: the chat takes the whole screen.
            videoWrapper?.visibility = View.GONE
            // A height of 0 with weight 1 gives the chat wrapper all the vertical space left in
            // the LinearLayout.
            fragmentWrapper?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines collect state and effects side by side, and both are
                // cancelled when the view drops below STARTED.
                launch {
                    viewModel.uiState.collect { state ->
                        loading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                        fragmentContainer.visibility = if (state.isLoading) View.GONE else View.VISIBLE
                        // Added once, only when loading has ended with at least one message and
                        // the container is still empty. For example, a state with isLoading false
                        // and three messages adds it, and later states change nothing.
                        if (!state.isLoading && state.messages.isNotEmpty() &&
                            childFragmentManager.findFragmentById(R.id.fragment_container) == null
                        ) {
                            childFragmentManager.beginTransaction()
                                .add(R.id.fragment_container, MessagesFragment.newInstance(state.messages, tutor))
                                .commit()
                        }
                    }
                }
                launch {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            VideoViewEffect.ShowCompletedLessonFragment -> showCompletedLesson()
                        }
                    }
                }
            }
        }

        if (videoUrl != null) {
            // Not tied to STARTED, so the HEAD request and playVideo run once per view and are
            // cancelled only when the view is destroyed; contentType may be null.
            viewLifecycleOwner.lifecycleScope.launch {
                // The server's content type tells the player whether the url is a stream.
                val contentType = withContext(Dispatchers.IO) { contentTypeOf(videoUrl) }
                playVideo(videoUrl, contentType)
            }
        }
    }

    private fun showCompletedLesson() {
        // Skips when MessagesFragment or an earlier call already filled the container.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val args = requireArguments()
        val fragment = CompletedLessonChatFragment()
        fragment.arguments = Bundle().apply {
            // The raw JSON argument strings are passed on unchanged, not the parsed objects.
            putString(CompletedLessonChatFragment.EXTRA_TUTOR, args.getString(EXTRA_TUTOR))
            putString(CompletedLessonChatFragment.EXTRA_CHAT, args.getString(EXTRA_CHAT))
        }
        childFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
    }

    /**
     * Works through the saved wrapper, so nothing changes while no view exists. For example,
     * landscape with a video URL hides the chat, and portrait shows it again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape gives the whole screen to the video, when there is one.
        fragmentWrapper?.visibility =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && chat.videoURL != null) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoWrapper = null
        fragmentWrapper = null
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_TUTOR = "tutorJson"
        const val EXTRA_CHAT = "chatJson"

        /** The Content-Type that the server sends for [url] (a HEAD request), or null. */
        internal fun contentTypeOf(url: String): String? = runCatching {
            // Any exception, such as a malformed URL, a non-HTTP connection failing the cast or a
            // network error, becomes null through runCatching.
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
                connection.connect()
                connection.contentType
            } finally {
                // Runs even when connect throws, and the outer runCatching still turns that error
                // into null.
                connection.disconnect()
            }
        }.getOrNull()
    }
}
