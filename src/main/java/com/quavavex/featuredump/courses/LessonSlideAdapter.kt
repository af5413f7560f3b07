/*
 * Feeds a list of slide URLs into a RecyclerView. The item layout depends on step and smallScale,
 * and the rendering mode depends on step alone: step 2 items are shown as web pages, and every
 * other step loads each URL as an image. setData replaces the whole list and redraws every row.
 */
package com.quavavex.featuredump.courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavavex.common.RecyclerViewClickListener
import com.quavavex.common.utils.isLargeScreen
import com.quavavex.featuredump.R

class LessonSlideAdapter(
    private val listener: RecyclerViewClickListener?,
    private val step: Int,
    private val smallScale: Boolean = false,
) :
    RecyclerView.Adapter<LessonSlideViewHolder>() {
    private var data: MutableList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonSlideViewHolder {
        val layoutRes = LayoutInflater.from(parent.context)
        // For example, step 1 with smallScale on a large screen inflates view_lesson_slides_large,
        // while step 3 without smallScale falls to the else branch and inflates
        // view_pre_lesson_slides.
        val view: View = when (step) {
            1 -> {
                if (smallScale) {
                    if (parent.isLargeScreen()) layoutRes.inflate(
                        R.layout.view_lesson_slides_large,
                        parent,
                        false
                    )
                    else layoutRes.inflate(
                        R.layout.view_lesson_slides_small,
                        parent,
                        false
                    )
                } else {
                    layoutRes.inflate(
                        R.layout.view_lesson_slides,
                        parent,
                        false
                    )
                }
            }
            // This layout must hold a QuavavexWebView with id slide, because step 2 binds each item
            // as a web page.
            2 -> layoutRes.inflate(R.layout.view_lesson_slides_zoom, parent, false)
            else -> {
                if (smallScale) {
                    layoutRes.inflate(R.layout.view_lesson_slides_small, parent, false)
                } else {
                    layoutRes.inflate(R.layout.view_pre_lesson_slides, parent, false)
                }
            }
        }

        return LessonSlideViewHolder(view, listener)
    }

    override fun getItemCount(): Int = data.size

    fun setData(items: List<String>) {
        data.clear()
        // The adapter keeps its own copy of items, so later changes to the caller's list do not
        // reach it until setData is called again.
        data = items.toMutableList()
        notifyDataSetChanged()
    }

    fun getData(): List<String> = data

    /**
     * showImage must agree with the layout chosen in onCreateViewHolder: it is false only for step
     * 2, whose layout holds a web view.
     */
    override fun onBindViewHolder(holder: LessonSlideViewHolder, position: Int) {
        if (step == 2) holder.bind(data[position], false)
        else holder.bind(data[position], true)
    }
}
