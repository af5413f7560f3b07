/*
 * Shows a scrolling list of tutor videos from TutorVideosViewModel, with a loading view in place
 * until the first list arrives. The adapter receives the view model's paging status and the view
 * lifecycle owner. It turns a tutor tap into a TutorClicked event on the view model. The adapter
 * also owns a video player, which the fragment pauses on stop, releases on destroy, and releases
 * before building a new adapter when the view is recreated.
 */
package com.quavavex.featuredump.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.legacycommon.utils.show
import com.quavavex.featuredump.R
import com.quavavex.featuredump.TutorVideosAdapter
import com.quavavex.featuredump.viewmodel.TutorVideosEvent
import com.quavavex.featuredump.viewmodel.TutorVideosViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TutorVideosFragment : Hilt_TutorVideosFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration
    private val viewModel by viewModels<TutorVideosViewModel>()

    private lateinit var loadingContainerView: View
    private lateinit var contentContainerView: View
    private lateinit var videoListView: RecyclerView
    private lateinit var videoListAdapter: TutorVideosAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_tutor_videos, container, false)
        setupCenterTitleToolbar(root, getString(R.string.tutor_videos), appBarConfig)

        loadingContainerView = root.findViewById(R.id.loading_container)

        // Content stays hidden until the first list emission, so only the loading container is
        // visible at first.
        contentContainerView = root.findViewById<View>(R.id.content_container).apply {
            hide()
        }

        // The fragment instance can outlive its view, for example on the back stack, so a second
        // onCreateView finds the old adapter; releasing its player first keeps two players from
        // being held at once.
        if (::videoListAdapter.isInitialized) {
            videoListAdapter.releaseVideoPlayer()
        }
        videoListAdapter = TutorVideosAdapter(
            context = requireContext(),
            pagingStatus = viewModel.pagingStatus,
            viewLifecycleOwner = viewLifecycleOwner,
        ) { tutor ->
            viewModel.onEvent(TutorVideosEvent.TutorClicked(tutor))
        }

        videoListView = contentContainerView.findViewById<RecyclerView>(R.id.video_list).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = videoListAdapter
            // The list's own size does not change with its contents, so item updates skip relayout
            // of the RecyclerView itself.
            setHasFixedSize(true)
        }

        // The observer is bound to the view lifecycle, so it is removed with the view; repeated
        // emissions resubmit the list and re-apply the same hide and show.
        viewModel.videoList.observe(
            viewLifecycleOwner,
            { tutorVideos ->
                videoListAdapter.submitList(tutorVideos)
                loadingContainerView.hide()
                contentContainerView.show()
            }
        )

        return root
    }

    override fun onStop() {
        super.onStop()
        // Playback pauses whenever the fragment leaves the screen, but the player is kept for
        // resume.
        videoListAdapter.pauseVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoListAdapter.releaseVideoPlayer()
    }
}
