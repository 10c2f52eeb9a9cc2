/*
 * Declares the Retrofit endpoints under ucenter/ for the user-centre screens: messages and
 * notices, favourites, comments, profile data, mobile and password changes, help articles, and
 * avatar upload. Each call sends uid and token. All calls except icon use form encoding. icon is a
 * multipart upload whose part name embeds a filename, so the part header names the part icon with
 * filename 123.jpg.
 */
package com.evdevex.baoshihui.net.service;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.MyCommentListBean;
import com.evdevex.baoshihui.mine.bean.CollectListBean;
import com.evdevex.baoshihui.mine.bean.CommentListBean;
import com.evdevex.baoshihui.mine.bean.HelpCenterBean;
import com.evdevex.baoshihui.mine.bean.MessagelistBean;
import com.evdevex.baoshihui.mine.bean.UserCenterBean;

import java.io.File;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UcenterService {
    /**
     * Relative prefix joined to each endpoint path, so msglists posts to ucenter/msglists.
     */
    String URL = "ucenter/";

    /**
     * 我的消息列表
     */
    @FormUrlEncoded
    @POST(URL + "msglists")
    Call<BaseBean<ListBean<MessagelistBean>>> msglists(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("type") String type,
            @Field("page") int page,
            @Field("pagesize") Integer pagesize
    );


    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST(URL + "delCollection")
    Call<BaseBean> delCollection(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("ids") String ids);

    /**
     * 添加关注
     *
     * @param advid 收藏id
     * @param type  收藏类型
     */
    @FormUrlEncoded
    @POST(URL + "addfav")
    Call<BaseBean> addfav(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") Long advid,
            @Field("type") String type
    );

    /**
     * 消息
     */

    @FormUrlEncoded
    @POST(URL + "consult_list")
    Call<BaseBean<ListBean<MessagelistBean>>> consultList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pagesize") Integer pagesize
    );

    /**
     * 我的消息确认阅读
     */
    @FormUrlEncoded
    @POST(URL + "setnotice")
    Call<BaseBean> setnotice(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("id") String id
    );

    /**
     * 推荐/收藏
     *
     * @param type 收藏类型
     */
    @FormUrlEncoded
    @POST(URL + "fav")
    Call<BaseBean<ListBean<CollectListBean>>> fav(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") Integer pagesize
    );

    /**
     * Posts to the same ucenter/comment endpoint as commentlist, but sends no paging fields and
     * decodes the body as a ListBean of CommentListBean.
     */
    @FormUrlEncoded
    @POST(URL + "comment")
    Call<BaseBean<ListBean<CommentListBean>>> comment(
            @Field("uid") Long uid,
            @Field("token") String token);


    /**
     * Paged variant of comment. page and pageSize are boxed, so passing null leaves the field out.
     * The paging key is spelled pageSize, not the pagesize used by msglists, consultList, fav and
     * helps.
     */
    @FormUrlEncoded
    @POST(URL + "comment")
    Call<BaseBean<MyCommentListBean>> commentlist(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") Integer page,
            @Field("pageSize") Integer pageSize);

    /**
     * 用户中心
     */
    @FormUrlEncoded
    @POST(URL + "basic")
    Call<BaseBean<UserCenterBean>> basic(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("type") String type,
            @Field("nickname") String nickname,
            @Field("gender") Integer gender
    );

    /**
     * Fetches user-centre data with only uid and token; basic returns the same UserCenterBean type
     * but also sends type, nickname and gender.
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<UserCenterBean>> index(
            @Field("uid") Long uid,
            @Field("token") String token);

    /**
     * 换绑手机号
     */
    @FormUrlEncoded
    @POST(URL + "changeMobile")
    Call<BaseBean> changeMobile(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("codes") String codes,
            @Field("mobile") String mobile,
            @Field("newcodes") String newcodes,
            @Field("newmobile") String newmobile
    );

    /**
     * 获取帮助列表
     */
    @FormUrlEncoded
    @POST(URL + "helps")
    Call<BaseBean<ListBean<HelpCenterBean>>> helps(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pagesize") Integer pagesize
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST(URL + "changepwd")
    Call<BaseBean> changepwd(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("re_password") String re_password,
            @Field("codes") String codes
    );

    /**
     * 头像、生日相关
     */
    @Multipart
    @POST(URL + "icon")
    Call<BaseBean> icon(
            @Part("uid") Long uid,
            @Part("token") String token,
            @Part("icon\";filename=\"123.jpg") File icon
    );

}
