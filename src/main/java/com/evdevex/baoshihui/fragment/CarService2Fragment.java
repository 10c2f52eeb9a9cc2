/*
 * Lists the son items of the CarServiceBean passed in the arguments under "data" (its
 * servicelist2) and lets the user select services or open their details. Selections live in
 * checkedArray, keyed by each item's id parsed as an int. The same array object is handed to
 * CarServiceAdapter, so notifyDataSetChanged redraws check states from it. Each selection change
 * posts a CarServiceEvent on EventBus. Both click paths first require login, and users whose
 * authParam.auth is 0 are offered real-name verification instead. Returning from
 * CarServiceDetailsActivity with result code 205 adds that item to the selection.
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

public class CarService2Fragment extends BaseFragment {

    private CarServiceAdapter adapter;
    private CarServiceBean carServiceBean = null;
    private FragmentCarServiceBinding binding;
    /**
     * Selected items keyed by Integer.parseInt of their id string. An id that is not a decimal int
     * throws NumberFormatException wherever it is parsed.
     */
    private SparseArray<CarServiceBean.SonBean> checkedArray = new SparseArray<>();

    /**
     * Stores the bean as a Parcelable under "data"; onViewCreated reads it back from the
     * arguments.
     */
    public static CarService2Fragment newInstance(CarServiceBean carServiceBean) {
        Bundle args = new Bundle();
        args.putParcelable("data", carServiceBean);
        CarService2Fragment fragment = new CarService2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_service, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Re-read on each onViewCreated, so the list always reflects the arguments.
            carServiceBean = getArguments().getParcelable("data");
        }
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 0));
        // The adapter receives checkedArray itself, not a copy, so the edits below are what it
        // draws.
        binding.recyclerView.setAdapter(adapter = new CarServiceAdapter(checkedArray));

        // This listener gets the clicked child view; only a click on CheckBox01 changes the
        // selection.
        adapter.setOnItemViewClickListener((view1, integer, bean) ->
                CheckLoginActivity.checkLogin(requireContext()
                        , isLogin -> {
                            if (isLogin) {
                                BaseBean.Param authParam = ((Application) Application.application).authParam;
                                if (authParam.auth == 0) {
                                    DialogInterface.OnClickListener listener = (dialog, which) -> {
                                        dialog.dismiss();
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                            intent.setData(Uri.parse("https://app.carservice.example/api/wap/realname?uid=" +  LoginLiveData.get().load().uid));
                                            startActivity(intent);
                                        }
                                    };
                                    new AlertDialog.Builder(requireContext())
                                            .setMessage(authParam.auth_msg)
                                            .setNegativeButton("取消", listener)
                                            .setPositiveButton("去认证", listener)
                                            .show();
                                } else {
                                    if (view1.getId() == R.id.CheckBox01) {
                                        // Toggles the selection. For id "12", a first tap puts key
                                        // 12 with its bean, and a second tap deletes key 12.
                                        if (checkedArray.get(Integer.parseInt(bean.id)) == null) {
                                            checkedArray.put(Integer.parseInt(bean.id), bean);
                                        } else {
                                            checkedArray.delete(Integer.parseInt(bean.id));
                                        }
                                        adapter.notifyDataSetChanged();
                                        // Posted for both selection and deselection with the same
                                        // bean, so the event itself does not say which happened.
                                        EventBus.getDefault().post(new CarServiceEvent(bean));
                                    }
                                }
                            }
                        }
                )
        );
        // A tap on the row itself opens the service details instead of toggling the selection.
        adapter.setOnItemClickListener((integer, bean) -> CheckLoginActivity.checkLogin(requireContext()
                , isLogin -> {
                    if (isLogin) {
                        BaseBean.Param authParam = ((Application) Application.application).authParam;
                        if (authParam.auth == 0) {
                            DialogInterface.OnClickListener listener = (dialog, which) -> {
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    Intent intent = new Intent(requireContext(), WebViewActivity.class);
                                    intent.setData(Uri.parse("https://app.carservice.example/api/wap/realname?uid=" +  LoginLiveData.get().load().uid));
                                    startActivity(intent);
                                }
                            };
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(authParam.auth_msg)
                                    .setNegativeButton("取消", listener)
                                    .setPositiveButton("去认证", listener)
                                    .show();
                        } else {
                            Intent intent = new Intent(getContext(), CarServiceDetailsActivity.class);
                            intent.putExtra("id", bean.id);
                            intent.putExtra("title", bean.title);
                            // The detail screen is started with request code 205. onActivityResult
                            // below matches 205 against the result code it gets back.
                            startActivityForResult(intent, 205);
                        }
                    }
                }
        ));
        // When servicelist2 is null the adapter is given no data and the list stays empty.
        if (carServiceBean.servicelist2 != null) {
            adapter.setData(carServiceBean.servicelist2.son);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returning activity must set result code 205 and put the service id in the "id"
        // extra.
        if (resultCode == 205) {
            String id = data.getStringExtra("id");
            CarServiceBean.SonBean sonBean = null;
            // Linear scan over the son list. If several items share the id, the last one wins; if
            // none matches, sonBean stays null.
            for (int i = 0; i < carServiceBean.servicelist2.son.size(); i++) {
                CarServiceBean.SonBean sonBean1 = carServiceBean.servicelist2.son.get(i);
                if (sonBean1.id.equals(id)) {
                    sonBean = sonBean1;
                }
            }
            // Only adds. An item that is already selected stays selected, and no event is posted
            // for it.
            if(checkedArray.get(Integer.parseInt(id)) == null){
                checkedArray.put(Integer.parseInt(id), sonBean);
                EventBus.getDefault().post(new CarServiceEvent(sonBean));
            }
            // Redraws in every case, so the list reflects checkedArray after any 205 result.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is created; this fragment talks to no presenter and works only through its
        // adapter and EventBus.
        return null;
    }
}
