/*
 * Colours five type entries in the popup's content view, marking the one whose key equals
 * currentType, and turns a tap on an entry into a listener call with that entry's IdentifyType
 * key, followed by dismissal. The listener lives in a field that is set after construction and
 * read only when an entry is tapped.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.PopWindowGenericBinding;

/**
 * Type picker shown under the generic cut title. The current type is highlighted; a pick is handed
 * to the listener and closes the popup.
 */
public class TypePopWindow extends PopupWindow {

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }

    private OnTypeSelectedListener onTypeSelectedListener;

    public TypePopWindow(Context context, View contentView, int width, int height, int currentType) {
        super(contentView, width, height, true);
        PopWindowGenericBinding binding = PopWindowGenericBinding.bind(contentView);
        // items and types are matched by index, so an entry added to one array needs its partner
        // at the same position in the other.
        TextView[] items = {binding.animal, binding.fruitVegetable, binding.wine, binding.brand, binding.vehicle};
        IdentifyType[] types = {IdentifyType.AnimalIdentification, IdentifyType.FruitVegetableIdentification,
                IdentifyType.WineIdentification, IdentifyType.BrandIdentity, IdentifyType.VehicleIdentification};
        for (int i = 0; i < items.length; i++) {
            // Copied into a per-iteration local so that each click lambda captures its own key
            // rather than the loop index.
            int type = types[i].getKey();
            items[i].setTextColor(Color.parseColor(type == currentType ? "#0AC0A9" : "#333333"));
            items[i].setOnClickListener(v -> {
                onTypeSelectedListener.onTypeSelected(type);
                dismiss();
            });
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        onTypeSelectedListener = listener;
    }
}
