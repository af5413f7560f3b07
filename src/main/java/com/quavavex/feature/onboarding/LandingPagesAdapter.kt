/*
 * Pages a fixed list of landing items through a RecyclerView, inflating one item layout per view
 * holder. Binding sets the title and subtitle and starts an image load through Coil.
 */
package com.quavavex.feature.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.quavavex.feature.onboarding.databinding.ViewLandingPageItemBinding
import com.quavavex.feature.onboarding.viewmodel.LandingPageItem

class LandingPagesAdapter(private val data: List<LandingPageItem>) :
  RecyclerView.Adapter<LandingPagesAdapter.LandingPagesViewHolder>() {

  override fun getItemCount() = data.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingPagesViewHolder {
    // The parent is passed only for layout params; RecyclerView attaches the view itself, so
    // attachToRoot stays false.
    val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.view_landing_page_item, parent, false)
    return LandingPagesViewHolder(inflatedView)
  }

  override fun onBindViewHolder(holder: LandingPagesViewHolder, position: Int) {
    val itemData = data[position]
    holder.bind(itemData)
  }

  class LandingPagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder and reused each time the holder is rebound.
     */
    private val binding = ViewLandingPageItemBinding.bind(view)

    fun bind(data: LandingPageItem) {
      binding.landingTitle.setText(data.title)
      binding.landingSubtitle.setText(data.subtitle)
      val imageView: ImageView = binding.landingImg
      // The load is enqueued asynchronously, so the image arrives after bind returns, using
      // imageId as the request data.
      Coil.imageLoader(imageView.context).enqueue(
        ImageRequest.Builder(imageView.context).data(data.imageId).target(imageView).build()
      )
    }
  }
}
