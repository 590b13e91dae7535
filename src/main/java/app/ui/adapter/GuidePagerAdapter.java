/*
 * Feeds a ViewPager2 with guide pages in one of two ways chosen by the constructor. Given a
 * fragment list, it returns the caller's fragments by position and reports the list size. Given
 * the guide activity (mode 2), it reports four pages and builds a fresh GuideFragment for each
 * request, storing the position in the fragment's arguments.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fxc.dev.app.ui.guide.GuideActivity;

import java.util.List;

import app.ui.click.Checks;

import ui.guide.GuideFragment;

public final class GuidePagerAdapter extends FragmentStateAdapter {
    /**
     * Modes 0 and 1 both read from the list. Mode 2 builds pages on demand. The three-argument
     * constructor stores whatever mode it is given.
     */
    public final int mode;
    // The fragment list in modes 0 and 1, the guide activity in mode 2.
    public final Object content;

    public GuidePagerAdapter(FragmentActivity fa, List fragments, int mode) {
        super(fa);
        this.mode = mode;
        Checks.checkNotNullParameter(fa, "fa");
        Checks.checkNotNullParameter(fragments, "mFragments");
        this.content = fragments;
    }

    /**
     * A pager over a list of page fragments (mode 0).
     */
    public GuidePagerAdapter(FragmentActivity fa, List fragments) {
        this(fa, fragments, 0);
    }

    public GuidePagerAdapter(GuideActivity activity) {
        super(activity);
        this.mode = 2;
        this.content = activity;
    }

    @Override
    public int getItemCount() {
        int mode = this.mode;
        Object content = this.content;
        switch (mode) {
            case 0:
                return ((List) content).size();
            case 1:
                return ((List) content).size();
            default:
                // Fixed at four pages, so in mode 2 createFragment is asked only for positions 0
                // to 3.
                return 4;
        }
    }

    @Override
    public Fragment createFragment(int position) {
        if (mode == 2) {
            // The guide's pages are made here, each told its position.
            GuideFragment fragment = new GuideFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("KEY_POSITION", position);
            fragment.setArguments(arguments);
            return fragment;
        }
        // Returns the list's own fragment instances, so the caller must not reuse them elsewhere.
        // A position past the end of a standard list throws IndexOutOfBoundsException.
        return (Fragment) ((List) content).get(position);
    }
}
