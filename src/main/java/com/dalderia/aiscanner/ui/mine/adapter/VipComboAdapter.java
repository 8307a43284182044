/*
 * Lists VIP plans from VipComboBean items and marks one as selected. The selection is a list index
 * in selectedPosition, starting at 0. setSelectedPosition stores the new index and rebinds every
 * row. Each row's convert then works out its own index and compares it with selectedPosition. That
 * comparison picks the selected state of the container and one of two text colour sets. Each row
 * also shows the plan's name, tag, formatted price, struck-through old price and text.
 */
package com.dalderia.aiscanner.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import utils.PriceFormatUtils;

/**
 * VIP套餐
 */
public class VipComboAdapter extends BaseQuickAdapter<VipComboBean,BaseViewHolder> {
    // 初始选中第一个
    public int selectedPosition = 0;

    public VipComboAdapter() {
        super(R.layout.item_vip_combo);
    }

    /**
     * A full refresh is used because both the row that loses the selection and the row that gains
     * it must rebind. A plain index is stored, with no range check.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // 刷新数据
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VipComboBean vipComboBean) {
        // The row index comes from searching the data list. VipComboBean does not override equals,
        // so the search compares object identity. If the same instance appears twice, both rows
        // get the first index and show the same selection state.
        int position = getData().indexOf(vipComboBean);
        ConstraintLayout layout = holder.getView(R.id.container);
        AppCompatTextView label = holder.getView(R.id.combo_label);
        AppCompatTextView originPrice = holder.getView(R.id.combo_origin_price);
        layout.setSelected( selectedPosition == position);
        label.setText(vipComboBean.getTagName());
        holder.setText(R.id.combo_cycle,vipComboBean.getName());
        holder.setText(R.id.member_price, PriceFormatUtils.formatPrice(String.valueOf(vipComboBean.getAmount())));
        // When the formatted price is "0.01", the old price is hidden. INVISIBLE keeps its space,
        // so the row layout does not shift.
        if (PriceFormatUtils.formatPrice(String.valueOf(vipComboBean.getAmount())).equals("0.01")) {
            originPrice.setVisibility(View.INVISIBLE);
        } else {
            originPrice.setVisibility(View.VISIBLE);
        }
        // The strike-through bit is ORed into the paint's existing flags. Setting it again on a
        // recycled view changes nothing.
        originPrice.getPaint().setFlags(originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originPrice.setText("￥"+PriceFormatUtils.formatPrice(String.valueOf(vipComboBean.getOldAmount())));
        holder.setText(R.id.combo_day_price,vipComboBean.getText());
        // Selected rows get a warmer set of text colours and the rest get muted ones. Every branch
        // sets all four views, so a recycled row never keeps the colours of its last binding.
        if (position == selectedPosition) {
            holder.setTextColor(R.id.combo_cycle, Color.parseColor("#7A4535" ));
            holder.setTextColor(R.id.price_unit, Color.parseColor("#FD5344" ));
            holder.setTextColor(R.id.member_price, Color.parseColor("#FD5344" ));
            holder.setTextColor(R.id.combo_day_price, Color.parseColor("#B19D85" ));
        } else {
            holder.setTextColor(R.id.combo_cycle, Color.parseColor("#734837" ));
            holder.setTextColor(R.id.price_unit, Color.parseColor("#7A4535" ));
            holder.setTextColor(R.id.member_price, Color.parseColor("#7A4535" ));
            holder.setTextColor(R.id.combo_day_price, Color.parseColor("#5C000000" ));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


}
