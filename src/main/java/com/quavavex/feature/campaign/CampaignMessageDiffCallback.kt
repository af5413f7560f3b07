package com.quavavex.feature.campaign

import androidx.recyclerview.widget.DiffUtil

class CampaignMessageDiffCallback : DiffUtil.ItemCallback<CampaignMessage>() {
    override fun areItemsTheSame(oldItem: CampaignMessage, newItem: CampaignMessage): Boolean =
        when (oldItem) {
            is CampaignMessage.Message -> newItem is CampaignMessage.Message && oldItem.id == newItem.id
            CampaignMessage.NoMessage -> newItem == CampaignMessage.NoMessage
        }

    override fun areContentsTheSame(oldItem: CampaignMessage, newItem: CampaignMessage): Boolean =
        oldItem == newItem
}
