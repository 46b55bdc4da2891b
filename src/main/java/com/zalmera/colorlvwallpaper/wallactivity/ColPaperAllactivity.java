/*
 * Builds a three-tab wallpaper pager. onCreate inflates the layout, creates one instance each of
 * ColWalLiveOneFragments, ColWalLiveTwoFragments and ColWallpapFragments, and hands them with a
 * title array to the inner AllWallViewPager. It then binds the TabLayout to the ViewPager, so the
 * tab labels come from getPageTitle. The fragment list and the title array are parallel sequences:
 * entry n of one must describe entry n of the other.
 */
package com.zalmera.colorlvwallpaper.wallactivity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmera.colorlvwallpaper.wallflagements.ColWalLiveOneFragments;
import com.zalmera.colorlvwallpaper.wallflagements.ColWalLiveTwoFragments;
import com.zalmera.colorlvwallpaper.wallflagements.ColWallpapFragments;
import com.zalmera.colorlvwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class ColPaperAllactivity extends AppCompatActivity {
    public ColWalLiveOneFragments oneFragments;
    public ColWalLiveTwoFragments twoFragments;
    public ColWallpapFragments wallpaperFragments;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coallpaper_layout);
        viewPager=findViewById(R.id.co_wall_viewpager);
        tabLayout=findViewById(R.id.col_wallpaper_tab);
        List<Fragment> list = new ArrayList<>();
        oneFragments =new ColWalLiveOneFragments(this);
        twoFragments =new ColWalLiveTwoFragments(this);
        wallpaperFragments =new ColWallpapFragments(this);
        list.add(oneFragments);
        list.add(twoFragments);
        list.add(wallpaperFragments);
        // Titles match the fragment list by index: "magic" labels the first fragment, "love" the
        // second and "static" the third.
        String list_title[]={"magic","love","static"};
        // The adapter gets fragment instances that are already built, so getItem returns these
        // same objects and never creates new ones.
        AllWallViewPager myVPager=new AllWallViewPager(getSupportFragmentManager(),list,list_title);
        viewPager.setAdapter(myVPager);
        tabLayout.setupWithViewPager(viewPager);

    }
    public class AllWallViewPager extends FragmentPagerAdapter {
        public List<Fragment> list = null;
        public String[] titles = null;

        public AllWallViewPager(FragmentManager fm,List<Fragment> list,String[] title) {
            super(fm);
            this.list=list;
            this.titles=title;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the end of the list falls back to the first fragment instead of
            // throwing; with three fragments, position 3 returns the "magic" fragment.
            return position<list.size()?list.get(position):list.get(0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null or empty title array yields null titles, which leaves the tabs unlabelled;
            // otherwise the position indexes the array directly.
            if(titles!=null&&titles.length>0)
                return titles[position];
            return null;
        }


    }
}
