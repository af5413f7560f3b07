/*
 * Plays a pre-roll video before the classroom and lets the student exit or skip it once a delay
 * supplied by the shared ClassroomViewModel has passed. The video URL and the skip delay both come
 * from flows on the view model. The exit button, the skip button and the end of playback all
 * report back to the view model as ClassroomEvents rather than navigating here. The binding exists
 * only between onCreateView and onDestroyView, and both collectors are tied to the view lifecycle.
 * The action bar is hidden on resume and shown again on stop.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.legacycommon.disableFullscreen
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.databinding.FragmentPreRollVideoBinding
import com.quavavex.featuredump.viewmodel.ClassroomEvent
import com.quavavex.featuredump.viewmodel.ClassroomViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PreRollVideoFragment : Hilt_PreRollVideoFragment(), ClassroomNavGraphFragmentInterface {
    private var _binding: FragmentPreRollVideoBinding? = null
    /**
     * Set on the first playback end, so only that first end sends SkipToClassroom and later ends
     * send nothing.
     */
    private var videoDidFinishPlaying = false

    override val surfaceTag: SurfaceTag = SurfaceTag.VIDEO_VIEW

    /**
     * Scoped to the navGraphId navigation graph, so fragments in that graph share one
     * ClassroomViewModel instance.
     */
    override val viewModel: ClassroomViewModel by hiltNavGraphViewModels(navGraphId)

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPreRollVideoBinding.inflate(inflater, container, false)
        val rootView = binding.root

        val videoView = binding.video
        setPlayerView(videoView)

        binding.exitButton.setOnClickListener { view ->
            view.isClickable = false
            view.isEnabled = false
            viewModel.onEvent(ClassroomEvent.ExitClassroom)
            // When the fragment has no activity, fullscreen and the keep-screen-on flag are left
            // as they are.
            activity?.apply {
                disableFullscreen()
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            view.isClickable = true
            view.isEnabled = true
        }

        binding.skipButton.setOnClickListener { view ->
            view.isClickable = false
            view.isEnabled = false
            viewModel.onEvent(ClassroomEvent.SkipToClassroom)
            view.isClickable = true
            view.isEnabled = true
        }

        setOnPlaybackEnded {
            if (!videoDidFinishPlaying) {
                viewModel.onEvent(ClassroomEvent.SkipToClassroom)
            }
            videoDidFinishPlaying = true
        }
        return rootView
    }

    override val mainActivity: MainActivity?
        get() = activity as? MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only runs when the host is MainActivity; under any other activity, classroom fullscreen
        // is skipped.
        mainActivity?.enableClassroomFullscreen()
        registerObservers()
    }

    private fun registerObservers() {
        // launchWhenStarted pauses collection while the view is below STARTED, and null URLs are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.prerollVideoUrl.collect { videoUrl ->
                videoUrl?.let {
                    playVideo(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels a pending delay when a new value arrives; for example, 5000
            // followed one second later by 2000 shows the buttons two seconds after the second
            // value.
            viewModel.skipDelayMillis.collectLatest { skipDelay ->
                delay(skipDelay)
                binding.exitButton.visibility = View.VISIBLE
                binding.skipButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onStop() {
        // Pairs with the hide in onResume, so the action bar comes back when the video screen
        // leaves the foreground.
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onDestroyView() {
        // Cleared before super so views are not held past the view's lifetime.
        _binding = null
        super.onDestroyView()
    }
}
