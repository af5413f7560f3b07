package com.quavavex.navigationimpl

import com.quavavex.navigation.MainGraphIdProvider
import javax.inject.Inject

/**
 * The app flow is the graph that the activity's nav host holds; every other graph is nested in it.
 */
class AppFlowGraphIdProvider @Inject constructor() : MainGraphIdProvider {
    override fun provide(): Int = R.navigation.graph_app_flow
}
