/*
 * Wraps the root of the empty campaign messages item layout as a RecyclerView view holder with no
 * other state.
 */
package com.quavavex.feature.campaign

import androidx.recyclerview.widget.RecyclerView
import com.quavavex.feature.campaign.databinding.ItemEmptyCampaignMessagesBinding

class EmptyCampaignMessagesViewHolder(
    binding: ItemEmptyCampaignMessagesBinding
) : RecyclerView.ViewHolder(binding.root)
