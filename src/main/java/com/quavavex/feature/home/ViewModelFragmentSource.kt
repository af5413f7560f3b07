/*
 * Returns the fragment it was built with on every call.
 */
package com.quavavex.feature.home

import androidx.fragment.app.Fragment

class ViewModelFragmentSource(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
