/*
 * On each start, a fragment attached to an activity refreshes that activity's options menu and
 * logs its runtime class name as a screen view.
 */
package com.quavavex.legacycommon;

import com.quavavex.analytics.ScreenViewTracker;

import javax.inject.Inject;

@Deprecated
public class BaseFragment extends Hilt_BaseFragment {

    @Inject
    protected ScreenViewTracker screenViewTracker;

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
            screenViewTracker.log(this.getClass().getName());
        }
    }
}
