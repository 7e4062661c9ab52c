/*
 * Pager adapter over two parallel lists that callers fill: fragments gives the pages and their
 * count, titles gives each page's label by the same position, so titles needs at least as many
 * entries. Only the visible page's fragment is resumed.
 */
package app.welritec;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends FragmentStatePagerAdapter {


    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String > titles = new ArrayList<>();
    @SuppressLint("WrongConstant")
    public VideoPagerAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
