/*
 * Home tab fragment. The base fragment inflates FragmentHomeLayoutBinding and builds MainViewModel
 * through ViewModelFactory. initListener creates a CameraPresenter for this fragment and makes it
 * the click listener of all fifteen menu views. onClick maps each of those views to a screen: the
 * camera through openCamera, or a plain activity. A menu has to appear both in the initListener
 * array and in an onClick branch to be wired up and routed.
 */
package com.dalderia.aiscanner.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.FragmentHomeLayoutBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.protractor.ProtractorActivity;
import com.dalderia.aiscanner.ui.qrcode.QRActivity;

import presenter.CameraPresenter;

/**
 * Home tab: each menu whose screen exists opens it. Recognition and counting menus open the camera
 * with the menu's label as type_name and its IdentifyType key as scan_type.
 */
public class HomeFragment extends BaseMVVMFragment<FragmentHomeLayoutBinding, MainViewModel> implements View.OnClickListener {

    /**
     * Created afresh on every initListener call and null before the first one; all the menus share
     * this one listener.
     */
    public CameraPresenter clickHandler;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public FragmentHomeLayoutBinding inflateBinding() {
        return FragmentHomeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory is asked for with the Application rather than the activity; requireActivity
        // throws if the fragment is not attached.
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // Keeps the base fragment's own listener set-up before this one adds the menus.
        super.initListener();
        clickHandler = new CameraPresenter(this);
        // A view added here but missing from onClick reaches no branch there, and a view left out
        // here never gets clickHandler.
        View[] menus = {binding.genericRecognition, binding.textRecognition, binding.dwsbMenu,
                binding.gssbMenu, binding.hjsbMenu, binding.ppsbMenu, binding.clsbMenu,
                binding.steelPipeMenu, binding.rebarMenu, binding.logMenu, binding.squareWoodMenu,
                binding.pillMenu, binding.qrCode, binding.protractorLink, binding.vipBar};
        for (View menu : menus) {
            menu.setOnClickListener(clickHandler);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Matches by identity against the binding's views, so a view outside this chain falls
        // through and nothing happens. Twelve branches open the camera, and the last three start
        // activities with no extras.
        if (v == binding.genericRecognition) {
            openCamera(R.string.menu_generic, IdentifyType.Generic);
        } else if (v == binding.textRecognition) {
            openCamera(R.string.menu_text, IdentifyType.TextRecognition);
        } else if (v == binding.dwsbMenu) {
            openCamera(R.string.menu_animal, IdentifyType.AnimalIdentification);
        } else if (v == binding.gssbMenu) {
            openCamera(R.string.menu_fruit_vegetable, IdentifyType.FruitVegetableIdentification);
        } else if (v == binding.hjsbMenu) {
            openCamera(R.string.menu_wine, IdentifyType.WineIdentification);
        } else if (v == binding.ppsbMenu) {
            openCamera(R.string.menu_brand, IdentifyType.BrandIdentity);
        } else if (v == binding.clsbMenu) {
            openCamera(R.string.menu_vehicle, IdentifyType.VehicleIdentification);
        } else if (v == binding.steelPipeMenu) {
            openCamera(R.string.menu_steel_pipe, IdentifyType.SteelPipeCount);
        } else if (v == binding.rebarMenu) {
            openCamera(R.string.menu_rebar, IdentifyType.RebarCount);
        } else if (v == binding.logMenu) {
            openCamera(R.string.menu_log, IdentifyType.LogCount);
        } else if (v == binding.squareWoodMenu) {
            openCamera(R.string.menu_square_wood, IdentifyType.SquareLogCount);
        } else if (v == binding.pillMenu) {
            openCamera(R.string.menu_pill, IdentifyType.PillCount);
        } else if (v == binding.qrCode) {
            startActivity(QRActivity.class);
        } else if (v == binding.protractorLink) {
            startActivity(ProtractorActivity.class);
        } else if (v == binding.vipBar) {
            startActivity(VipCenterActivity.class);
        }
    }

    /**
     * Resolves labelId to its text at click time and sends it as type_name, with the type's key as
     * scan_type; for example binding.dwsbMenu sends the menu_animal text and
     * AnimalIdentification's key.
     */
    private void openCamera(int labelId, IdentifyType type) {
        startActivity(new Intent(requireActivity(), NormalCameraActivity.class)
                .putExtra("type_name", getString(labelId))
                .putExtra("scan_type", type.getKey()));
    }
}
