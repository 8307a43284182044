// Stand-in for the EasyPhotos album picker's photo entity (not served): the picked file's path.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
