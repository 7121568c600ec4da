/*
 * Hosts the admin statistics screen: a toolbar whose back arrow closes the activity, and a tab
 * strip tied to a pager holding three fragments for business statistics, user query and per-store
 * details. onCreate builds parallel lists of titles and fragments and passes both to one adapter.
 */
package com.talvelio.main.admin;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;
import com.talvelio.main.customview.NoScrollViewPager;
import com.talvelio.main.perfecthttp.adapter.FragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdminActivity extends AppCompatActivity {


    @BindView(R.id.admin_viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.admin_tab)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private List<Fragment> mfragments;
    private List<String> mtitles;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        // Views must be bound before the toolbar and pager fields are used below, since each
        // annotated field is null until this call.
        ButterKnife.bind(this);
        toolbarTitle.setText("统计");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        //初始化
        mtitles = new ArrayList<>();
        mtitles.add("业务统计");
        mtitles.add("用户信息");
        mtitles.add("业务详情");

        // Fragments are added in the same order as the titles, so index 0 pairs with the first tab
        // title, 1 with the second and 2 with the third.
        mfragments = new ArrayList<>();
        StatisticsFragment s1 = new StatisticsFragment();
        QueryFragment s2 = new QueryFragment();
        DetailsFragment s3 = new DetailsFragment();


        mfragments.add(s1);
        mfragments.add(s2);
        mfragments.add(s3);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mfragments, mtitles);
        mViewPager.setAdapter(adapter);
        // Called after the adapter is set, so the tabs are built from the adapter's three pages.
        mTabLayout.setupWithViewPager(mViewPager);

    }

}
