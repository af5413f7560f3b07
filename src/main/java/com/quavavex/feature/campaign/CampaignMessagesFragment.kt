/*
 * Shows campaign notification messages in a list under a centered-title toolbar. onCreateView
 * inflates the binding, and onViewCreated then sets up the toolbar, row dividers, adapter and
 * observers. A tapped row becomes a MessageClicked event sent to the view model. Each list emitted
 * by notifications() is handed to the adapter, and the view scrolls back to the top.
 */
package com.quavavex.feature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.DividerItemDecoration
import com.quavavex.feature.campaign.databinding.FragmentCampaignMessagesBinding
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CampaignMessagesFragment : Hilt_CampaignMessagesFragment() {

    private lateinit var binding: FragmentCampaignMessagesBinding

    private val viewModel: IterableMessagesViewModel by viewModels()

    private lateinit var adapter: CampaignMessagesAdapter

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is lateinit, so it must be assigned here before onViewCreated and the
        // observer read it.
        binding = FragmentCampaignMessagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCenterTitleToolbar(
            binding.root,
            getString(com.quavavex.common.R.string.notifications),
            appBarConfig
        )
        binding.rvMessage.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // The adapter must exist before observers are registered, because the observer calls
        // submitList on the lateinit adapter and LiveData may deliver a value at once.
        initAdapter()
        registerObservers()
    }

    private fun initAdapter() {
        adapter = CampaignMessagesAdapter(CampaignMessageDiffCallback()) { message ->
            viewModel.onEvent(
                IterableMessagesEvent.MessageClicked(
                    message = message
                )
            )
        }

        binding.rvMessage.adapter = adapter
    }

    private fun registerObservers() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // the callback never touches a stale binding.
        viewModel.notifications().observe(viewLifecycleOwner, {
            adapter.submitList(it)
            // Runs after every new list, returning the user to the first item.
            binding.rvMessage.smoothScrollToPosition(0)
        })
    }

}
