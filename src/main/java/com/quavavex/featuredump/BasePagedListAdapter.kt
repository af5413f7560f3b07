/*
 * Adds one trailing footer row to a paged RecyclerView adapter, so the reported count is always
 * the data count plus one. The footer shows loading progress or a retry button, driven by a
 * PagingStatus LiveData. Subclasses supply data rows through the onCreateData, onBindData and
 * onDataViewRecycled hooks. The adapter keeps the footer holder only while it is bound, and it
 * applies status changes to the footer holder only.
 */
package com.quavavex.featuredump

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show

abstract class BasePagedListAdapter<T : Any, VH : RecyclerView.ViewHolder, DVH : RecyclerView.ViewHolder>(
  diffItemCallback: DiffUtil.ItemCallback<T>,
  private val pagingStatus: LiveData<PagingStatus>,
  viewLifecycleOwner: LifecycleOwner,
) : PagedListAdapter<T, VH>(diffItemCallback) {
  /**
   * Set on bind and cleared on recycle, so status updates are dropped while the footer is off
   * screen.
   */
  private var footerViewHolder: FooterViewHolder? = null

  /**
   * The observer is tied to the view lifecycle owner, so updates stop when that lifecycle is
   * destroyed.
   */
  init {
    pagingStatus.observe(viewLifecycleOwner) { setProgressBarState(it) }
  }

  final override fun getItemCount(): Int {
    return super.getItemCount() + 1
  }

  /**
   * Use this instead of getItemCount when the footer row must be excluded.
   */
  fun getDataItemCount(): Int {
    return super.getItemCount()
  }

  final override fun getItemViewType(position: Int): Int {
    if (isFooterViewType(position)) {
      return VIEW_TYPE_FOOTER
    } else {
      return getDataItemViewType(position)
    }
  }

  final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    val inflater = LayoutInflater.from(parent.context)
    return if (viewType == VIEW_TYPE_FOOTER) {
      val view = inflater.inflate(R.layout.view_list_footer, parent, false)
      // The cast is unchecked, so at runtime the footer holder is accepted as VH.
      FooterViewHolder(view) as VH
    } else {
      onCreateDataViewHolder(parent, viewType) as VH
    }
  }

  final override fun onBindViewHolder(holder: VH, position: Int) {
    if (holder is FooterViewHolder) {
      footerViewHolder = holder
      // Re-applies the latest status, since changes made while the footer was detached were never
      // shown.
      pagingStatus.value?.let { setProgressBarState(it) }
    } else {
      onBindDataViewHolder(holder.asDataVH(), position)
    }
  }

  final override fun onViewRecycled(holder: VH) {
    super.onViewRecycled(holder)
    if (holder is FooterViewHolder) {
      footerViewHolder = null
    } else {
      onDataViewRecycled(holder.asDataVH())
    }
  }

  /**
   * Loading shows a spinner. Success hides the footer but keeps its size. EndOfList collapses it
   * to 0×0. Error shows a retry button wired to the status's callback.
   */
  internal fun setProgressBarState(pagingStatus: PagingStatus) {
    footerViewHolder?.let { viewHolder ->
      if (pagingStatus is PagingStatus.Loading) {
        viewHolder.view.show()
        viewHolder.progressBar.show()
        viewHolder.retryButton.hide()
        viewHolder.view.layoutParams = viewHolder.view.layoutParams?.apply {
          width = ViewGroup.LayoutParams.MATCH_PARENT
          height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
      } else if (pagingStatus is PagingStatus.Success) {
        viewHolder.view.hide()
        viewHolder.view.layoutParams = viewHolder.view.layoutParams?.apply {
          width = ViewGroup.LayoutParams.MATCH_PARENT
          height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
      } else if (pagingStatus is PagingStatus.EndOfList) {
        // Zero width and height remove the footer's space at the end of the list, not just its
        // content.
        viewHolder.view.hide()
        viewHolder.view.layoutParams = viewHolder.view.layoutParams?.apply {
          width = 0
          height = 0
        }
      } else if (pagingStatus is PagingStatus.Error) {
        viewHolder.view.show()
        viewHolder.progressBar.hide()
        with(viewHolder.retryButton) {
          show()
          setOnClickListener { pagingStatus.retry() }
        }
      }
    }
  }

  private fun isFooterViewType(position: Int): Boolean {
    // The footer is always the last position: with 10 data items it sits at position 10.
    return position == itemCount - 1
  }

  /**
   * Fails fast if a non-footer holder is not a DVH, rather than passing a wrong type to subclass
   * hooks.
   */
  private fun VH.asDataVH(): DVH {
    return this as? DVH
      ?: throw IllegalStateException("$this is not of the declared data view holder type")
  }

  /**
   * Overrides must not return VIEW_TYPE_FOOTER, or a data row would be inflated as the footer.
   */
  protected open fun getDataItemViewType(position: Int): Int {
    return VIEW_TYPE_DATA
  }

  protected abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): DVH

  protected abstract fun onBindDataViewHolder(holder: DVH, position: Int)

  protected open fun onDataViewRecycled(holder: DVH) {}

  class FooterViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val progressBar: ProgressBar = view.findViewById(R.id.list_footer_progressbar)
        as ProgressBar
    val retryButton: Button = view.findViewById(R.id.retry_button)
        as Button
  }

  /**
   * Both constants must differ from every type that getDataItemViewType returns.
   */
  companion object {
    protected val VIEW_TYPE_FOOTER = 1809132454
    protected val VIEW_TYPE_DATA = -25005963
  }
}
