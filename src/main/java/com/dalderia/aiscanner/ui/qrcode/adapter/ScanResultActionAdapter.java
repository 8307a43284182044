/*
 * Binds each BaseAction in the list to one qr_result_action_item row that shows the action's label
 * and icon.
 */
package com.dalderia.aiscanner.ui.qrcode.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.qrcode.action.BaseAction;

public class ScanResultActionAdapter extends BaseQuickAdapter<BaseAction, BaseViewHolder> {

    public ScanResultActionAdapter() {

        super(R.layout.qr_result_action_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseAction action) {
        // A null actionName shows as empty text. imageId is passed on unchanged as a drawable
        // resource id.
        baseViewHolder.setText(R.id.action_name, action.actionName==null?"":action.actionName);
        baseViewHolder.setImageResource(R.id.action_image, action.imageId);
    }
}
