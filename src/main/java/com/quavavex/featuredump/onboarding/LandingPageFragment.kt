/*
 * Builds the onboarding landing screen: it makes three title, subtitle and image items, picks the
 * image set from the container's screen class, and feeds them to a horizontal pager. A
 * TabLayoutMediator links the pager to its tab indicator. The login and sign-up buttons pass
 * events to the view model. A back callback tied to the view's lifecycle pops the child fragment
 * back stack while it has entries, and otherwise finishes the activity and its affinity.
 */
package com.quavavex.featuredump.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.common.utils.isLargeScreen
import com.quavavex.common.utils.isSmallScreen
import com.quavavex.featuredump.R
import com.quavavex.featuredump.databinding.FragmentLandingPageBinding
import com.quavavex.featuredump.viewmodel.LandingPageEvent
import com.quavavex.featuredump.viewmodel.LandingPageItem
import com.quavavex.featuredump.viewmodel.LandingPageViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LandingPageFragment : Hilt_LandingPageFragment() {
    companion object {
        /**
         * Number of pages built. createLandingPageData indexes each of its three resource lists up
         * to this count, so it must not exceed their lengths.
         */
        const val RECYCLERVIEW_SIZE = 3
    }

    /**
     * lateinit because it is assigned at the start of onCreateView, before any listener or helper
     * reads it.
     */
    private lateinit var binding: FragmentLandingPageBinding
    private val viewModel: LandingPageViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLandingPageBinding.inflate(inflater)

        // The data is built before the adapter because the adapter takes a fixed list and has no
        // way to change it later.
        val data = createLandingPageData(container)

        val landingPageAdapter = LandingPagesAdapter(
            data = data
        )
        binding.landingBody.apply {
            adapter = landingPageAdapter
            orientation = RecyclerView.HORIZONTAL
        }
        // The empty configuration strategy gives the tabs no text or icon, so the indicator only
        // marks the current page. attach() keeps the tab count and selection in step with the
        // pager's adapter.
        TabLayoutMediator(binding.indicator, binding.landingBody) { _, _ ->
        }.attach()

        binding.logInButton.setOnClickListener {
            // onEvent runs synchronously between the disable and the re-enable, so the button is
            // off only while that call runs.
            binding.logInButton.isClickable = false
            binding.logInButton.isEnabled = false
            viewModel.onEvent(LandingPageEvent.LoginClicked)
            binding.logInButton.isClickable = true
            binding.logInButton.isEnabled = true
        }
        binding.signUpButton.setOnClickListener {
            binding.signUpButton.isClickable = false
            binding.signUpButton.isEnabled = false
            viewModel.onEvent(LandingPageEvent.SignUpClicked)
            binding.signUpButton.isClickable = true
            binding.signUpButton.isEnabled = true
        }

        // Enabled from creation, so it handles every back press while it is registered.
        val onDestinationChangedListener = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Child fragments shown above the landing pages are popped one at a time before
                // the screen is left.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    // With nothing left to pop, finishAffinity closes this activity and the
                    // activities below it in the task that share its affinity.
                    activity?.finishAffinity()
                }
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack duplicate callbacks.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onDestinationChangedListener)

        return binding.root
    }

    /**
     * Titles and subtitles are resolved to strings here with getString, so each item carries text.
     */
    private fun createLandingPageData(container: ViewGroup?): List<LandingPageItem> {
        val landingPageData = mutableListOf<LandingPageItem>()
        var landingPageImageIds = mutableListOf<Int>()
        // Small screens get the wide images, large screens get the large ones, and any other
        // screen gets the default set. For example, a small container gives welcome_1_wide for
        // page 0.
        container?.let {
            landingPageImageIds = when {
                it.isSmallScreen -> mutableListOf(
                    R.drawable.welcome_1_wide,
                    R.drawable.welcome_2_wide,
                    R.drawable.welcome_3_wide
                )

                it.isLargeScreen -> mutableListOf(
                    R.drawable.welcome_1_large,
                    R.drawable.welcome_2_large,
                    R.drawable.welcome_3_large
                )

                else -> mutableListOf(
                    R.drawable.welcome_1,
                    R.drawable.welcome_2,
                    R.drawable.welcome_3
                )
            }
        }
        val landingPagesTitles = mutableListOf(
            R.string.landing_page_1_title,
            R.string.landing_page_2_title,
            R.string.landing_page_3_title
        )
        val landingPagesSubTitles = mutableListOf(
            R.string.landing_page_1_subtitle,
            R.string.landing_page_2_subtitle,
            R.string.landing_page_3_subtitle
        )

        // Page i pairs the i-th title, subtitle and image, so the three lists must stay in the
        // same order.
        for (i in 0 until RECYCLERVIEW_SIZE) {
            landingPageData.add(
                LandingPageItem(
                    title = getString(landingPagesTitles[i]),
                    subtitle = getString(landingPagesSubTitles[i]),
                    imageId = landingPageImageIds[i]
                )
            )
        }
        return landingPageData
    }
}
