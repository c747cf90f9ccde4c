/*
 * Screen that hosts a StatisticsFragment and shows that fragment's tabs in the activity's tab
 * area.
 */
package com.zenberel.delivery.client.ui.statistics;

import android.os.Bundle;

import com.zenberel.delivery.client.ui.BaseActivity;

public class StatisticsActivity extends BaseActivity {

    private StatisticsFragment fragment;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new StatisticsFragment();
        this.replaceFragment(fragment, true, true);
        setTabLayout(fragment.getTabLayout());
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	// The fragment builds its tab layout only in onCreateView, so the layout is handed over
    	// again here once the fragment's view exists.
    	setTabLayout(fragment.getTabLayout());
    }

}
