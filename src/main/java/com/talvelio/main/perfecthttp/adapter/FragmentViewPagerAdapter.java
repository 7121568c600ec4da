/*
 * Serves a fixed list of fragments to a pager, one page per fragment, and takes each page's title
 * from the same index of the title list. The page count comes from the fragment list alone, so the
 * title list needs at least as many entries or getPageTitle throws.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments; the page at position i shows fragments[i] under the title titles[i].
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
