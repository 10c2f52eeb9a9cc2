/*
 * Shows a paged list of collected services loaded through MyCollectPresenter.fav with first
 * argument 2, and lets the user select and delete entries. Pull-to-refresh and load-more both end
 * in onLoadmore, which asks for the page after the one stored in page. The presenter's
 * onFavSuccess callback stores the loaded page and passes the rows to the adapter. The options
 * menu toggles the adapter's edit mode and check-all row, and a successful delete reloads page 1
 * and clears the selection. A tap opens a detail screen chosen by the item's type label.
 */
package com.evdevex.baoshihui.mine.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.databinding.FragmentServiceBinding;
import com.evdevex.baoshihui.home.ServiceDetailActivity;
import com.evdevex.baoshihui.home.TrafficDetailActivity;
import com.evdevex.baoshihui.listener.MyItemClickListener;
import com.evdevex.baoshihui.mine.adapter.CollectServiceAdapter;
import com.evdevex.baoshihui.mine.bean.CollectListBean;
import com.evdevex.baoshihui.mine.presenter.MyCollectPresenter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment<MyCollectPresenter, MyCollectPresenter.MyCollectView> implements
        OnRefreshLoadmoreListener, MyCollectPresenter.MyCollectView, MyItemClickListener {

    private FragmentServiceBinding binding;
    private CollectServiceAdapter collectServiceAdapter;
    /**
     * Last page number reported by onFavSuccess; 0 means nothing is loaded yet, because each
     * request asks for page + 1.
     */
    private int page = 0;
    /**
     * Lowered only while the selection listener sets the check-all box itself, so an unticking
     * done in code does not call clearCheck and drop the user's picks.
     */
    private boolean isNeedClearAll = true;

    @Override
    public MyCollectPresenter createPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view re-creation, so inflation and adding the spacing decoration
        // run once; repeating addItemDecoration on each call would add another decoration every
        // time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);
            binding.rvServiceList.addItemDecoration(new SpacingItemDecoration(requireContext(), 0, 10));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Requests page 1 right away; the rows come back through onFavSuccess.
        onRefresh(binding.srlLayout);
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        collectServiceAdapter = new CollectServiceAdapter(this);
        binding.rvServiceList.setAdapter(collectServiceAdapter);

        // Delete is enabled with at least one checked row, and check-all is ticked only when the
        // checked count equals the item count. With 4 rows and 3 checked the box is unticked in
        // code, and the lowered flag stops that from clearing the 3 selections.
        collectServiceAdapter.setOnItemCheckedChangeListener(checkedArray -> {
            binding.tvDelete.setEnabled(checkedArray.size() != 0);
            isNeedClearAll = false;
            binding.cbCheckAll.setChecked(checkedArray.size() == collectServiceAdapter.getItemCount());
            isNeedClearAll = true;
        });
        // Ticking by the user checks every row; unticking clears all rows only when the change did
        // not come from the selection listener.
        binding.cbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                collectServiceAdapter.checkAll();
            } else {
                if (isNeedClearAll)
                    collectServiceAdapter.clearCheck();
            }
        });
        // Gathers the id of each checked row and sends the list's string form, so ids 7 and 12 go
        // out as "[7, 12]".
        binding.tvDelete.setOnClickListener(v -> {
            List<String> idList = new ArrayList<>();
            SparseArray<CollectListBean> checkedArray = collectServiceAdapter.getCheckedArray();
            int itemCount = checkedArray.size();
            for (int i = 0; i < itemCount; i++) {
                idList.add(checkedArray.valueAt(i).id);
            }
            mPresenter.delCollection(String.valueOf(idList));
        });
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent = null;
        // The type must match one of the seven labels exactly. Any other value leaves intent null,
        // and the tap opens nothing.
        switch (type) {
            case "餐饮":
                // Six labels open ServiceDetailActivity with a key string, while the third label
                // opens TrafficDetailActivity, which takes no key. Every branch passes the
                // position value as a decimal string, so 42 becomes "42".
                intent = ServiceDetailActivity.generateIntent(requireContext(), "restaurant", String.valueOf(position));
                break;
            case "娱乐":
                intent = ServiceDetailActivity.generateIntent(requireContext(), "disport", String.valueOf(position));
                break;
            case "车务":
                intent = TrafficDetailActivity.generateIntent(requireContext(), String.valueOf(position));
                break;
            case "旅游":
                intent = ServiceDetailActivity.generateIntent(requireContext(), "travel", String.valueOf(position));
                break;
            case "医疗":
                intent = ServiceDetailActivity.generateIntent(requireContext(), "medical", String.valueOf(position));
                break;
            case "文艺":
                intent = ServiceDetailActivity.generateIntent(requireContext(), "literary", String.valueOf(position));
                break;
            case "宠物":
                intent = ServiceDetailActivity.generateIntent(requireContext(), "pet", String.valueOf(position));
                break;
        }
        if (intent != null) startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.manage, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (collectServiceAdapter.isInEditMode()) {
            menu.findItem(R.id.manage).setTitle("完成");
            binding.rlCheckAll.setVisibility(View.VISIBLE);
        } else {
            menu.findItem(R.id.manage).setTitle("管理");
            binding.rlCheckAll.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item toggles edit mode; invalidating the menu makes
        // onPrepareOptionsMenu run again to relabel the item and show or hide the check-all row.
        collectServiceAdapter.setInEditMode(!collectServiceAdapter.isInEditMode());
        requireActivity().invalidateOptionsMenu();
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Zero, because onLoadmore asks for the next page; a refresh therefore asks for page 1.
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // After page 2 has loaded this asks for page 3; the first argument 2 is what sets this
        // request apart from CommodityFragment's.
        mPresenter.fav(2, page + 1);
    }

    @Override
    public void onFavSuccess(List<CollectListBean> data, int page) {
        this.page = page;
        // The first argument is true only for page 1. The no-data view appears only when page 1
        // arrives empty; an empty later page keeps it hidden.
        collectServiceAdapter.setData(page == 1, data);
        if (data.size() == 0 && page == 1)
            binding.noData.setVisibility(View.VISIBLE);
        else
            binding.noData.setVisibility(View.GONE);
    }

    @Override
    public void onDelCollection(String msg) {
        ToastUtil.show(getActivity(), msg);
        // Reloads from page 1 after the delete, then clears the selection so no stale checks
        // remain.
        onRefresh(binding.srlLayout);
        collectServiceAdapter.clearCheck();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are stopped, since the same fav request serves refresh and load-more.
        binding.srlLayout.finishLoadmore();
        binding.srlLayout.finishRefresh();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Shows the error text as a toast after the base handling.
        ToastUtil.show(getActivity(), error);
    }
}
