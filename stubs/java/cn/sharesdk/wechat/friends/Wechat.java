// Stand-in for cn.sharesdk.wechat.friends.Wechat (MobTech ShareSDK WeChat platform): its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
