/*
 * Hosts the phone verification screen. The fragment inflates a view-binding layout, sets a
 * centered toolbar title and renders the Compose VerifyPhoneScreen inside a compose view from that
 * layout. Hilt injects the app bar configuration and a CaptchaProvider, and the provider is
 * destroyed when the view is.
 */
package com.quavavex.settings.discovery.verifyphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.ui.AppBarConfiguration
import com.quavavex.captcha.CaptchaProvider
import com.quavavex.legacycommon.utils.setupCenterTitleToolbar
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.databinding.FragmentVerifyPhoneBinding
import com.quavavex.settings.discovery.verifyphone.ui.VerifyPhoneScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerifyPhoneFragment : Hilt_VerifyPhoneFragment() {
    private var _binding: FragmentVerifyPhoneBinding? = null
    /**
     * This is only usable between onCreateView and onDestroyView; outside that window _binding is
     * null and requireNotNull throws.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject lateinit var captchaProvider: CaptchaProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCenterTitleToolbar(
            rootView = binding.root,
            title = getString(R.string.discovery_verify_phone),
            appBarConfiguration = appBarConfig,
        )

        binding.verifyPhoneContent.apply {
            // The composition is tied to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed rather than when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VerifyPhoneScreen()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding on to a destroyed view hierarchy
        // while it stays alive.
        _binding = null
        captchaProvider.destroy()
    }
}
