/*
 * Binds each recognition result to a row showing its name, its score as a whole percentage, and a
 * rank badge for the first five positions.
 */
package com.dalderia.aiscanner.ui.generic.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.ui.generic.bean.GenericResultBean;

public class GenericResultAdapter extends BaseQuickAdapter<GenericResultBean, BaseViewHolder> {
    public GenericResultAdapter() {
        super(R.layout.item_generic_result_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GenericResultBean genericResultBean) {
        baseViewHolder.setText(R.id.result_name, genericResultBean.getName());
        // The cast drops any fraction before the percent sign, so if getScore returns 87.9 the row
        // shows 87%.
        baseViewHolder.setText(R.id.result_value, (int) genericResultBean.getScore() + "%");
        // Only values 0 to 4 have a badge image; any other value clears the recycled one.
        if (getItemPosition(genericResultBean) == 0)
            baseViewHolder.setImageResource(R.id.serial_number, R.drawable.icon_serial_1);
        else if (getItemPosition(genericResultBean) == 1)
            baseViewHolder.setImageResource(R.id.serial_number, R.drawable.icon_serial_2);
        else if (getItemPosition(genericResultBean) == 2)
            baseViewHolder.setImageResource(R.id.serial_number, R.drawable.icon_serial_3);
        else if (getItemPosition(genericResultBean) == 3)
            baseViewHolder.setImageResource(R.id.serial_number, R.drawable.icon_serial_4);
        else if (getItemPosition(genericResultBean) == 4)
            baseViewHolder.setImageResource(R.id.serial_number, R.drawable.icon_serial_5);
        else baseViewHolder.setImageDrawable(R.id.serial_number, null);
    }
}
