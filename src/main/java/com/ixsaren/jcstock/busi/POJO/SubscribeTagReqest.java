/*
 * Mutable request carrying add and del lists of SubscribeTag and an Integer type; the setters keep
 * the given list references without copying.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class SubscribeTagReqest implements Serializable {
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type.
     */
    private ArrayList<SubscribeTag> add;
    private ArrayList<SubscribeTag> del;
    private Integer type;

    public ArrayList<SubscribeTag> getAdd() {
        return add;
    }

    public void setAdd(ArrayList<SubscribeTag> add) {
        this.add = add;
    }

    public ArrayList<SubscribeTag> getDel() {
        return del;
    }

    public void setDel(ArrayList<SubscribeTag> del) {
        this.del = del;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
