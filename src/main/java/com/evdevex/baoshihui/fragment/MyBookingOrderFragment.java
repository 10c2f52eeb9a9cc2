/*
 * Shows service booking orders as tabs. The outer fragment connects a pager of per-status pages to
 * the tab layout and opens the order search with type "service". Each StatusPageFragment is built
 * by newInstance with a status in its arguments, which createPresenter hands to
 * MyBookingOrderPresenter. A page loads its list through pull-to-refresh and load-more, numbering
 * pages from 1, and the presenter answers through onGetData, dismissLoading and
 * onOrderCancelSuccess. A RESULT_OK return from the pay request or from the order detail reloads
 * the list from page 1.
 */
package com.evdevex.baoshihui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.MyBookingOrderDetailActivity;
import com.evdevex.baoshihui.adapter.MyBookingOrderAdapter;
import com.evdevex.baoshihui.adapter.MyBookingOrderPagerAdapter;
import com.evdevex.baoshihui.base.BaseFragment;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.databinding.ActivityMyBookingOrderBinding;
import com.evdevex.baoshihui.databinding.FragmentMyBookingOrderBinding;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.order.ServiceOrderSearchActivity;
import com.evdevex.baoshihui.presenter.MyBookingOrderPresenter;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.util.ToastUtil;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class MyBookingOrderFragment extends BaseFragment {
    /**
     * Inflated from the activity_my_booking_order layout and kept across view recreations, like
     * the page fragments' bindings.
     */
    private ActivityMyBookingOrderBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_my_booking_order, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager's pages are managed by getChildFragmentManager(), the manager owned by this
        // fragment.
        binding.viewPager.setAdapter(new MyBookingOrderPagerAdapter(getChildFragmentManager()));
        // setupWithViewPager builds one tab per pager page, taking the titles from the pager
        // adapter, and keeps tab selection and swiping in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.search.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ServiceOrderSearchActivity.class);
            // The "type" extra tells the shared search screen to search service orders;
            // MyCarOrderFragment opens the same screen with "luxury_car".
            intent.putExtra("type", "service");
            startActivity(intent);

        });
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * One tab's list of service orders for a single status. Its view binding, adapter and page
     * counter outlive view recreation, so switching back to the tab shows the loaded data without
     * a new request.
     */
    public static class StatusPageFragment
            extends BaseFragment<MyBookingOrderPresenter, MyBookingOrderPresenter.MyBookingOrderView>
            implements MyBookingOrderPresenter.MyBookingOrderView, OnRefreshLoadmoreListener {
        private static final String KEY_STATUS = "STATUS";
        /**
         * Request code for the order detail screen; onActivityResult compares against it to tell
         * detail returns apart from payment returns.
         */
        private static final int REQUEST_CODE_ORDER_DETAIL = 925;

        private FragmentMyBookingOrderBinding binding;
        private MyBookingOrderAdapter adapter;

        /**
         * Number of the last page requested; 0 means nothing has been requested yet, so the next
         * onLoadmore asks for page 1.
         */
        private int page = 0;

        /**
         * The status goes into the arguments Bundle rather than a field, so it is still there when
         * the framework recreates the fragment through its no-argument constructor.
         */
        public static StatusPageFragment newInstance(@ServiceOrderService.ServiceStatus int status) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_STATUS, status);
            StatusPageFragment fragment = new StatusPageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MyBookingOrderPresenter createPresenter() {
            // Status 1 is used only when there are no arguments at all; with arguments but no
            // STATUS key, Bundle.getInt returns 0.
            int status = 1;
            Bundle arguments = getArguments();
            if (null != arguments) {
                status = arguments.getInt(KEY_STATUS);
            }
            return new MyBookingOrderPresenter(status);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (binding == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_booking_order, container, false);
            }
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            binding.refreshLayout.setOnRefreshLoadmoreListener(this);
            // The binding and its RecyclerView survive view recreation, so without this check
            // every return to the tab would add another spacing decoration and widen the gaps.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(new SpacingItemDecoration(requireContext(), 0, 10));
            }
            // The adapter is null only on the first view creation, which is the only time an
            // automatic refresh starts; later creations only redraw the data already held.
            if (adapter == null) {
                binding.recyclerView.setAdapter(
                        adapter = new MyBookingOrderAdapter(mPresenter, mPresenter.payPresenter, this));
                binding.refreshLayout.autoRefresh();
            } else {
                adapter.notifyDataSetChanged();
            }
            // Clicked orders open the detail screen for a result, so that a RESULT_OK return
            // reloads the list.
            adapter.setOnItemClickListener(
                    (index, data) -> startActivityForResult(MyBookingOrderDetailActivity.generateIntent(requireContext(), data), REQUEST_CODE_ORDER_DETAIL));
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting to 0 lets onLoadmore's pre-increment request page 1. For example, after
            // loading pages 1 to 3, a refresh sets 3 to 0 and then asks for page 1.
            page = 0;
            onLoadmore(refreshLayout);
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // page is incremented before the call, so requests run 1, 2, 3 and so on. The empty
            // string and "service" are passed unchanged with every request.
            mPresenter.getOrderList(++page,"", "service");
        }

        @Override
        public void dismissLoading() {
            super.dismissLoading();
            // Both are finished because this method cannot tell whether a refresh or a load-more
            // started the request; finishing the one that is not running does nothing visible.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadmore();
        }

        @Override
        public void onGetData(int page, List<BookingOrderSimple> list) {
            // The first argument is true only for page 1, which is the page a refresh requests.
            adapter.setData(page == 1, list);
            // The empty-state view appears only when page 1 comes back null. A null later page, or
            // an empty page 1 list, keeps it hidden.
            if (null == list && page == 1) {
                binding.noData.setVisibility(View.VISIBLE);
            } else {
                binding.noData.setVisibility(View.GONE);
            }
        }

        @Override
        public void onOrderCancelSuccess(BaseBean data) {
            ToastUtil.show(requireContext(), data.info);
            // Reloads from page 1 directly, without the pull animation, so the cancelled order's
            // new state is shown.
            onRefresh(binding.refreshLayout);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                // REQUEST_CODE_TO_PAY reloads through the layout's animated autoRefresh. A result
                // from the order detail reloads directly.
                case ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY:
                    if (resultCode == Activity.RESULT_OK) {
                        binding.refreshLayout.autoRefresh();
                    }
                    break;
                case REQUEST_CODE_ORDER_DETAIL:
                    if (resultCode == Activity.RESULT_OK) {
                        onRefresh(binding.refreshLayout);
                    }
                    break;
            }
        }
    }
}
