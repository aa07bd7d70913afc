/*
 * Read-only holder of a DeviceInfo list; the getter returns the stored list itself, not a copy.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoList implements Serializable {
    private List<DeviceInfo> userDeviceList;

    public List<DeviceInfo> getUserDeviceList() {
        return userDeviceList;
    }
}
