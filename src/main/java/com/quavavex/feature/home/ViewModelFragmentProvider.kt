package com.quavavex.feature.home

import androidx.fragment.app.Fragment

/** Provides the fragment used as the default ViewModel owner. */
class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment captured at construction.
     */
    override fun invoke(): Fragment = fragment
}
