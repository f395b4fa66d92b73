package com.brarefen.basics.bean;

/**
 * The ID-photo service's answer: code 0 with the images, or another code with a message.
 */
public class IdPhotoResult {
    private int code;
    private String msg;
    private PKDataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PKDataBean getData() {
        return data;
    }
}
