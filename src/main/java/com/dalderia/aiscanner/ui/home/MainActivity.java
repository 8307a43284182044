package com.dalderia.aiscanner.ui.home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseActivity;
import com.dalderia.aiscanner.databinding.ActivityMainBinding;
import com.dalderia.aiscanner.ui.home.fragment.HomeFragment;
import com.dalderia.aiscanner.ui.home.fragment.MineFragment;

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
        homeFragment = HomeFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, homeFragment)
                .add(R.id.fragment_container, mineFragment)
                .commitNow();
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
    }

    @Override
    public void onClick(View v) {
        selectTab(v == binding.tabHome);
    }

    private void selectTab(boolean home) {
        getSupportFragmentManager().beginTransaction()
                .show(home ? homeFragment : mineFragment)
                .hide(home ? mineFragment : homeFragment)
                .commitNow();
        binding.tabHome.setTextColor(ContextCompat.getColor(this, home ? R.color.tab_selected : R.color.tab_normal));
        binding.tabMine.setTextColor(ContextCompat.getColor(this, home ? R.color.tab_normal : R.color.tab_selected));
    }
}
