/*
 * Shows one lesson slide, either as an image loaded through Coil or as a page in a zoomable web
 * view. A click anywhere on the item reports the item view and its adapter position to the
 * optional listener.
 */
package com.quavavex.quavavex.courses

import android.graphics.Color
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.api.load

import com.quavavex.quavavex.R
import com.quavavex.quavavex.RecyclerViewClickListener
import com.quavavex.quavavex.view.QuavavexWebView

class LessonSlideViewHolder(val view: View, private val listener: RecyclerViewClickListener?) : RecyclerView.ViewHolder(view), View.OnClickListener {

    init {
        view.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        listener?.onItemClick(view, adapterPosition)
    }

    /**
     * The view with id slide must be an ImageView when showImage is true and a QuavavexWebView
     * otherwise.
     */
    fun bind(imageUrl: String, showImage: Boolean) {
        if (showImage) {
            view.findViewById<ImageView>(R.id.slide).load(imageUrl)
        } else {
            val slide = view.findViewById<QuavavexWebView>(R.id.slide)
            slide.setBackgroundColor(Color.TRANSPARENT)
            // With a plain WebViewClient, link navigation stays inside this view instead of going
            // to another app.
            slide.webViewClient = WebViewClient()
            slide.settings.builtInZoomControls = true
            slide.loadUrl(imageUrl)
        }
    }
}
