/*
 * A mutable serializable request carrying an os code and a version_code string, both null until
 * set.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class AppVersionRequest implements Serializable {
    private Integer os;
    private String version_code;

    public Integer getOs() {
        return os;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
