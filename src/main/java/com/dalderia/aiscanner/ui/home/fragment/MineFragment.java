/*
 * Shows the profile tab: the user's ID, a membership block or an expiry line, and menu rows that
 * open settings, about, records, purchase history, the membership centre or customer service.
 * updateUserInfo picks the layout from GlobalData.personInfo and AppConfig.vipMode. It runs from
 * initData and again on every onResume. Each layout method rewrites overlapping views (noVipGroup,
 * vipTimeTv and the container margin, plus some of pennyText, floatTip and aboutLine), so for a
 * shared view the last method called wins.
 */
package com.dalderia.aiscanner.ui.home.fragment;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.databinding.FragmentMineLayoutBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.mine.activity.AboutUsActivity;
import com.dalderia.aiscanner.ui.mine.activity.IdentifyRecordActivity;
import com.dalderia.aiscanner.ui.mine.activity.SettingActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipHistoryActivity;

import java.util.Date;
import java.util.Locale;

import presenter.CameraPresenter;

import utils.DateFormatHolder;
import utils.DensityUtils;
import utils.GlobalData;

import utils.AppConfig;

/**
 * Profile tab. The layout is chosen in two passes: first by the user's VIP state, then by
 * AppConfig.vipMode for non-members.
 */
public class MineFragment extends BaseMVVMFragment<FragmentMineLayoutBinding, MainViewModel> implements View.OnClickListener {


    /**
     * Created in initListener and set as the click listener of every menu row and of noVipGroup;
     * it is null before then.
     */
    public CameraPresenter clickHandler;


    /**
     * Used for non-members when vipMode is 1. It shows pennyText and uses the penny_open_vip label
     * with the plain function tip.
     */
    public final void applyVipLayout() {
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.vipTimeTv.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        // setLayoutParams is needed after editing the margin, since it requests a new layout;
        // changing the params object alone is not applied straight away.
        layoutParams.topMargin = DensityUtils.dpToPx(requireActivity(), 90f);
        binding.container.setLayoutParams(layoutParams);
        binding.pennyText.setVisibility(View.VISIBLE);
        binding.openButton.setText(getText(R.string.penny_open_vip));
        binding.tipFunction.setText(getText(R.string.mine_function_tip));
    }

    /**
     * Used for non-members for any vipMode other than 1. It hides pennyText and uses the
     * open_vip_now label.
     */
    public final void applyNonVipLayout() {
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.vipTimeTv.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dpToPx(requireActivity(), 90f);
        binding.container.setLayoutParams(layoutParams);
        binding.pennyText.setVisibility(View.GONE);

        binding.openButton.setText(getText(R.string.open_vip_now));
        // String.format("%s", ...) turns the CharSequence from getText into a plain String. Only
        // the HTML tags written in the text reach Html.fromHtml; any resource styling is dropped.
        binding.tipFunction.setText(Html.fromHtml(String.format("%s", getText(R.string.mine_function_tip_risk))));
    }

    /**
     * Applied to a logged-in non-member before the vipMode layout. It hides floatTip and clears
     * the margin above aboutLine, two views the vipMode layouts leave alone.
     */
    public final void applyGuestLayout() {
        binding.noVipGroup.setVisibility(View.VISIBLE);
        binding.vipTimeTv.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dpToPx(requireActivity(), 90f);
        binding.container.setLayoutParams(layoutParams);
        binding.floatTip.setVisibility(View.GONE);
        // The cast requires aboutLine's parent to be a LinearLayoutCompat; otherwise it throws
        // ClassCastException.
        LinearLayoutCompat.LayoutParams lParam = (LinearLayoutCompat.LayoutParams) binding.aboutLine.getLayoutParams();
        lParam.topMargin = DensityUtils.dpToPx(requireActivity(), 0f);
        binding.aboutLine.setLayoutParams(lParam);
    }

    /**
     * Undoes applyGuestLayout for members: it shows floatTip and sets the container and aboutLine
     * margins to 15 dp.
     */
    public final void applyVipMemberLayout() {
        binding.noVipGroup.setVisibility(View.GONE);
        binding.vipTimeTv.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dpToPx(requireActivity(), 15f);
        binding.container.setLayoutParams(layoutParams);
        binding.floatTip.setVisibility(View.VISIBLE);
        LinearLayoutCompat.LayoutParams lParam = (LinearLayoutCompat.LayoutParams) binding.aboutLine.getLayoutParams();
        lParam.topMargin = DensityUtils.dpToPx(requireActivity(), 15f);
        binding.aboutLine.setLayoutParams(lParam);

    }

    /**
     * @noinspection ConstantConditions
     */
    public final void updateUserInfo() {
        // With no user info, only the vipMode layout runs, so floatTip, aboutLine and the ID text
        // keep whatever they last held.
        if (GlobalData.personInfo != null) {
            binding.userId.setText(String.format("ID：%s", GlobalData.personInfo.getId()));
            // Only an isVip value of 2 counts as a member.
            if (GlobalData.personInfo.getIsVip() == 2) {
                //has vip
                applyVipMemberLayout();
                // An end time of 0 shows the vip_long text rather than formatting new Date(0),
                // which would be a 1970 date. Any other value is read as epoch milliseconds.
                if (GlobalData.personInfo.getVipEndTime() != 0) {
                    binding.vipTimeTv.setText(String.format(Locale.getDefault(), getString(R.string.remember_time),
                            DateFormatHolder.dateFormat.get().format(new Date(GlobalData.personInfo.getVipEndTime()))));
                } else {
                    binding.vipTimeTv.setText(getString(R.string.vip_long));
                }
                // Returning keeps the member layout from being overwritten by the vipMode layouts
                // below.
                return;
            } else {
                //not vip
                applyGuestLayout();
            }

        }
        // Only a non-member (or no user) gets here, after the guest layout. Its visibility and
        // container margin settings replace the earlier ones, while floatTip and aboutLine keep
        // what the user pass set.
        if (AppConfig.vipMode == 1){
            applyVipLayout();
        }else {
            applyNonVipLayout();
        }


    }

    @Override
    public void initListener() {
        super.initListener();
        clickHandler = new CameraPresenter(this);
        binding.settingMenu.setOnClickListener(clickHandler);

        binding.serviceMenu.setOnClickListener(clickHandler);

        binding.aboutUsMenu.setOnClickListener(clickHandler);

        binding.identifyRecordMenu.setOnClickListener(clickHandler);

        binding.buyHistoryMenu.setOnClickListener(clickHandler);

        binding.noVipGroup.setOnClickListener(clickHandler);

        // Tapping the floating view's content opens customer service, the same as the service row.
        binding.floatView.setOnContentClickListener(this::handleContentClick);

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding, so a view not listed here does
        // nothing.
        if (v == binding.settingMenu) {
            //setting
            startActivity(SettingActivity.class);
        } else if (v == binding.aboutUsMenu) {
            //关于我们
            startActivity(AboutUsActivity.class);
        } else if (v == binding.identifyRecordMenu) {
            //识别记录
            startActivity(IdentifyRecordActivity.class);
        } else if (v == binding.serviceMenu) {
            //服务
            customerService.open(requireActivity());
        } else if (v == binding.buyHistoryMenu) {
            //购买记录
            startActivity(VipHistoryActivity.class);
        } else if (v == binding.noVipGroup) {
            //会员
            startActivity(VipCenterActivity.class);
        }
    }


    private void handleContentClick(View view) {
        customerService.open(requireActivity());
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public FragmentMineLayoutBinding inflateBinding() {
        return FragmentMineLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        updateUserInfo();
    }

    @Override
    public void initView() {
        binding.floatTip.setText(Html.fromHtml(getString(R.string.service_color_tip)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may have changed on another screen (VIP centre, phone binding).
        updateUserInfo();
    }
}
