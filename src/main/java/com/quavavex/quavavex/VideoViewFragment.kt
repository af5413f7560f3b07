/*
 * Plays a lesson video above a chat panel, using a tutor and a chat parsed from JSON navigation
 * arguments. onAttach builds the view model first, because onCreate sends it an Initialized event
 * for the chat straight away. onCreateView links the view model's LiveData to the screen. A
 * loading flag swaps the spinner with the chat container, and one-shot events add either a
 * messages fragment or a completed-lesson fragment into the wrapper. A background HEAD request
 * finds the video's content type before the base class's playVideo starts playback, and landscape
 * orientation hides the chat.
 */
package com.quavavex.quavavex

import com.quavavex.legacycommon.QuavavexClient
import android.content.Context
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quavavex.quavavex.model.Chat
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.utils.setupCenterTitleToolbar
import com.quavavex.quavavex.viewmodel.VideoViewEvent
import com.quavavex.quavavex.viewmodel.VideoViewViewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class VideoViewFragment : BaseVideoFragment() {

    // business
    private lateinit var tutor: Tutor
    private lateinit var chat: Chat

    // layout
    private lateinit var videoWrapper: RelativeLayout
    private lateinit var fragmentWrapper: LinearLayout
    private lateinit var loadingView: LottieAnimationView

    // viewmodel
    private lateinit var viewModel: VideoViewViewModel

    override val TAG = this::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory comes from MainActivity's component, so hosting this fragment in any other
        // activity throws ClassCastException at this cast.
        viewModel = ViewModelProvider(this, (requireActivity() as MainActivity).mainActivityComponent.videoViewViewModelFactory).get(VideoViewViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gson = QuavavexClient.getGsonWithBindings()
        // Both arguments are decoded with the client's Gson bindings, under the same keys as the
        // companion constants.
        tutor = gson.fromJson(VideoViewFragmentArgs.fromBundle(requireArguments()).tutorJson, Tutor::class.java)
        chat = gson.fromJson(VideoViewFragmentArgs.fromBundle(requireArguments()).chatJson, Chat::class.java)

        // Sent on every onCreate, so a recreated fragment sends Initialized again.
        viewModel.onEvent(VideoViewEvent.Initialized(chat))
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_video_view, container, false).also {
            setupCenterTitleToolbar(this, it, tutor.displayName)
        }

        // ui
        videoWrapper = view.findViewById(R.id.video_wrapper)
        setPlayerView(view.findViewById(R.id.video))
        loadingView = view.findViewById(R.id.loading)

        loadingView.playAnimation()
        loadingView.repeatCount = LottieDrawable.INFINITE
        loadingView.visibility = View.VISIBLE

        fragmentWrapper = view.findViewById(R.id.fragment_wrapper)
        val fragmentContainer = view.findViewById<LinearLayout>(R.id.fragment_container)

        // A weight of 2 with zero height lets the wrapper share vertical space by weight. Without
        // a video URL, the wrapper keeps its layout-file parameters.
        if (chat.videoURL != null){
            // Share the screen between the video and the chat.
            fragmentWrapper.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2F)
        }

        // If true, the spinner shows and the chat container is gone; if false, the reverse.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            loadingView.visibility = if (it) View.VISIBLE else View.GONE
            fragmentContainer.visibility = if (it) View.GONE else View.VISIBLE
        })

        viewModel.talonChatMessages.observe(viewLifecycleOwner, Observer {
            // A null result means there is no content to use, so no MessagesFragment is added.
            val messages = it.getContentIfNotHandled()
            if (messages != null) {
                val fragment = MessagesFragment.newInstance(messages, "talonchat", false, chat, chat.id, tutor)

                childFragmentManager.beginTransaction()
                        .add(R.id.fragment_wrapper, fragment)
                        .commit()
            }
        })

        viewModel.showCompletedLessonFragment.observe(viewLifecycleOwner, Observer {
            // Compared with true because the event content is nullable, so null and false both
            // skip this.
            if (it.getContentIfNotHandled() == true) {
                val fragment = CompletedLessonChatFragment()
                val bundle = Bundle()
                // The raw JSON strings are passed on unchanged, under the keys this fragment
                // itself reads.
                bundle.putString("tutorJson", VideoViewFragmentArgs.fromBundle(requireArguments()).tutorJson)
                bundle.putString("chatJson", VideoViewFragmentArgs.fromBundle(requireArguments()).chatJson)
                fragment.arguments = bundle
                childFragmentManager.beginTransaction()
                        .add(R.id.fragment_wrapper, fragment)
                        .commit()
            }
        })

        // Look up the video's content type before playing it.
        object : AsyncTask<Void, Void, String?>() {
            override fun doInBackground(vararg p0: Void?): String? {
                // With no video URL the task returns null at once, and onPostExecute then skips
                // playback.
                val videoURL = chat.videoURL ?: return null
                var connection: HttpURLConnection? = null
                return try {
                    val url = URL(videoURL)
                    connection = url.openConnection() as HttpURLConnection
                    // HEAD fetches only the headers, so the content type is known without
                    // downloading the video.
                    connection.requestMethod = "HEAD"
                    connection.connect()
                    connection.contentType
                } catch (e: IOException) {
                    // Any IOException, including a malformed URL, gives a null content type.
                    // Playback is still attempted, with a null type.
                    null
                } finally {
                    // Runs on success and on failure. connection stays null if the URL could not
                    // be built or opened.
                    connection?.disconnect()
                }
            }

            override fun onPostExecute(mediaContentType: String?) {
                // Runs on the main thread once the lookup finishes, and reads videoURL again
                // instead of using the background result.
                chat.videoURL?.let { playVideo(it, mediaContentType) }
            }
        }.execute()

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.chat_history_actions, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the tutor_profile item is handled here, as a TutorClickedEvent; other items go to
        // the superclass.
        if (item.itemId == R.id.tutor_profile) {
            viewModel.onEvent(VideoViewEvent.TutorClickedEvent(tutor))
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the chat wrapper so the video gets the screen; every other orientation
        // shows both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fragmentWrapper.visibility = View.GONE
            videoWrapper.visibility = View.VISIBLE
        } else {
            fragmentWrapper.visibility = View.VISIBLE
            videoWrapper.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Same strings as the literal keys put into the completed-lesson bundle.
         */
        const val EXTRA_TUTOR = "tutorJson"
        const val EXTRA_CHAT = "chatJson"
    }
}
