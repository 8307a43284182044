/*
 * A carrier that holds a recognition request's type, its type name and its picture together in one
 * object.
 */
package com.dalderia.aiscanner.ui.camera.bean;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * The picture to recognise with its type; a Binder so a Bundle carries it by reference
 * (putBinder) within the process.
 */
public class RecognitionBean extends Binder {
    /**
     * typeName has no setter, so it stays as given to the constructor.
     */
    private String typeName;
    private int type;
    private Bitmap bitmap;

    public RecognitionBean(String typeName, int type, Bitmap bitmap) {
        this.typeName = typeName;
        this.type = type;
        this.bitmap = bitmap;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Because a Bundle carries this object itself, replacing the bitmap here is seen by every
     * holder of the same bean.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
