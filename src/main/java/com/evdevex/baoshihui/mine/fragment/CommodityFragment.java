/*
 * Shows a paged list of collected items loaded through MyCollectPresenter.fav with first argument
 * 1, and lets the user select and delete entries. Pull-to-refresh and load-more both end in
 * onLoadmore, which asks for the page after the one stored in page. The presenter's onFavSuccess
 * callback then stores the loaded page and hands the rows to the adapter. The options menu toggles
 * the adapter's edit mode and the check-all row, and a successful delete reloads page 1 and clears
 * the selection.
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
import com.evdevex.baoshihui.activity.ProductDetailsActivity;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.databinding.FragmentCommodityBinding;
import com.evdevex.baoshihui.listener.MyItemClickListener;
import com.evdevex.baoshihui.mine.adapter.CollectCommodityAdapter;
import com.evdevex.baoshihui.mine.bean.CollectListBean;
import com.evdevex.baoshihui.mine.presenter.MyCollectPresenter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends BaseFragment<MyCollectPresenter, MyCollectPresenter.MyCollectView> implements
        OnRefreshLoadmoreListener, MyCollectPresenter.MyCollectView, MyItemClickListener {

    private FragmentCommodityBinding binding;
    private CollectCommodityAdapter collectCommodityAdapter;
    /**
     * Last page number reported by onFavSuccess; 0 means nothing is loaded yet, since each request
     * asks for page + 1.
     */
    private int page = 0;
    /**
     * Lowered only while the selection listener sets the check-all box itself, so unticking it in
     * code does not clear the user's selection.
     */
    private boolean isNeedClearAll = true;

    @Override
    public MyCollectPresenter createPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view re-creation, so inflation and the spacing decoration happen
        // once; adding the decoration on every call would add another copy each time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity, container, false);
            binding.rvServiceList.addItemDecoration(new SpacingItemDecoration(requireContext(), 0, 10));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        onRefresh(binding.srlLayout);
        binding.srlLayout.setOnRefreshLoadmoreListener(this);
        collectCommodityAdapter = new CollectCommodityAdapter(this);
        binding.rvServiceList.setAdapter(collectCommodityAdapter);

        // Delete is enabled with at least one checked row, and check-all mirrors whether every row
        // is checked. With 3 rows and 2 checked the box is unticked, and the lowered flag keeps
        // that from wiping the 2 selections.
        collectCommodityAdapter.setOnItemCheckedChangeListener(checkedArray -> {
            binding.tvDelete.setEnabled(checkedArray.size() != 0);
            isNeedClearAll = false;
            binding.cbCheckAll.setChecked(checkedArray.size() == collectCommodityAdapter.getItemCount());
            isNeedClearAll = true;
        });
        binding.cbCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                collectCommodityAdapter.checkAll();
            } else {
                if (isNeedClearAll)
                    collectCommodityAdapter.clearCheck();
            }
        });
        // Sends the checked ids in the list's string form, so ids 5 and 9 become "[5, 9]".
        binding.tvDelete.setOnClickListener(v -> {
            List<String> idList = new ArrayList<>();
            SparseArray<CollectListBean> checkedArray = collectCommodityAdapter.getCheckedArray();
            int itemCount = checkedArray.size();
            for (int i = 0; i < itemCount; i++) {
                idList.add(checkedArray.valueAt(i).id);
            }
            mPresenter.delCollection(String.valueOf(idList));
        });
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent;
        intent = new Intent(getContext(), ProductDetailsActivity.class);
        intent.putExtra("id", "" + position);
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.manage, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (collectCommodityAdapter.isInEditMode()) {
            menu.findItem(R.id.manage).setTitle("完成");
            binding.rlCheckAll.setVisibility(View.VISIBLE);
        } else {
            menu.findItem(R.id.manage).setTitle("管理");
            binding.rlCheckAll.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        collectCommodityAdapter.setInEditMode(!collectCommodityAdapter.isInEditMode());
        requireActivity().invalidateOptionsMenu();
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Set to 0 because onLoadmore asks for the next page, so a refresh always requests page 1.
        page = 0;
        onLoadmore(refreshLayout);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // After page 3 has loaded this asks for page 4; the first argument 1 is what sets this
        // request apart from ServiceFragment's.
        mPresenter.fav(1, page + 1);
    }

    @Override
    public void onFavSuccess(List<CollectListBean> data, int page) {
        this.page = page;
        // The first argument is true only for page 1. The placeholder shows only when page 1 is
        // empty, so an empty later page keeps it hidden.
        collectCommodityAdapter.setData(page == 1, data);
        if (data.size() == 0 && page == 1)
            binding.noData.setVisibility(View.VISIBLE);
        else
            binding.noData.setVisibility(View.GONE);
    }

    @Override
    public void onDelCollection(String msg) {
        ToastUtil.show(getActivity(), msg);
        // Reloads from page 1 after the delete, then clears the selection.
        onRefresh(binding.srlLayout);
        collectCommodityAdapter.clearCheck();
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
        ToastUtil.show(getActivity(), error);
    }
}
