// Stand-in for Umeng share com.umeng.socialize.bean.SHARE_MEDIA (not served by Maven Central): the share platforms the app names.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    SINA,
    TWITTER,
    WEIXIN,
    QQ,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
