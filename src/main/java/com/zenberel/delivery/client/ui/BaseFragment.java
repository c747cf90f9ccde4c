/*
 * Gives deprecated fragments a BaseActivity host and its toolbar from onAttach to onDetach, sets
 * the analytics screen on each resume, and calls onFragmentFinishing when the fragment leaves for
 * good rather than being recreated. Its defaults (no title, no navigation icon, not collapsible,
 * back not consumed) are what BaseActivity reads in showFragment, onBackPressed and its back stack
 * listener.
 */
package com.zenberel.delivery.client.ui;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenberel.delivery.client.App;

import ru.mibetec.base.ui.base.BackPressHandler;

@Deprecated
public abstract class BaseFragment extends ui.BaseFragment implements BackPressHandler {
    private FirebaseAnalytics analytics;
    protected Context getAppContext() {
        return App.getAppContext();
    }
    protected BaseActivity hostActivity;
    protected Toolbar toolbar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to the static current activity when getActivity is null; either way the host
        // must be a non-null BaseActivity, or the toolbar lookup below throws.
        if (getActivity() != null) {
            hostActivity = ((BaseActivity) getActivity());
        } else {
            hostActivity = BaseActivity.getCurrentActivity();
        }
        toolbar = hostActivity.getMainToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counts as finishing when the activity finishes, or when this fragment or any ancestor is
        // being removed; a destroy after the state was saved, such as during a configuration
        // change, is skipped.
        if (requireActivity().isFinishing()) {
            onFragmentFinishing();
        }
        else if (isStateSaved()) {
            // nothing to do while the state is saved
        } else {
            Fragment f = getParentFragment();
            boolean removing = false;
            while (!removing && f != null) {
                removing = f.isRemoving();
                f = f.getParentFragment();
            }
            if (isRemoving() || removing)
            {
                onFragmentFinishing();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false; // by default back press isn't processed
    }


    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
        toolbar = null;
    }

    protected void onFragmentFinishing() {
        // called only when activity is finishing or when fragment is being removed
    }

    public String getTitleText() {
        return null; // doesn't change the title by default
    }
    public Integer getNavigationIconRes() {
        return null; //means no navigation button
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is created lazily on the first resume that has a screen name, and
        // a null name skips reporting.
        if (getAnalyticsScreenName() != null) {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(getActivity());
            }
            analytics.setCurrentScreen(getActivity(), getAnalyticsScreenName(), null);
        }
    }

    public boolean isToolbarCollapsible() {
        return false;
    }

    protected TabLayout getTabLayout() {
        return null;
    }

    protected abstract String getAnalyticsScreenName();

    protected FragmentStackActivity getHostActivity() {
        return (FragmentStackActivity) requireActivity();
    }

    protected RoutingActivity getRoutingActivity() {
        return (RoutingActivity) requireActivity();
    }

}
