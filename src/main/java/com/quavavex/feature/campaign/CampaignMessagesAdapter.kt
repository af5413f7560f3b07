/*
 * Shows a list of campaign items in a RecyclerView, where each item is either a placeholder
 * meaning "no messages" or an actual message. getItemViewType turns the item's subtype into an
 * enum ordinal. onCreateViewHolder turns that ordinal back into the enum to inflate the matching
 * binding, and onBindViewHolder passes message items, with the click callback, to their holder.
 * List changes come through ListAdapter and are diffed with the supplied callback.
 */
package com.quavavex.feature.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.feature.campaign.databinding.ItemCampaignMessageBinding
import com.quavavex.feature.campaign.databinding.ItemEmptyCampaignMessagesBinding

class CampaignMessagesAdapter(
    diffCallback: CampaignMessageDiffCallback,
    private val onClickListener: (CampaignMessage.Message) -> Unit
) : ListAdapter<CampaignMessage, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Ordinals double as RecyclerView view-type ints; both directions use this enum, so for
     * example NoMessage maps to EMPTY, then 0, then the empty holder.
     */
    enum class ViewType { EMPTY, MESSAGE }

    /**
     * This when has no else branch, so a new CampaignMessage subtype needs its own branch and view
     * type here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CampaignMessage.NoMessage -> ViewType.EMPTY
            is CampaignMessage.Message -> ViewType.MESSAGE
        }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Indexing values() by ordinal reverses getItemViewType; any other int would throw.
        return when (ViewType.values()[viewType]) {
            ViewType.EMPTY -> EmptyCampaignMessagesViewHolder(
                ItemEmptyCampaignMessagesBinding.inflate(layoutInflater, parent, false)
            )
            ViewType.MESSAGE -> CampaignMessageViewHolder(
                ItemCampaignMessageBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty placeholder holder gets no data bound to it.
        when (holder) {
            is EmptyCampaignMessagesViewHolder -> Unit
            is CampaignMessageViewHolder -> {
                getItem(position).let {
                    // The cast is valid only because a message holder is created solely for
                    // positions whose item is a Message.
                    holder.bind(it as CampaignMessage.Message, onClickListener)
                }
            }
        }
    }
}
