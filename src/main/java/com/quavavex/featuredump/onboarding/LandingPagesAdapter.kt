/*
 * Shows a fixed list of landing page items in a RecyclerView. Each position inflates
 * view_landing_page_item. The holder then sets the item's title and subtitle and asks Coil's
 * shared image loader to load the item's drawable resource into the image view. The list is held
 * as a read-only property, so the item count and the contents stay constant.
 */
package com.quavavex.featuredump.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.quavavex.featuredump.R
import com.quavavex.featuredump.databinding.ViewLandingPageItemBinding
import com.quavavex.featuredump.viewmodel.LandingPageItem

class LandingPagesAdapter(private val data: List<LandingPageItem>) :
    RecyclerView.Adapter<LandingPagesAdapter.LandingPagesViewHolder>() {

    /**
     * The count equals the list size, which is three when the fragment builds the list.
     */
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingPagesViewHolder {
        // The parent is passed only for its layout params. Passing false leaves attaching the view
        // to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_landing_page_item,
            parent,
            false
        )
        return LandingPagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: LandingPagesViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class LandingPagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder, so each rebind reuses the same view references.
         */
        private val binding: ViewLandingPageItemBinding = ViewLandingPageItemBinding.bind(view)

        fun bind(data: LandingPageItem) {
            binding.landingTitle.text = data.title
            binding.landingSubtitle.text = data.subtitle
            val imageView: ImageView = binding.landingImg
            // enqueue runs asynchronously. The text is set at once, and the image appears only
            // when the request completes.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(data.imageId)
                    .target(imageView)
                    .build()
            )
        }
    }
}
