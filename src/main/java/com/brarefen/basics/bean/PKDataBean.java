package com.brarefen.basics.bean;

import java.io.Serializable;

/**
 * The ID-photo service's images: the photo and the print sheet.
 */
public class PKDataBean implements Serializable {
    private String idPhotoImage;
    private String printLayoutImage;

    public String getIdPhotoImage() {
        return idPhotoImage;
    }

    public String getPrintLayoutImage() {
        return printLayoutImage;
    }
}
