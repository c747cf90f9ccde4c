/*
 * Pager of monthly statistics pages with scrollable tabs, fed by the shared Statistics model. The
 * fragment registers as an update listener in onCreate and unregisters in onDestroy. Each update
 * replaces the item list and tells the pager to rebuild from it. Page count, titles and page
 * fragments all read that same list by index. An empty model swaps the pager and tabs for a
 * centred empty-state view.
 */
package com.zenberel.delivery.client.ui.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenberel.delivery.client.model.Statistics;
import com.zenberel.delivery.client.model.StatisticsItem;
import com.zenberel.delivery.client.model.UpdatableModel;
import com.zenberel.delivery.client.ui.BaseFragment;
import com.zenberel.delivery.client.ui.ViewPagerFragment;
import com.zenberel.delivery.client.ui.utils.TabLayoutPlus;
import com.zenberel.utils.ui.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.formatter.date.DateFormatter;
import ru.mibetec.model.appconfig.AppConfigProvider;

import app.localization.LocalizedStrings;

public class StatisticsFragment extends ViewPagerFragment<BaseFragment> implements UpdatableModel.UpdateListener<Statistics> {
	
	private TabLayout tabLayout;
	private Statistics statistics;
	private View emptyView;
	/**
	 * Starts empty, so the pager reports zero pages until the first update; each update builds a
	 * new list instead of changing this one.
	 */
	private List<StatisticsItem> items = new ArrayList<>();
	LocalizedStrings resources;
	
	private void updateStatistics(Statistics statistics) {
		// A null model leaves the current pages and visibility untouched.
		if(statistics == null)
			return;
		// Rebuilt before the branch, so the empty case also ends with zero pages; for example,
		// going from three items to an empty model makes getPageCount return 0 before the adapter
		// is notified.
		items = new ArrayList<>();
		if (!statistics.isEmpty()) {
			emptyView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
			items.addAll(statistics.getAllItems());
            pagerAdapter.notifyDataSetChanged();
		} else {
			emptyView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            pagerAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    statistics = Statistics.getInstance();
	    // Paired with removeListener in onDestroy, so the shared instance stops calling this
	    // fragment once it is destroyed.
	    statistics.addListener(this);
	}

	@Override
	public void onDestroy() {
	    statistics.removeListener(this);
	    super.onDestroy();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    View view = super.onCreateView(inflater, container, savedInstanceState);
	    tabLayout = new TabLayoutPlus(getContext());
	    // viewPager is set up by the superclass's onCreateView, so the tabs can only be bound
	    // after that call.
	    tabLayout.setupWithViewPager(viewPager);
	    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
	    pagerAdapter.notifyDataSetChanged();
	    tabLayout.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.main_color));
	    tabLayout.setTabTextColors(
	    		getContext().getResources().getColor(R.color.greyish),
	    		getContext().getResources().getColor(R.color.main_color)
	    		);
	    // Inflated without a parent; it is attached below only when the root view is a ViewGroup.
	    emptyView = inflater.inflate(R.layout.empty_statistics, null);
        TextView titleTextView = (TextView)emptyView.findViewById(R.id.emptyTitleView);
        titleTextView.setText(resources.getString(R.string.statistics_empty_title));
        TextView textTextView = (TextView)emptyView.findViewById(R.id.emptyTextView);
        textTextView.setText(resources.getString(R.string.statistics_empty_text));
        if (view instanceof ViewGroup) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // -1 is RelativeLayout.TRUE, which switches the centring rule on.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            ((ViewGroup)view).addView(emptyView, params);
        }

        // Swiping between months stays enabled only when the client config allows
        // bottom-navigation swipe.
        if (!AppConfigProvider.requireInstance().getClientConfig().isBottomNavigationSwipeEnabled()) {
            viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.NONE);
        }

        // Runs last because it toggles emptyView, tabLayout and viewPager, which all exist only
        // from this point; it shows data already in the model without waiting for an update.
        updateStatistics(statistics);
	    return view;
	}

    @Override
    protected String getPageTitleText(int position) {
        StatisticsItem item = items.get(position);
        String title;
        // A negative year or month marks the overall-total item, so a year of -1 gets the total
        // title. Otherwise the title is the month and year of the first day of that month, in
        // nominative form.
        if (item.getYear() >= 0 && item.getMonth() >= 0) {
            LocalDate date = new LocalDate(item.getYear(), item.getMonth(), 1);
            title = DateFormatter.getInstance().formatLocalDate(DateFormatter.Format.MONTH_AND_YEAR_NOMINATIVE, date, null);
        } else {
            title = resources.getString(R.string.total);
        }
        return title;
    }

    @Override
	protected String getAnalyticsScreenName() {
		return "statistics_screen";
	}
	
	@Override
	public Integer getNavigationIconRes() {
		return R.drawable.ic_back_arrow;
	}
	
	@Override
	protected TabLayout getTabLayout() {
        return tabLayout;
    }

	@Override
	public String getTitleText() {
		return resources.getString(R.string.statistics_title);
	}

	@Override
	protected int getPageCount() {
		return items.size();
	}

	@Override
	protected BaseFragment createPage(int position) {
		// Each page is built from the item at the same index used for its tab title.
		return StatisticsMonthFragment.Companion.newInstance(items.get(position));
	}

	@Override
	public void onUpdateStarted(Statistics source, boolean withExceptions) {
	}

	@Override
	public void onStatisticsUpdated(
			Statistics source,
			boolean withExceptions,
			List<com.zenberel.delivery.client.api.Error> exceptions) {
		// The pages are rebuilt from the source model whether or not the update reported
		// exceptions.
		updateStatistics(source);
	}
}
