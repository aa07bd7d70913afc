/*
 * Read-only bundle of one video holder, one person holder and a list of TextInfo. The two nested
 * static classes are serializable leaf records with getters only.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class RiskDisclosure implements Serializable {
    private VideoInfo videoInfo;
    private PeopleInfo peopleInfo;
    private List<TextInfo> textInfo;

    public PeopleInfo getPeopleInfo() {
        return peopleInfo;
    }

    public List<TextInfo> getTextInfo() {
        return textInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * Wraps a single video path string. Because the class is static, it holds no reference to an
     * outer RiskDisclosure.
     */
    public static class VideoInfo implements Serializable {
        private String videoPath;

        public String getVideoPath() {
            return videoPath;
        }
    }

    /**
     * Holds three strings, a representative, a license and a picture, each with only a getter.
     */
    public static class PeopleInfo implements Serializable {
        private String licensedRepresentative;
        private String license;
        private String picture;

        public String getLicense() {
            return license;
        }

        public String getLicensedRepresentative() {
            return licensedRepresentative;
        }

        public String getPicture() {
            return picture;
        }
    }
}
