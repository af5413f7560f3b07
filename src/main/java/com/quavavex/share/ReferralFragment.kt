/*
 * Shows the student's referral code and their invite statistics, with a share button and a button
 * handled by the view model's navigateSocialShare. onCreateView inflates the layout and wires both
 * buttons. onViewCreated sends Load and then collects three view model flows while the view is at
 * least started. The binding exists only between onCreateView and onDestroyView, so every
 * collector reaches it through a null check. Each code the view model emits is also written to the
 * current back stack entry's saved state, where SocialShareFragment reads it from its previous
 * entry.
 */
package com.quavavex.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.legacycommon.ShareClickListener
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.share.databinding.FragmentReferralBinding
import com.quavavex.share.viewmodel.ReferralEvent
import com.quavavex.share.viewmodel.ReferralViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The student's referral code and what their invites have earned, with the ways to share it.
 */
@AndroidEntryPoint
class ReferralFragment : Hilt_ReferralFragment() {

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject
    lateinit var shareClickListener: ShareClickListener

    private val viewModel: ReferralViewModel by viewModels()

    /**
     * Null outside the view's lifetime; onDestroyView clears it so the fragment holds no reference
     * to a destroyed view.
     */
    private var binding: FragmentReferralBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReferralBinding.inflate(inflater, container, false)
        this.binding = binding
        setupCenterTitleToolbar(binding.root, getString(com.quavavex.common.R.string.invite_friends), appBarConfig)
        binding.share.setOnClickListener { shareClickListener.onShareClick(binding.share) }
        binding.shareMiniApp.setOnClickListener { viewModel.navigateSocialShare() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so coming back from the back stack with a new view loads
        // again.
        viewModel.onEvent(ReferralEvent.Load)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the three child collectors
            // run only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A value that arrives after onDestroyView finds a null binding and is
                    // ignored.
                    viewModel.isLoading.collect { isLoading -> binding?.loadingContainer?.isVisible = isLoading }
                }
                launch {
                    // A null code shows as empty text but is still stored under KEY_REFER_CODE, so
                    // SocialShareFragment's get returns null and it requests no QR code.
                    viewModel.promoCodes.collect { code ->
                        binding?.promoCode?.text = code.orEmpty()
                        // The card screen above reads the code for its QR code.
                        findNavController().currentBackStackEntry?.savedStateHandle?.set(SocialShareFragment.KEY_REFER_CODE, code)
                    }
                }
                launch {
                    viewModel.promoCodeEventValues.collect { values ->
                        val binding = binding ?: return@collect
                        // An empty map hides the whole table; keys missing from a non-empty map
                        // show as empty text, e.g. a map holding only "subscribers" to "3" shows 3
                        // there and blanks the other three cells.
                        binding.promoCodeTable.isVisible = values.isNotEmpty()
                        binding.totalMinutesEarned.text = values["totalMinutesEarned"].orEmpty()
                        binding.trialsCompleted.text = values["trialsCompleted"].orEmpty()
                        binding.subscribers.text = values["subscribers"].orEmpty()
                        binding.invitesAccepted.text = values["invitesAccepted"].orEmpty()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
