/*
 * Shows the user's account page: a header filled from the presenter's user-center data, and a list
 * whose rows open other screens chosen by title. When the view is created, it reads a stored
 * support phone number for the dial button and installs MineAdapter with this fragment as its
 * click listener. It then checks login: when logged out it closes every activity and reopens
 * MainActivity in a new task, otherwise it asks the presenter for the index data. onResume repeats
 * that request while the stored uid is non-zero, and OnIndexSuccess writes the answer into the
 * header and the adapter's unread count.
 */
package com.evdevex.baoshihui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CustomizeListActivity;
import com.evdevex.baoshihui.activity.MyCommentListActivity;
import com.evdevex.baoshihui.activity.MyVehicleActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.databinding.FragmentMineBinding;
import com.evdevex.baoshihui.listener.MyItemClickListener;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.baoshihui.mine.ChangingRefundingActivity;
import com.evdevex.baoshihui.mine.HelpCenterActivity;
import com.evdevex.baoshihui.mine.InviteFriendsActivity;
import com.evdevex.baoshihui.mine.MyCollectActivity;
import com.evdevex.baoshihui.mine.MyMessageActivity;
import com.evdevex.baoshihui.mine.PersonalDataActivity;
import com.evdevex.baoshihui.mine.SettingActivity;
import com.evdevex.baoshihui.mine.adapter.MineAdapter;
import com.evdevex.baoshihui.mine.bean.UserCenterBean;
import com.evdevex.baoshihui.presenter.MinePresenter;
import com.evdevex.baoshihui.util.DateUtil;
import com.evdevex.baoshihui.util.SharedPreferencesHelper;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

/**
 * 我的 binding fragment_mine
 */
public class MineFragment extends BaseFragment<MinePresenter, MinePresenter.MineView>
        implements MinePresenter.MineView, MyItemClickListener {
    /**
     * Kept across view recreations: onCreateView inflates only while this is null, so coming back
     * to the fragment reuses the same view tree.
     */
    private FragmentMineBinding binding;
    private MineAdapter mineAdapter;
    /**
     * Stays empty until a "mobile" entry is found in the "home" preferences; while it is empty,
     * the phone button does nothing.
     */
    private String phoneNumber = "";

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The stored value is read as an Object and converted with toString only when present, so
        // a missing key leaves phoneNumber empty rather than holding the text "null".
        Object mobile = new SharedPreferencesHelper(requireContext(), "home").getSharedPreference("mobile", null);
        if (mobile != null) {
            phoneNumber = mobile.toString().trim();
        }

        // The adapter reports row clicks back through onItemClick with the row's title; the field
        // keeps the adapter so OnIndexSuccess can later push the unread count into it.
        binding.rvMyList.setAdapter(mineAdapter = new MineAdapter(this));
        //咨询客服
        binding.flPhone.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
            // without this guard it would open with a bare "tel:" and no number.
            if (!TextUtils.isEmpty(phoneNumber)) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        });
        //编辑资料
        binding.llPerson.setOnClickListener(v -> startActivity(new Intent(requireContext(), PersonalDataActivity.class)));

        // The result arrives through a callback, so the index request or the restart happens only
        // once the login state is known.
        CheckLoginActivity.checkLogin(requireContext(), isLogin -> {
            if (!isLogin) {//未登录：关闭所有页面并重新打开首页
                // Every open activity is finished first, and MainActivity is then started from the
                // application context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an
                // activity.
                Application.application.finishAllActivity();
                Application.application.startActivity(new Intent(Application.application, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                mPresenter.index();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // A uid of 0 is taken as logged out; otherwise the header is refreshed each time the
        // fragment returns to the front, for example after personal data has been edited.
        if (LoginLiveData.get().load().uid != 0) {
            mPresenter.index();
        }
    }

    @Override
    public void OnIndexSuccess(UserCenterBean bean) {
        // path feeds the avatar image and pic feeds the level badge.
        ImageViewBindingAdapter.loadImage(binding.headImageView, bean.path);
        ImageViewBindingAdapter.loadImage(binding.ivLevelImage, bean.pic);
        binding.tvName.setText(bean.nickname);
        binding.tvLevel.setText(bean.level);
        // An etime of "0" means there is no expiry date, and the date view is hidden.
        // etime must not be null here.
        if (!bean.etime.equals("0")) {
            binding.tvData.setVisibility(View.VISIBLE);
            // etime is formatted with the "yyyy-MM-dd" pattern and shown after the fixed validity
            // label.
            binding.tvData.setText("有效日期：" + DateUtil.getDateString(bean.etime, "yyyy-MM-dd"));
        } else {
            binding.tvData.setVisibility(View.GONE);
        }

        // Only the unread count changes in the adapter, but notifyDataSetChanged redraws every row
        // so the badge on the message entry is updated.
        mineAdapter.MessageNew(bean.notReadNum);
        mineAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the exact title string the adapter passes. A title matching no case does
     * nothing, because the switch has no default, and a null title throws NullPointerException, as
     * a switch on a String does.
     */
    @Override
    public void onItemClick(int position, String title) {
        //webView页面需要携带uid
        LoginInfo info = LoginLiveData.get().load();
        switch (title) {
            case "设置":
                startActivity(new Intent(requireContext(), SettingActivity.class));
                break;
            case "我的车":
                Intent intent1 = new Intent(requireContext(), MyVehicleActivity.class);
                // MyVehicleActivity receives "XuanzheType" set to "0" and is started for a result
                // with request code 205.
                intent1.putExtra("XuanzheType", "0");
                startActivityForResult(intent1, 205);
                break;
            case "我的收藏":
                startActivity(new Intent(requireContext(), MyCollectActivity.class));
                break;
            case "退换货":
                startActivity(new Intent(requireContext(), ChangingRefundingActivity.class));
                break;
            case "消息中心":
                startActivity(new Intent(requireContext(), MyMessageActivity.class));
                break;
            case "商品评价":
                startActivity(new Intent(requireContext(), MyCommentListActivity.class));
                break;
            case "邀请好友":
                startActivity(new Intent(requireContext(), InviteFriendsActivity.class));
                break;
            case "帮助中心":
                startActivity(new Intent(requireContext(), HelpCenterActivity.class));
                break;
            case "我的银行卡":
                Intent intent3 = new Intent(getContext(), WebViewActivity.class);
                // Each web entry opens WebViewActivity on a page URL with the current uid appended
                // as a query parameter, so a logged-out user sends uid 0.
                intent3.setData(Uri.parse("https://app.manage.shop.example/api/wap/mybank?uid=" + info.uid));
                startActivity(intent3);
                break;
            case "实名认证":
                Intent intent2 = new Intent(getContext(), WebViewActivity.class);
                intent2.setData(Uri.parse("https://app.manage.shop.example/api/wap/realname?uid=" + info.uid));
                startActivity(intent2);
                break;
            case "全部权益":
                Intent intent4 = new Intent(getContext(), WebViewActivity.class);
                intent4.setData(Uri.parse("https://app.manage.shop.example/api/wap/interests?uid=" + info.uid));
                startActivity(intent4);
                break;
            case "私人定制":
                startActivity(new Intent(requireContext(), CustomizeListActivity.class));
                break;
        }
    }

}
