/*
 * Holds one int image identifier, supplied through the only constructor.
 */
package com.galrolin.wnderschool.model.HomeBottomGallery;

public class GalleryBase {

    public int imageId;

    public GalleryBase(int imageId){
        this.imageId = imageId;
    }
}
