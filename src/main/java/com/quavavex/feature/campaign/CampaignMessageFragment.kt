/*
 * Shows a campaign message's HTML in a web view. The fragment inflates its binding, sets up a
 * centered toolbar with an empty title, asks the view model to load content, and renders each HTML
 * string the view model emits.
 */
package com.quavavex.feature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.feature.campaign.databinding.FragmentCampaignMessageBinding
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CampaignMessageFragment : Hilt_CampaignMessageFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    private val viewModel: CampaignMessageViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentCampaignMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentCampaignMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCenterTitleToolbar(binding.root, "", appBarConfig)

        viewModel.loadContent()

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so nothing is
        // rendered into a destroyed view.
        viewModel.htmlContent.observe(viewLifecycleOwner) { htmlContent ->
            binding.webviewMessage.loadHtml(htmlContent!!)
        }
    }
}
