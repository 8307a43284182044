package marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the marquee library's item factory (the library is not served): makes one view
 * per data item for the marquee to flip through.
 */
public abstract class MarqueeFactory<V extends View, E> {
    protected final Context context;
    private final List<V> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.context = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        for (E item : data) {
            views.add(generateMarqueeItemView(item));
        }
    }

    public List<V> getMarqueeViews() {
        return views;
    }
}
