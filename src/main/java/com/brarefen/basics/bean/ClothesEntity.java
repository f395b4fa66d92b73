package com.brarefen.basics.bean;

/**
 * An outfit: the id sent to the ID-photo service, its name and its image in the assets.
 */
public class ClothesEntity {
    private String id;
    private String name;
    private boolean check;
    private String srcId;
    private int bg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public int getBg() {
        return bg;
    }
}
