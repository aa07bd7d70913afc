/*
 * Holds one user's id, nickname, status text, avatar path and whether the current user follows
 * them. Every field can be replaced through its setter after construction. UserListAdapter reads
 * these getters each time it binds a row.
 */
package com.ixsaren.jcstock;

public class FollowedUser {
    private String nickname = null;
    private String status = null;
    /**
     * UserListAdapter appends this to ServerConfig.getAppBaseUrl() to load the avatar; when it is
     * null, that adapter clears the image instead of loading one.
     */
    private String avatarUrl = null;
    private Integer id = null;
    private boolean followed = false;
    
    public FollowedUser(Integer id, String nickname, String status, String avatarUrl, boolean followed){
        this.id = id;
        this.nickname = nickname;
        this.status = status;
        this.avatarUrl = avatarUrl;
        this.followed = followed;
    }
    
    public String getStatus() {
        return status;
    }
    public String getNickname() {
        return nickname;
    }
    public String getAvatarUrl() {
        return avatarUrl;
    }
    public Integer getId() {
        return id;
    }
    public boolean isFollowed() {
        return followed;
    }
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
    public void setId(Integer id) {
        this.id = id;
    }
}
