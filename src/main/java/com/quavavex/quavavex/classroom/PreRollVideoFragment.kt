/*
 * Plays a lesson's pre-roll video before the classroom and lets the user exit or skip once a delay
 * has passed. onCreate reads the video url and skip delay from the view model's lesson.
 * onCreateView wires the player, the two buttons and an end-of-playback handler, then starts
 * playback. onViewCreated enters fullscreen and schedules the button reveal. Exiting, skipping and
 * the video ending each send an event to the view model rather than navigating here.
 */
package com.quavavex.quavavex.classroom

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import com.quavavex.quavavex.BaseVideoFragment
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.R
import com.quavavex.quavavex.model.Lesson
import com.quavavex.quavavex.utils.disableFullscreen
import com.quavavex.quavavex.viewmodel.ClassroomEvent
import com.quavavex.quavavex.viewmodel.ClassroomViewModel
import com.google.android.exoplayer2.ui.PlayerView

class PreRollVideoFragment : BaseVideoFragment(), ClassroomNavGraphFragmentInterface {
    override val TAG: String = javaClass.simpleName
    override lateinit var viewModel: ClassroomViewModel

    /**
     * Set on the first playback end, so SkipToClassroom is sent from that handler only once even
     * if the end callback fires again.
     */
    private var videoDidFinishPlaying = false

    private lateinit var skipButton: TextView
    private lateinit var exitButton: AppCompatImageButton
    private lateinit var videoUrl: String
    /**
     * Fallback used when the lesson gives no delay; the reveal in onViewCreated multiplies it by
     * 1000, so 5 becomes 5000 ms.
     */
    private var skipDelaySeconds: Int = 5

    override fun getMainActivity(): MainActivity? {
        return activity as? MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, whose click listeners and playVideo call read the viewModel
        // and videoUrl assigned here.
        findViewModel()?.let { viewModel ->
            this.viewModel = viewModel
            val lesson: Lesson? = viewModel.lesson.value
            lesson?.prerollVideo?.let {
                it.url?.let { url ->
                    videoUrl = url
                }
                // A null delay from the lesson leaves the 5-second default in place.
                it.skipDelaySeconds?.let { seconds ->
                    skipDelaySeconds = seconds
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pre_roll_video, container, false)

        val playerView = view.findViewById<PlayerView>(R.id.video)
        setPlayerView(playerView)

        exitButton = view.findViewById<AppCompatImageButton>(R.id.exit_button).apply {
            setOnClickListener {
                // The button is disabled while the exit event and fullscreen teardown run, then
                // re-enabled, all within this one click callback.
                this.isClickable = false
                this.isEnabled = false
                viewModel.onEvent(ClassroomEvent.ExitClassroom)

                activity?.let {
                    it.disableFullscreen()
                    // Clears keep-screen-on so the display may sleep again after leaving the
                    // classroom.
                    it.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                this.isClickable = true
                this.isEnabled = true
            }
        }
        skipButton = view.findViewById<TextView>(R.id.skip_button).apply {
            setOnClickListener {
                this.isClickable = false
                this.isEnabled = false
                viewModel.onEvent(ClassroomEvent.SkipToClassroom)
                this.isClickable = true
                this.isEnabled = true
            }
        }

        // Registered before playVideo so the end of playback is caught; the guard means a user who
        // already skipped is not moved on twice only if the flag was set, which happens here
        // alone.
        setOnPlaybackEnded {
            if (!videoDidFinishPlaying) {
                viewModel.onEvent(ClassroomEvent.SkipToClassroom)
            }
            videoDidFinishPlaying = true
        }
        playVideo(videoUrl)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fullscreen entered here is undone by the exit button's disableFullscreen call.
        getMainActivity()?.enableClassroomFullscreen()

        // Reveal the exit and skip buttons once the skip delay has passed
        val handler = Handler()
        // The buttons' listeners are already wired; this only makes them visible, e.g. 10000 ms
        // after view creation for a lesson giving 10 seconds.
        handler.postDelayed({
            exitButton.visibility = View.VISIBLE
            skipButton.visibility = View.VISIBLE
        }, (skipDelaySeconds * 1000).toLong())
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }
}
