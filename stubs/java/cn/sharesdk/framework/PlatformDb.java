// Stand-in for cn.sharesdk.framework.PlatformDb (MobTech ShareSDK): the account data a platform
// holds after authorisation.
package cn.sharesdk.framework;

/**
 * Held in memory only, unlike ShareSDK, which keeps the authorisation on the device across
 * restarts.
 */
public class PlatformDb {
    private String token;
    private String userId;
    private String userName;
    private String userIcon;

    void fill(String token, String userId, String userName, String userIcon) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    void clear() {
        fill(null, null, null, null);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
