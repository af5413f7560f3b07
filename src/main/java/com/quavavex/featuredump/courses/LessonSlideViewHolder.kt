/*
 * Shows one slide per row by loading its URL, either as an image or as a web page, into the view
 * with id slide. Taps anywhere on the row are forwarded to the optional listener.
 */
package com.quavavex.featuredump.courses

import android.graphics.Color
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.quavavex.common.RecyclerViewClickListener
import com.quavavex.featuredump.R
import com.quavavex.uicomponent.QuavavexWebView

/**
 * Every layout bound here needs a view with id slide: an ImageView for images, a QuavavexWebView
 * otherwise.
 */
class LessonSlideViewHolder(val view: View, private val listener: RecyclerViewClickListener?) :
    RecyclerView.ViewHolder(view), View.OnClickListener {
    init {
        view.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // With no listener the tap is ignored, and the position passed is the adapter position at
        // the moment of the tap.
        listener?.onItemClick(view, adapterPosition)
    }

    fun bind(imageUrl: String, showImage: Boolean) {
        if (showImage) {
            val mImageView = view.findViewById<ImageView>(R.id.slide)
            // Coil loads the image asynchronously, so it appears after bind has returned.
            Coil.imageLoader(mImageView.context)
                .enqueue(
                    ImageRequest.Builder(mImageView.context)
                        .data(imageUrl)
                        .target(mImageView).build()
                )
        } else {
            val mWebView = view.findViewById<QuavavexWebView>(R.id.slide)
            mWebView.setBackgroundColor(Color.TRANSPARENT)
            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to another app.
            mWebView.webViewClient = WebViewClient()
            mWebView.settings.builtInZoomControls = true
            mWebView.loadUrl(imageUrl)
        }
    }
}
