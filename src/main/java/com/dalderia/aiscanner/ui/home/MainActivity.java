/*
 * Hosts the home and mine fragments in one container and switches between them by showing one and
 * hiding the other, so a tab change never recreates either. initView restores both fragments or
 * adds new ones, and initListener wires the two tabs. initData loads the user once, stores it in
 * GlobalData and pushes it to the mine fragment. selectTab is the only place that changes the
 * visible fragment and the tab colors.
 */
package com.dalderia.aiscanner.ui.home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityMainBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.fragment.HomeFragment;
import com.dalderia.aiscanner.ui.home.fragment.MineFragment;
import com.dalderia.aiscanner.ui.mine.MineViewModel;

import utils.GlobalData;

/**
 * The launcher: a home tab and a mine tab, switched from the bottom bar.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    private Fragment homeFragment;
    private Fragment mineFragment;

    @Override
    protected ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // A recreated activity gets its tabs back from the fragment manager; new ones only at the first start.
        homeFragment = getSupportFragmentManager().findFragmentByTag("home");
        mineFragment = getSupportFragmentManager().findFragmentByTag("mine");
        // commitNow runs both adds synchronously, so both fragments are in the manager before
        // selectTab below shows and hides them.
        if (homeFragment == null || mineFragment == null) {
            homeFragment = HomeFragment.newInstance();
            mineFragment = MineFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, homeFragment, "home")
                    .add(R.id.fragment_container, mineFragment, "mine")
                    .commitNow();
        }
        // The home tab is always shown first, including after the activity is recreated.
        selectTab(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabHome.setOnClickListener(this);
        binding.tabMine.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The user is loaded at the start and kept as VipCenterActivity.handleUserInfo keeps it.
        MineViewModel mineViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(getApplication()))
                .get(MineViewModel.class);
        // Each new user value updates GlobalData first and then the mine fragment. The cast relies
        // on mineFragment being the MineFragment created or restored under the mine tag.
        mineViewModel.getUserInfo().observe(this, personInfo -> {
            GlobalData.personInfo = personInfo;
            GlobalData.isVip = personInfo.getIsVip();
            ((MineFragment) mineFragment).updateUserInfo();
        });
        mineViewModel.loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs are registered with this listener, so any click that is not tabHome
        // means tabMine.
        selectTab(v == binding.tabHome);
    }

    private void selectTab(boolean home) {
        // commitNow applies show and hide right away, so the colors set below always match the
        // fragment that is visible.
        getSupportFragmentManager().beginTransaction()
                .show(home ? homeFragment : mineFragment)
                .hide(home ? mineFragment : homeFragment)
                .commitNow();
        // Example: home true gives tabHome tab_selected and tabMine tab_normal; false swaps the
        // two colors.
        binding.tabHome.setTextColor(ContextCompat.getColor(this, home ? R.color.tab_selected : R.color.tab_normal));
        binding.tabMine.setTextColor(ContextCompat.getColor(this, home ? R.color.tab_normal : R.color.tab_selected));
    }
}
