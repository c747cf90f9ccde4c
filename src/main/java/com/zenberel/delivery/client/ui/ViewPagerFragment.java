/*
 * Hosts a CustomViewPager whose pages come from the subclass's getPageCount and createPage,
 * through an inner FragmentStatePagerAdapter on the child fragment manager, with hooks fired as
 * pages are instantiated and destroyed. On pause it captures a bitmap of its whole view, and when
 * the view is destroyed that image becomes the pager's background, so the pager area keeps showing
 * its last content while the child pages are torn down.
 */
package com.zenberel.delivery.client.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenberel.utils.ui.CustomViewPager;

import java.lang.ref.WeakReference;

import ph.speedy.express.delivery.client.R;

public abstract class ViewPagerFragment<T extends Fragment> extends BaseFragment {
    protected RelativeLayout rootLayout;
    protected CustomViewPager viewPager;
    protected ViewPagerAdapter pagerAdapter;

    private Bitmap snapshot = null;

    protected String getPageTitleText(int page) {
        return null;
    }

    protected abstract int getPageCount();
    protected abstract T createPage(int page);

    protected void onPageInstantiated(int page) {}
    protected void onPageDestroyed(int page) {}

    /**
     * Returns null for a view with zero width or height. ARGB_8888 takes 4 bytes per pixel, so a
     * 1080 by 1920 view needs 8,294,400 bytes. The view is laid out again at its current size from
     * 0,0 before drawing.
     */
    public static Bitmap captureViewBitmap(View v) {
        if (v.getHeight() <= 0 || v.getWidth() <= 0) {
            return null;
        }
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, v.getWidth(), v.getHeight());
        v.draw(c);
        return b;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_pager_fragment, container, false);

        rootLayout = view.findViewById(R.id.root);
        viewPager = view.findViewById(R.id.viewPager);
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        // If onPause captured nothing, snapshot is null and the drawable has no bitmap to show;
        // the field is cleared afterwards so the fragment no longer holds the bitmap.
        BitmapDrawable background = new BitmapDrawable(snapshot);
        getView().findViewById(R.id.viewPager).setBackgroundDrawable(background);
        snapshot = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        snapshot = captureViewBitmap(getView());
        super.onPause();
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Weak references keyed by position track the pages currently instantiated without keeping
         * them alive, and destroyItem removes each entry.
         */
        SparseArray<WeakReference<Object>> fragmentRefs = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            onPageDestroyed(position);
            fragmentRefs.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A subclass title wins; when it is null, the adapter falls back to the default, which
            // is null.
            if (getPageTitleText(position) != null) {
                return getPageTitleText(position);
            }
            return super.getPageTitle(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the existing or restored fragment for this position and calls getItem
            // only when none exists; the hook runs after the page is recorded.
            Object fragment = super.instantiateItem(container, position);
            fragmentRefs.put(position, new WeakReference<>(fragment));
            onPageInstantiated(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public Fragment getItem(int position) {
            return createPage(position);
        }
    }
}
