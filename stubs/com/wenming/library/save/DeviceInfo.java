// Stand-in for LogReport (wenming, customised copy) device-info bean in com.wenming.library.save (not served by Maven Central; the copy's class name is unknown): the phone model, OS version, app version and user written with uploaded logs.
package com.wenming.library.save;

public class DeviceInfo {
    public String model;
    public String osVersion;
    public String appVersion;
    public String userId;

    @Override
    public String toString() {
        return "model " + model + ", os " + osVersion + ", app " + appVersion + ", user " + userId;
    }
}
