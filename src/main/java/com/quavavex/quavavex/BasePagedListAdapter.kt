/*
 * Adds one footer row after the paged data rows, and the footer shows the paging state that a
 * LiveData reports. Subclasses create and bind only the data rows, and the final overrides send
 * footer positions and footer holders away from those hooks. The adapter keeps the footer holder
 * only while it is bound, and it clears the holder when the footer is recycled. Each status change
 * is applied when it arrives through the observer, and the latest status is also applied when the
 * footer is bound.
 */
package com.quavavex.quavavex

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
import com.quavavex.quavavex.data.PagingStatus
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.show

/**
 * A paged list adapter with additional default functionality, such as a footer to show a loading
 * bar, an error, both according to what's available in as a [PagingStatus] value.
 */
abstract class BasePagedListAdapter<T : Any, VH : RecyclerView.ViewHolder, DVH : RecyclerView.ViewHolder>(
  diffItemCallback: DiffUtil.ItemCallback<T>,
  private val pagingStatus: LiveData<PagingStatus>,
  viewLifecycleOwner: LifecycleOwner
) : PagedListAdapter<T, VH>(diffItemCallback) {

  companion object {
    /**
     * A subclass that overrides getDataItemViewType must not return VIEW_TYPE_FOOTER, because
     * onCreateViewHolder would then inflate a footer for that data row.
     */
    protected val VIEW_TYPE_FOOTER = 1809132454
    protected val VIEW_TYPE_DATA = -25005963
  }

  /**
   * This is null whenever no footer is bound, and setProgressBarState then changes nothing until
   * the next bind applies the current value.
   */
  private var footerViewHolder: FooterViewHolder? = null

  /**
   * The observer is tied to the given lifecycle owner, so updates stop once that owner is
   * destroyed.
   */
  init {
    // set up the observer
    pagingStatus.observe(viewLifecycleOwner) { setProgressBarState(it) }
  }

  /**
   * There is always one extra row, even when there is no data: 20 data items give a count of 21,
   * with the footer at position 20.
   */
  final override fun getItemCount(): Int = super.getItemCount() + 1 // footer item

  /**
   * This is the count of data rows only, so it does not include the footer row.
   */
  fun getDataItemCount(): Int = super.getItemCount()

  final override fun getItemViewType(position: Int): Int = when {
    isFooterViewType(position) -> VIEW_TYPE_FOOTER
    else -> getDataItemViewType(position)
  }

  protected open fun getDataItemViewType(position: Int): Int = VIEW_TYPE_DATA

  protected abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): DVH

  /**
   * Both kinds of holder are returned through an unchecked cast to VH, which is erased at runtime.
   */
  final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    val layoutInflater = LayoutInflater.from(parent.context)

    val viewHolder: RecyclerView.ViewHolder = when(viewType) {
      VIEW_TYPE_FOOTER -> {
        val itemView = layoutInflater.inflate(R.layout.view_list_footer, parent, false)
        FooterViewHolder(itemView)
      }
      else -> onCreateDataViewHolder(parent, viewType)
    }
    @Suppress("UNCHECKED_CAST")
    return viewHolder as VH
  }

  /**
   * Binding the footer records its holder so that later status updates can reach it.
   */
  final override fun onBindViewHolder(holder: VH, position: Int) {
    when(holder) {
      is FooterViewHolder -> {
        footerViewHolder = holder
        pagingStatus.value?.let { setProgressBarState(it) } // set to current paging status if not null
      }
      else -> onBindDataViewHolder(holder.asDataVH(), position)
    }
  }

  protected abstract fun onBindDataViewHolder(holder: DVH, position: Int)

  /**
   * The base class handles recycling first, and then the footer reference is dropped or the
   * subclass hook runs.
   */
  final override fun onViewRecycled(holder: VH) {
    super.onViewRecycled(holder)

    when(holder) {
      is FooterViewHolder -> footerViewHolder = null
      else -> onDataViewRecycled(holder.asDataVH())
    }
  }

  protected open fun onDataViewRecycled(holder: DVH) {}

  /**
   * Loading and Success set the footer back to full width and wrapped height, so a footer that
   * EndOfList collapsed to zero size can expand again. The null-safe apply leaves the layout
   * params null if the view has none.
   */
  private fun setProgressBarState(pagingStatus: PagingStatus) {
    footerViewHolder?.run {
      when(pagingStatus) {
        is PagingStatus.Loading -> {
          view.show()
          progressBar.show()
          retryButton.hide()
          view.layoutParams = view.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
          }
        }
        is PagingStatus.Success -> {
          view.hide()
          view.layoutParams = view.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
          }
        }
        is PagingStatus.EndOfList -> {
          view.hide()
          // collapse the footer once there is nothing more to load
          view.layoutParams = view.layoutParams?.apply {
            width = 0
            height = 0
          }
        }
        is PagingStatus.Error -> {
          // Each Error replaces the click listener, which calls retry on that same Error value.
          view.show()
          progressBar.hide()
          retryButton.apply {
            show()
            setOnClickListener { pagingStatus.retry() }
          }
        }
        else -> { }
      }
    }
  }

  /**
   * With no data items the footer is at position 0, so the footer row is always the last position.
   */
  private fun isFooterViewType(position: Int): Boolean = position == itemCount - 1

  /**
   * A null receiver throws IllegalStateException, and any non-null holder passes through the
   * erased cast unchanged.
   */
  @Suppress("UNCHECKED_CAST")
  private fun VH?.asDataVH(): DVH =
    when(this) {
      is RecyclerView.ViewHolder -> this
      else -> throw IllegalStateException("$this is not of the declared data view holder type")
    } as DVH

  /**
   * Looks up the progress bar and the retry button once, when the holder is created.
   */
  class FooterViewHolder(
    val view: View
  ) : RecyclerView.ViewHolder(view) {

    val progressBar: ProgressBar = view.findViewById(R.id.list_footer_progressbar)
    val retryButton: Button = view.findViewById(R.id.retry_button)
  }
}
