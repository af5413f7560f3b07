/*
 * On each start, refreshes the options menu when attached to an activity and logs the runtime
 * class name as a screen view, even when no activity is attached.
 */
package com.quavavex.legacycommon;

import com.quavavex.analytics.ScreenViewTracker;

import javax.inject.Inject;

public class BaseListFragment extends Hilt_BaseListFragment {

    @Inject
    protected ScreenViewTracker screenViewTracker;

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
        screenViewTracker.log(this.getClass().getName());
    }
}
