/*
 * Shows one group of car services as a checkable list and tracks which entries the user has
 * picked. The group arrives as a parcelable under "data" from newInstance, is read back in
 * onViewCreated, and its servicelist1.son entries feed CarServiceAdapter. checkedArray is shared
 * with the adapter and maps each entry's numeric id to the entry. Checkbox taps toggle an entry,
 * and a result from the details screen can add one. Every change redraws the list, and changed
 * entries are announced on the default EventBus as CarServiceEvent, with both kinds of tap first
 * passing a login check and an identity-verification check.
 */
package com.evdevex.baoshihui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.CarServiceDetailsActivity;
import com.evdevex.baoshihui.activity.WebViewActivity;
import com.evdevex.baoshihui.adapter.CarServiceAdapter;
import com.evdevex.baoshihui.base.Application;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.databinding.FragmentCarServiceBinding;
import com.evdevex.baoshihui.event.CarServiceEvent;
import com.evdevex.baoshihui.login.CheckLoginActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;

public class CarServiceFragment extends BaseFragment {

    private FragmentCarServiceBinding binding;
    private CarServiceAdapter adapter;
    /**
     * Selected entries keyed by Integer.parseInt of their id, so id "12" becomes key 12. The same
     * instance is handed to the adapter, so changes made here show up there after
     * notifyDataSetChanged.
     */
    private SparseArray<CarServiceBean.SonBean> checkedArray = new SparseArray<>();
    private CarServiceBean carServiceBean = null;

    /**
     * The bean travels in the arguments bundle, which the system restores when it recreates the
     * fragment. onViewCreated reads it back under the same "data" key.
     */
    public static CarServiceFragment newInstance(@NonNull CarServiceBean carServiceBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", carServiceBean);
        CarServiceFragment fragment = new CarServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept once inflated, so a later call returns the same root view instead of
        // inflating a new one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_service, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            carServiceBean = getArguments().getParcelable("data");
        }
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0));
        binding.recyclerView.setAdapter(adapter = new CarServiceAdapter(checkedArray));
        // Handles clicks on views inside a row. After login, an unverified user (auth 0) gets the
        // verification prompt, and anyone else toggles the entry if the tapped view is the
        // checkbox.
        adapter.setOnItemViewClickListener((view12, position, data) -> {
            CheckLoginActivity.checkLogin(requireContext(), isLogin -> {
                if (isLogin) {
                    // authParam on the application object holds the current verification status
                    // and the message shown in the prompt.
                    Application myApplication = (Application) Application.application;
                    BaseBean.Param param = myApplication.authParam;
                    switch (param.auth) {
                        case 0: {//未认证
                            // One listener serves both buttons. It always closes the dialog, and
                            // only the positive button opens the verification page in
                            // WebViewActivity with the logged-in uid appended.
                            DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                    intent.setData(Uri.parse("https://manage.example/api/wap/realname?uid=" + LoginLiveData.get().load().uid));
                                    startActivity(intent);
                                }
                            };
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(param.auth_msg)
                                    .setNegativeButton("取消", onClickListener)
                                    .setPositiveButton("去认证", onClickListener)
                                    .show();
                        }
                        break;
                        default:
                            // Only the checkbox toggles the selection; clicks on other child views
                            // of the row do nothing in this listener.
                            if (view12.getId() == R.id.CheckBox01) {
                                // Toggle: an absent key is added and a present one is removed, so
                                // two taps on id "12" leave the selection as it was. Ids must
                                // parse as decimal integers or parseInt throws.
                                if (checkedArray.get(Integer.parseInt(data.id)) == null) {
                                    checkedArray.put(Integer.parseInt(data.id), data);
                                } else {
                                    checkedArray.delete(Integer.parseInt(data.id));
                                }
                                adapter.notifyDataSetChanged();
                                // Posted for both adding and removing, after the list has been
                                // redrawn.
                                EventBus.getDefault().post(new CarServiceEvent(data));
                            }
                            break;
                    }
                }

            });

        });
        // Tapping a row opens the details screen for that service after the same login and
        // verification checks. The request code is 205, and the answer comes back in
        // onActivityResult.
        adapter.setOnItemClickListener((position, bean) -> {
            CheckLoginActivity.checkLogin(requireContext(), isLogin -> {
                if (isLogin) {
                    Application myApplication = (Application) Application.application;
                    BaseBean.Param param = myApplication.authParam;
                    switch (param.auth) {
                        case 0: {//未认证
                            DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                                dialogInterface.dismiss();
                                if (DialogInterface.BUTTON_POSITIVE == which) {
                                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                    intent.setData(Uri.parse("https://manage.example/api/wap/realname?uid=" + LoginLiveData.get().load().uid));
                                    startActivity(intent);
                                }
                            };
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(param.auth_msg)
                                    .setNegativeButton("取消", onClickListener)
                                    .setPositiveButton("去认证", onClickListener)
                                    .show();
                        }
                        break;
                        default:
                            Intent intent = new Intent(getContext(), CarServiceDetailsActivity.class);
                            intent.putExtra("id", bean.id);
                            intent.putExtra("title", bean.title);
                            startActivityForResult(intent, 205);
                            break;
                    }
                }

            });

        });

        // Without servicelist1 the adapter gets no data and the list stays empty.
        if (carServiceBean.servicelist1 != null)
            adapter.setData(carServiceBean.servicelist1.son);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch matches the result code, not the request code, so the details screen has to
        // finish with 205 as its result code for the selection to change.
        switch (resultCode) {
            case 205:
                String serviceTypeId = data.getStringExtra("id");
                CarServiceBean.SonBean sonBean = null;
                // Linear search over the group's entries. The loop never stops early, so if
                // several entries share the id, the last one is taken.
                for (int i = 0; i < carServiceBean.servicelist1.son.size(); i++) {
                    CarServiceBean.SonBean sonBean1 = carServiceBean.servicelist1.son.get(i);
                    if (sonBean1.id.equals(serviceTypeId)) {
                        sonBean = sonBean1;
                    }
                }

                // This path only adds, never removes. An entry that is already checked stays
                // checked and no event is posted, but the list is still redrawn.
                if (checkedArray.get(Integer.parseInt(serviceTypeId)) == null) {
                    checkedArray.put(Integer.parseInt(serviceTypeId), sonBean);
                    EventBus.getDefault().post(new CarServiceEvent(sonBean));
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

}
