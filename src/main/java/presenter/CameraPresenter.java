/*
 * Forwards every click it receives, unchanged, to the View.OnClickListener given at construction,
 * and adds no logic of its own.
 */
package presenter;

import android.view.View;

/**
 * Hands each click of the views it is set on to the screen's own onClick.
 */
public class CameraPresenter implements View.OnClickListener {
    private final View.OnClickListener view;

    public CameraPresenter(View.OnClickListener view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onClick(v);
    }
}
