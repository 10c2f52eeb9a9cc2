/*
 * Edits the user's profile. getBasic fills the avatar, name, gender and phone fields. A picked
 * avatar is uploaded at once through icon, and the profile is reloaded when that succeeds. The
 * confirm button checks the name and gender label, then sends the name and the gender field
 * through setBasic, and the screen closes on success.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.databinding.AcPersonalDataBinding;
import com.evdevex.baoshihui.mine.bean.GenderBean;
import com.evdevex.baoshihui.mine.bean.UserCenterBean;
import com.evdevex.baoshihui.mine.presenter.PersonalDataPresenter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.viewlibrary.dialog.BottomSingleChoiceDialog;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity<PersonalDataPresenter, PersonalDataPresenter.PersonalDataView> implements View.OnClickListener, PersonalDataPresenter.PersonalDataView {

    private AcPersonalDataBinding binding;

    @Override
    public PersonalDataPresenter createPresenter() {
        return new PersonalDataPresenter();
    }

    /**
     * Path of the image last picked in the album; it stays empty until a pick is made.
     */
    private String avatarURL = ""; // 头像
    /**
     * Gender id sent on save: 1 male, 2 female, as built in the picker. It is set from the loaded
     * profile or from a choice made on this screen.
     */
    private int gender; // 性别
    /**
     * File for the last picked avatar; it is passed to the upload call.
     */
    private File strFile; // 选中的头像文件

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_personal_data);
        binding.rlTouxiang.setOnClickListener(this);
        binding.rlGender.setOnClickListener(this);
        binding.tvAffirmAlter.setOnClickListener(this);
        mPresenter.getBasic();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_touxiang: // 选择头像
                ChoicePhoto();
                break;
            case R.id.rl_gender: // 选择性别
                // Ids 1 and 2 here are the values stored in gender and sent on save.
                List<GenderBean> list = new ArrayList<>();
                list.add(new GenderBean(1L, "男"));
                list.add(new GenderBean(2L, "女"));
                new BottomSingleChoiceDialog(PersonalDataActivity.this, list, "选择性别")
                        .setOnItemClickListener((position, data) -> {
                            GenderBean genderBean = (GenderBean) data;
                            // The bean id is cast from long to int; only the values 1 and 2 are
                            // offered.
                            gender = (int) genderBean.id;
                            binding.tvSex.setText(genderBean.name);
                        }).show();
                break;
            case R.id.tv_affirm_alter: // 确定修改
                String name = binding.etName.getText().toString();// 姓名
                String sex = binding.tvSex.getText().toString();// 性别
                if (TextUtils.isEmpty(name)) {
                    toast("请输入姓名");
                    return;
                }
                // Rejects the save while the gender label still reads 请选择, meaning no gender was
                // loaded or picked. Once getBasic succeeds, the label always holds one of the two
                // choices.
                if (TextUtils.equals("请选择", sex)) {
                    toast("请选择性别");
                    return;
                }
                // Sends the gender field, not the label text.
                mPresenter.setBasic(name, gender);
                break;
        }
    }

    /**
     * Opens a single-choice album picker with three columns and a camera option. The first
     * returned item's path is shown as a preview before the upload starts, and the upload is made
     * only when that path is not empty.
     */
    public void ChoicePhoto() {
        Album.image(this) // Image selection.
                .singleChoice()
                .onResult((index, ArrayList) -> {
                    avatarURL = ArrayList.get(0).getPath();
                    File files = new File(avatarURL);
                    binding.ivHeadPortrait.setImageURI(Uri.parse(avatarURL));
                    strFile = files;
                    if (!TextUtils.isEmpty(avatarURL)) {
                        mPresenter.icon(strFile);
                    }
                })
                .camera(true)
                .columnCount(3)
                .start();
    }

    @Override
    public void OnGetBasicSuccess(UserCenterBean userCenterBean) {
        ImageViewBindingAdapter.loadImage(binding.ivHeadPortrait, userCenterBean.path);
        binding.etName.setText(userCenterBean.nickname);
        // Only "1" maps to male. Any other value, null included, shows female and sets gender to
        // 2, so "0" gives 女 and 2.
        if (TextUtils.equals("1", userCenterBean.gender)) {
            binding.tvSex.setText("男");
            gender = 1;
        } else {
            binding.tvSex.setText("女");
            gender = 2;
        }
        binding.tvPhone.setText(userCenterBean.mobile);
    }

    @Override
    public void OnSetBasicSuccess(String s) {
        toast(s);
        // Closes the screen once the save succeeds.
        finish();
    }

    @Override
    public void OnIconSuccess(String msg) {
        toast(msg);
        // Reloads the profile so the avatar shown comes from the server rather than the local
        // preview.
        mPresenter.getBasic();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Adds a toast of the error message on top of the base error handling.
        toast(msg);
    }
}
