/*
 * Shows the image slides of a lesson's pre-lesson and lesson modules in two two-column grids, and
 * opens a horizontally paged dialog at the tapped slide. The view model's module LiveData is
 * reduced to image URL lists, and the grids only receive those lists once the loading LiveData
 * reports false. This ordering relies on both module lists being assigned before loading turns
 * false; reading a lateinit list earlier throws. A single dialog adapter is shared across every
 * modal and is detached when each dialog closes.
 */
package com.quavavex.featuredump.courses

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.common.RecyclerViewClickListener
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.featuredump.R
import com.quavavex.featuredump.viewmodel.LessonSlidesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the pre-lesson and lesson image slides in two grids; tapping a slide opens a swipeable modal.
 */
@AndroidEntryPoint
class LessonSlidesFragment : Hilt_LessonSlidesFragment() {
    private val viewModel: LessonSlidesViewModel by viewModels()

    /**
     * Assigned only by the module observers below, then read by the loading observer and by grid
     * taps.
     */
    lateinit var preLessonModuleUrls: List<String>
    lateinit var lessonModuleUrls: List<String>

    /**
     * Reused by every modal: each opening replaces its data, and dismissal detaches it from the
     * discarded RecyclerView.
     */
    private lateinit var dialogSlideAdapter: LessonSlideAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lesson_complete_slides, container, false)
        // Built without a click listener, unlike the two grid adapters.
        dialogSlideAdapter = LessonSlideAdapter(null, 2)

        val preLessonRecyclerView = view.findViewById<RecyclerView>(R.id.preslides)
        val preLessonSlideAdapter = LessonSlideAdapter(object: RecyclerViewClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The grid position indexes the same list handed to the modal, so tapping the
                // third cell (position 2) opens the dialog on slide index 2.
                showSlideModal(preLessonModuleUrls, container, position)
            }
        }, 1)
        preLessonRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        preLessonRecyclerView.adapter = preLessonSlideAdapter
        preLessonRecyclerView.setHasFixedSize(true)

        val lessonRecyclerView = view.findViewById<RecyclerView>(R.id.slides)
        val lessonSlideAdapter = LessonSlideAdapter(object: RecyclerViewClickListener {
            override fun onItemClick(view: View, position: Int) {
                showSlideModal(lessonModuleUrls, container, position)
            }
        }, 1)
        lessonRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        lessonRecyclerView.adapter = lessonSlideAdapter
        lessonRecyclerView.setHasFixedSize(true)

        // View elements for giving titles to each slides section
        val preLessonTitle: TextView = view.findViewById(R.id.pre_lesson_title)
        val lessonTitle: TextView = view.findViewById(R.id.lesson_title)

        // Keeps only image modules whose data is ImageModuleData with a non-null URL. For example,
        // [image "a", text, image with other data] becomes ["a"].
        viewModel.preLessonModules.observe(viewLifecycleOwner) { modules ->
            preLessonModuleUrls = modules.filter { it.uiType == LessonModule.UIType.IMAGE_MODULE }.mapNotNull { (it.data as? LessonModule.ImageModuleData)?.imgUrl }
        }

        viewModel.lessonModules.observe(viewLifecycleOwner) { modules ->
            lessonModuleUrls = modules.filter { it.uiType == LessonModule.UIType.IMAGE_MODULE }.mapNotNull { (it.data as? LessonModule.ImageModuleData)?.imgUrl }
        }

        // While loading, both titles are hidden. Afterwards, a section with no URLs keeps its
        // title hidden and its grid is never given data.
        viewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            if (loading) {
                preLessonTitle.visibility = View.GONE
                lessonTitle.visibility = View.GONE
            } else {
                if (preLessonModuleUrls.isNotEmpty()) {
                    preLessonTitle.visibility = View.VISIBLE
                    preLessonSlideAdapter.setData(preLessonModuleUrls)
                }
                if (lessonModuleUrls.isNotEmpty()) {
                    lessonTitle.visibility = View.VISIBLE
                    lessonSlideAdapter.setData(lessonModuleUrls)
                }
            }
        }

        // Called after every observer is registered.
        viewModel.loadData()
        return view
    }


    private fun showSlideModal(slideUrls: List<String>, container: ViewGroup?, position: Int) {
        // The container only supplies layout parameters; the view is not attached to it.
        val dialogView = layoutInflater.inflate(R.layout.view_lesson_slides_modal, container, false)
        val modalRecyclerView = dialogView.findViewById<RecyclerView>(R.id.modal_slides)
        dialogSlideAdapter.setData(slideUrls)
        modalRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        modalRecyclerView.adapter = dialogSlideAdapter

        modalRecyclerView.scrollToPosition(position)

        // Allows for swipe of each slide as well as snapping into place
        val snapHelper = PagerSnapHelper()
        // Snaps one slide into place per swipe, giving page-by-page paging.
        snapHelper.attachToRecyclerView(modalRecyclerView)

        // Clearing the adapter on dismiss frees the shared adapter so the next dialog's
        // RecyclerView can take it.
        AlertDialog.Builder(context)
            .setView(dialogView)
            .setOnDismissListener { modalRecyclerView.adapter = null }
            .create()
            .show()
    }
}
