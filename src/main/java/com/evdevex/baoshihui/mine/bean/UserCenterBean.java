/*
 * Plain data holder of public string fields plus an int notReadNum; it defines no methods.
 */
package com.evdevex.baoshihui.mine.bean;

public class UserCenterBean {

    public String uid;
    public String pic;
    public String path;
    public String nickname;
    public String gender;
    public String level;
    public String user_name;
    public String mobile;
    public String etime;
    public int notReadNum;
}
