/*
 * Shows identify records in a list built from one row layout. Each row loads a drawable resource
 * into its image view, with corners rounded to a radius given in dp.
 */
package com.dalderia.aiscanner.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.mine.bean.IdentifyRecordBean;

import utils.DensityUtils;
import utils.ImageLoadUtils;

public class IdentifyRecordAdapter extends BaseQuickAdapter<IdentifyRecordBean, BaseViewHolder> {
    public IdentifyRecordAdapter() {
        super(R.layout.identify_record_item_layout);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, IdentifyRecordBean identifyRecordBean) {
        ImageView imageView = holder.getView(R.id.record_im);
        // The radius of 4 dp is turned into pixels with the adapter's context, so the corners
        // match in physical size across screen densities.
        ImageLoadUtils.loadRoundedImage(imageView,R.drawable.land_mark_temp_banner,
                DensityUtils.dpToPx(getContext(),4.0F));
    }


}
