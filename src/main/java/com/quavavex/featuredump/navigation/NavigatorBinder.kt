package com.quavavex.featuredump.navigation

import com.quavavex.featuredump.MainActivity

/**
 * Gives the navigators the activity they navigate in, for as long as it lives.
 */
interface NavigatorBinder {
    fun bind(activity: MainActivity)

    /**
     * Navigators that have since been bound to another activity keep it.
     */
    fun unbind(activity: MainActivity)
}
