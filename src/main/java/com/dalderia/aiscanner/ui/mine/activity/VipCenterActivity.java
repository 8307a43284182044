/*
 * Shows a membership purchase page with banner images, a scrolling notice line and a horizontal
 * list of membership combos sorted by amount, paid through Alipay or WeChat Pay. initData asks
 * MineViewModel to load banners, combos and notice text, and observeViewModel sends each LiveData
 * result to the matching view method. Tapping the open button, with the terms agreed and a combo
 * selected, sends the combo id and payType to submitVipPayment. The pay-result LiveData then
 * drives startPay, which hands the order to PayManager. A successful payment reloads user info,
 * and handleUserInfo stores it in GlobalData and either closes the page or opens phone binding.
 */
package com.dalderia.aiscanner.ui.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseMVVMActivity;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.databinding.ActivityVipCenterBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.pay.wxpay.WechatPayInfoImpl;
import com.dalderia.aiscanner.ui.mine.MineViewModel;
import com.dalderia.aiscanner.ui.mine.adapter.VipBannerAdapter;
import com.dalderia.aiscanner.ui.mine.adapter.VipComboAdapter;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import alipay.AlipayPayInfo;
import alipay.PayParams;

import utils.AppConfig;

import initializer.ActivityInitializer;

import marquee.MarqueeFactory;
import marquee.SimpleMarqueeFactory;

import paycallback.PayCallback;

import paymanager.PayManager;

import presenter.CameraPresenter;

import utils.GlobalData;
import utils.JsonUtils;
import utils.PriceFormatUtils;
import utils.ToastUtils;

import wechatpay.WechatPayHelper;

public class VipCenterActivity extends BaseMVVMActivity<ActivityVipCenterBinding, MineViewModel> implements View.OnClickListener, ActivityInitializer {
    /**
     * 记录当前选中的会员套餐，默认0
     */
    public int selectedPosition = 0;
    /**
     * 支付方式（1：支付宝 2：微信）默认1
     */
    public int payType = 1;
    /**
     * Handles clicks on the close button, the agreement link and the open button; onClick branches
     * on those same three views.
     */
    public CameraPresenter clickListener;
    /**
     * 会员套餐列表适配器
     */
    public VipComboAdapter comboAdapter;
    /**
     * 选中的套餐id
     */
    public String selectedComboId;
    /**
     * Set together with selectedComboId to the first combo whenever a list arrives, but not
     * changed by later combo clicks.
     */
    public String defaultComboId;
    /**
     * 会员购买提示语
     */
    public String priceText = "";
    /**
     * 记录是否已经同意协议
     */
    public boolean agreedToTerms = true;

    /**
     * Format strings for the buy tip, indexed by combo position, so they must line up with the
     * list applyComboList keeps: three entries when storeStatus is 1, otherwise two.
     */
    public List<String> comboTitles=new ArrayList<>();

    @Override
    public void initData() {
        comboTitles.clear();

        // The try-out title is added only when storeStatus is 1, matching applyComboList, which
        // keeps the cheapest combo only in that case.
        if (AppConfig.storeStatus == 1) comboTitles.add(getString(R.string.renew_wind_try_out));
        comboTitles.add(getString(R.string.renew_wind_half));
        comboTitles.add(getString(R.string.renew_wind_year));


        // 加载轮播图
        viewModel.loadBannerImages();
        // 加载会员套餐列表
        viewModel.loadVipCombos();
        // 加载跑马灯文字
        viewModel.loadTextList();
    }

    @Override
    public void initView() {
        // Ties the banner to this activity's lifecycle; pages arrive later through showBanners.
        binding.banner.setLifecycleRegistry(getLifecycle()).setAdapter(new VipBannerAdapter()).create();

        comboAdapter = new VipComboAdapter();
        binding.vipComboList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.vipComboList.setAdapter(comboAdapter);
        // The WeChat option starts hidden, and only a combo click with wxpayFlag 1 shows it;
        // payType starts at 1 to match the Alipay selector selected below.
        binding.wxContainer.setVisibility(View.INVISIBLE);

        binding.zfbSelector.setSelected(true);
        // 设置同意协议图标
        binding.vipAgreementIcon.setSelected(agreedToTerms);
        //storeStatus 不为 1 时，让套餐列表居中显示
        if (AppConfig.storeStatus != 1) {
            // Replaces the list's layout params with wrap-content ones so that the center gravity
            // can take effect.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            binding.vipComboList.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initListener() {
        ActivityInitializer.super.initListener();

        // comboAdapter must already exist here, so initView has to run before this method.
        clickListener = new CameraPresenter(this);
        binding.closeButton.setOnClickListener(clickListener);
        // 选择会员
        comboAdapter.setOnItemClickListener(this::onComboItemClick);
        // 同意协议
        binding.vipAgreementClick.setOnClickListener(this::onAgreeToggle);
        binding.vipAgreement.setOnClickListener(clickListener);
        // 点击支付
        binding.openButton.setOnClickListener(clickListener);
        // 选择支付宝支付
        binding.zfbContainer.setOnClickListener(this::onSelectAlipay);
        // 选择微信支付
        binding.wxContainer.setOnClickListener(this::onSelectWechatPay);
    }

    @Override
    public void observeViewModel() {
        // 加载banner图
        viewModel.getBannerImages().observe(this, this::showBanners);
        // 加载跑马灯文字
        viewModel.getTextList().observe(this, this::startMarquee);
        // 加载会员套餐列表
        viewModel.getVipComboList().observe(this, this::applyComboList);
        // 获取支付信息
        viewModel.getPayResult().observe(this, this::startPay);
        // 刷新用户数据
        viewModel.getUserInfo().observe(this, this::handleUserInfo);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.closeButton) {
            finish();
        } else if (view == binding.vipAgreement) {
            Bundle bundle = new Bundle();
            // Value 3 makes WebBrowserActivity show the membership agreement page.
            bundle.putInt("agreement", 3);
            startActivity(WebBrowserActivity.class, bundle);
        } else if (view == binding.openButton) {
            // Without agreement, payment is refused and only a toast is shown.
            if (!agreedToTerms) {
                ToastUtils.showToast(getString(R.string.agree_member), Gravity.BOTTOM, 0, 300, Toast.LENGTH_SHORT);
                return;
            }
            // No request is sent until a combo list has arrived and set selectedComboId.
            if (!TextUtils.isEmpty(selectedComboId)) {
                // Blocks repeat taps while the request runs; the same button is passed to
                // submitVipPayment.
                binding.openButton.setClickable(false);
                viewModel.submitVipPayment(selectedComboId, binding.openButton, payType);
            }
        }
    }

    private void onComboItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the combo that is already selected does nothing; since selectedPosition starts
        // at 0, a tap on the first combo right after loading is ignored too.
        if (selectedPosition == position) return;

        VipComboBean comboBean = comboAdapter.getItem(position);

        // A combo without WeChat support hides that option and forces payType back to 1 through
        // onSelectAlipay.
        if (comboBean.getWxpayFlag() == 1) {
            binding.wxContainer.setVisibility(View.VISIBLE);
        } else {
            binding.wxContainer.setVisibility(View.INVISIBLE);
            onSelectAlipay(view);
        }

        //storeStatus 不为 1 时显示所选套餐的价格，否则选中第一条数据时显示第二条数据的价格
        if (AppConfig.storeStatus != 1) {
            priceText = String.format(comboTitles.get(position), PriceFormatUtils.formatPrice(String.valueOf(comboBean.getAmount())));
        } else {
            // Example: with storeStatus 1 and three combos, tapping position 0 pairs the try-out
            // title with the amount of the combo at position 1, while tapping position 2 uses its
            // own amount.
            int checkPosition=position==0?1:position;
            priceText = String.format(comboTitles.get(position), PriceFormatUtils.formatPrice(String.valueOf(comboAdapter.getData().get(checkPosition).getAmount())));
        }
        binding.buyTipView.setText(priceText);

        // 更新当前选中的会员套餐
        selectedPosition = position;
        selectedComboId = comboAdapter.getItem(position).getId();
        // 更新适配器中选中的套餐
        comboAdapter.setSelectedPosition(position);
    }

    /**
     * <p>选择支付方式
     *
     * @param view View
     */
    private void onSelectAlipay(View view) {
        // payType is read by onClick and later by startPay; the buy tip is visible only for pay
        // type 1.
        payType = 1;
        binding.buyTipView.setVisibility(View.VISIBLE);
        binding.wxSelector.setSelected(false);
        binding.zfbSelector.setSelected(true);
    }

    /**
     * <p>选择支付方式
     *
     * @param view View
     */
    private void onSelectWechatPay(View view) {
        payType = 2;
        // The price tip is hidden while WeChat Pay is chosen.
        binding.buyTipView.setVisibility(View.INVISIBLE);
        binding.wxSelector.setSelected(true);
        binding.zfbSelector.setSelected(false);
    }

    private void onAgreeToggle(View view) {
        // Only flips the flag and its icon; onClick checks agreedToTerms before paying.
        agreedToTerms = !agreedToTerms;
        binding.vipAgreementIcon.setSelected(agreedToTerms);
    }

    /**
     * <p>文字滚动区域
     *
     * @param list List<String>
     */
    private void startMarquee(List<String> list) {
        List html = new ArrayList();

        for (String s : list) {
            // Each full-width period is removed before the string is parsed as HTML into styled
            // text.
            html.add(Html.fromHtml(s.replace("。", "")));
        }
        // 使用 HTML 标记字符串创建一个 SimpleMarqueeFactory
        MarqueeFactory simpleMarqueeFactory = new SimpleMarqueeFactory(this);

        // 添加数据并启动滚动区域
        simpleMarqueeFactory.setData(html);
        // A new factory is built on every list update and replaces the previous one; onDestroy
        // stops the flipping.
        binding.noticeView.setMarqueeFactory(simpleMarqueeFactory);
        binding.noticeView.startFlipping();
    }

    /**
     * <p>设置轮播图
     *
     * @param pageData 轮播数据
     */
    private void showBanners(List pageData) {
        binding.banner.refreshData(pageData);
    }

    /**
     * <p>会员套餐列表
     *
     * @param vipComboList List<VipComboBean>
     */
    private void applyComboList(List<VipComboBean> vipComboList) {
        // A null list leaves the current combos, selection and tip untouched; for an empty list or
        // a single combo dropped by storeStatus, Math.min(1, size) keeps subList in range and the
        // isEmpty check returns before anything is selected.
        if (vipComboList==null) {
            return;
        }
        // 按照金额从小到大对会员套餐列表进行排序
        Collections.sort(vipComboList, VipCenterActivity::compareByAmount);
        //storeStatus 不为 1 时，去掉第一条数据
        comboAdapter.setList(AppConfig.storeStatus == 1 ? vipComboList : vipComboList.subList(Math.min(1, vipComboList.size()), vipComboList.size()));
        // With no combo left there is nothing to select or price.
        if (comboAdapter.getData().isEmpty()) return;

        //默认选中第一条数据
        selectedComboId = comboAdapter.getData().get(0).getId();
        // Example: with storeStatus 2 and sorted amounts 10, 30 and 60, the list becomes 30 and
        // 60, both ids point to the 30 combo, and the tip shows 30; with storeStatus 1 all three
        // stay and the tip pairs the try-out title with 30.
        defaultComboId = comboAdapter.getData().get(0).getId();
        //storeStatus 为 1 时，显示第二条数据的价格（只有一条时显示它自己的）
        priceText = String.format(comboTitles.get(0), PriceFormatUtils.formatPrice(String.valueOf(comboAdapter.getData().get(AppConfig.storeStatus != 1 ? 0 : Math.min(1, comboAdapter.getData().size() - 1)).getAmount())));
        binding.buyTipView.setText(priceText);
    }

    /**
     * Sorts ascending by amount through the difference cast to int, which is negative when combo1
     * is cheaper; for example, 30 against 60 gives -30.
     */
    public static int compareByAmount(VipComboBean combo1, VipComboBean combo2) {
        return (int) (combo1.getAmount() - combo2.getAmount());
    }

    /**
     * <p>从支付信息中支付
     *
     * @param payInfo String
     */
    private void startPay(String payInfo) {
        // Null or empty pay info is ignored; payType is read at response time, so the current
        // choice decides the channel.
        if (!TextUtils.isEmpty(payInfo)) {
            if (payType == 1) {
                // 支付宝支付
                payWithAlipay(payInfo);
            } else {
                // 微信支付
                WechatPayInfoImpl wechatPayInfo = JsonUtils.fromJson(payInfo, WechatPayInfoImpl.class);
                // For WeChat Pay the response is parsed as JSON into WechatPayInfoImpl, while for
                // Alipay the raw string is used as the order info.
                payWithWechat(wechatPayInfo);
            }
        }
    }

    /**
     * <p>刷新用户数据
     *
     * @param personInfo PersonInfo
     */
    private void handleUserInfo(PersonInfo personInfo) {
        // 保存用户信息和会员状态到 GlobalData 中
        GlobalData.personInfo = personInfo;
        GlobalData.isVip = personInfo.getIsVip();

        // postValue queues the change, so it lands after this observer callback returns.
        viewModel.getBindResult().postValue(null);

        // 如果用户已完成手机绑定则关闭当前页面，否则跳转到绑定页面
        if (GlobalData.personInfo != null && GlobalData.personInfo.getIsBandPhone() == 2) {
            // A value of 2 counts as bound and closes the page after 600 ms; any other value opens
            // BindPhoneActivity and closes this page at once.
            runDelayed(this::finish, 600L);
        } else {
            startActivity(BindPhoneActivity.class, new Bundle());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the notice flipping started in startMarquee.
        binding.noticeView.stopFlipping();
    }

    @Override
    public ActivityVipCenterBinding createBinding() {
        return ActivityVipCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * <p>支付宝支付
     *
     * @param orderData String
     */
    public void payWithAlipay(String orderData) {
        // PayParams is left empty; only the order string in AlipayPayInfo carries the payment
        // data.
        PayParams payParams = new PayParams();
        AlipayPayInfo aliPayInfo = new AlipayPayInfo();
        aliPayInfo.setOrderInfo(orderData);
        // On success, user info is reloaded and handled by handleUserInfo; cancel and failure only
        // show a toast and ignore the code and message.
        PayManager.pay(payParams, this, aliPayInfo, new PayCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(VipCenterActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                // 支付成功后请求用户信息
                viewModel.loadUserInfo();
            }

            @Override
            public void onCancel() {
                Toast.makeText(VipCenterActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                Toast.makeText(VipCenterActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * <p>微信支付
     *
     * @param wxPayInfo WechatPayInfoImpl
     */
    public final void payWithWechat(WechatPayInfoImpl wxPayInfo) {
        // Same callbacks as payWithAlipay, with the shared WechatPayHelper instance as the pay
        // channel.
        PayManager.pay(WechatPayHelper.getInstance(), this, wxPayInfo, new PayCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(VipCenterActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                // 支付成功后请求用户信息
                viewModel.loadUserInfo();
            }

            @Override
            public void onCancel() {
                Toast.makeText(VipCenterActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                Toast.makeText(VipCenterActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
