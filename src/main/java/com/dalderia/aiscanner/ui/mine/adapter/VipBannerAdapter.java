/*
 * Feeds a banner pager with integer items. Each page inflates the home banner item layout and
 * passes its integer to the image loader for the banner image view.
 */
package com.dalderia.aiscanner.ui.mine.adapter;

import com.dalderia.aiscanner.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import utils.ImageLoadUtils;

/**
 * VIP广告Banner
 */
public class VipBannerAdapter extends BaseBannerAdapter<Integer> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_banner_item_layout;
    }

    /**
     * The layout id above holds the view with id banner_item_im that is looked up here.
     */
    @Override
    public void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        ImageLoadUtils.loadImage(holder.findViewById(R.id.banner_item_im),data);
    }
}
