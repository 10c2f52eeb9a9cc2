// Stand-in for cn.sharesdk.facebook.Facebook (MobTech ShareSDK Facebook platform): its name.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
