/*
 * Feeds a RecyclerView with campaign messages, using a separate empty-state row for the NoMessage
 * item. getItemViewType maps each item's subtype to a ViewType ordinal. onCreateViewHolder turns
 * that ordinal back into a ViewType to inflate the matching binding and holder. onBindViewHolder
 * binds only message holders and passes them the click callback.
 */
package com.quavavex.subfeature.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.subfeature.campaign.databinding.ItemCampaignMessageBinding
import com.quavavex.subfeature.campaign.databinding.ItemEmptyCampaignMessagesBinding

/**
 * ListAdapter responsible for providing proper viewHolder and bind to display list of notifications.
 */
class CampaignMessagesAdapter(
    diffCallback: CampaignMessageDiffCallback,
    private val onClickListener: (CampaignMessage.Message) -> Unit,
) : ListAdapter<CampaignMessage, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Ordinals serve as the view type ints in both directions, so getItemViewType and
     * onCreateViewHolder stay in step as long as both go through this enum.
     */
    enum class ViewType {
        EMPTY,
        MESSAGE,
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CampaignMessage.NoMessage -> ViewType.EMPTY
            is CampaignMessage.Message -> ViewType.MESSAGE
        }.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only ints produced by getItemViewType are valid here; any other value is out of range
        // for values() and throws.
        return when (ViewType.values()[viewType]) {
            ViewType.EMPTY -> {
                val binding = ItemEmptyCampaignMessagesBinding.inflate(inflater, parent, false)
                EmptyCampaignMessagesViewHolder(binding)
            }
            ViewType.MESSAGE -> {
                val binding = ItemCampaignMessageBinding.inflate(inflater, parent, false)
                CampaignMessageViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The cast holds because a CampaignMessageViewHolder is created only for MESSAGE rows,
        // which come from Message items. The empty-state row has nothing to bind.
        when (holder) {
            is CampaignMessageViewHolder -> holder.bind(item as CampaignMessage.Message, onClickListener)
            is EmptyCampaignMessagesViewHolder -> return
        }
    }
}
