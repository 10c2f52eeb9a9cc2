/*
 * Lets the user pick a source from a server-provided list, or type a custom one, and returns the
 * choice to the caller. The incoming source and content extras mark the current choice:
 * onFromSuccess flags the matching item as selected and, when content is non-empty, reopens the
 * text field with it. Every return uses result code 205 with source and content extras, so callers
 * must match 205 rather than RESULT_OK.
 */
package com.evdevex.baoshihui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.FromAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.FromBean;
import com.evdevex.baoshihui.databinding.AcLaiyuanBinding;
import com.evdevex.baoshihui.login.presenter.FromPresenter;

public class FromActivity extends BaseActivity<FromPresenter, FromPresenter.FromView> implements FromPresenter.FromView {

    private AcLaiyuanBinding binding;
    private String source = "";
    private String content = "";
    private FromAdapter fromAdapter;


    @Override
    public FromPresenter createPresenter() {
        return new FromPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        source = getIntent().getStringExtra("source");
        // Either extra may be absent and then is null; a null source simply matches no item,
        // because String.equals(null) is false.
        content = getIntent().getStringExtra("content");

        binding = DataBindingUtil.setContentView(this, R.layout.ac_laiyuan);

        binding.rvHelpCenter.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        fromAdapter = new FromAdapter(source);
        binding.rvHelpCenter.setAdapter(fromAdapter);

        mPresenter.getsource();

        fromAdapter.setOnItemClickListener((position, item) -> {

            // A type 2 item does not return at once; it reveals the free-text field and waits for
            // the done action.
            if (item.type.equals("2")) {
                binding.etOther.setVisibility(View.VISIBLE);
                // Selection is by source text, so every item whose source equals the clicked one
                // is marked and all others are cleared.
                for (int i = 0; i < fromAdapter.getData().size(); i++) {
                    if (fromAdapter.getData().get(i).source.equals(item.source)) {
                        fromAdapter.getData().get(i).select = true;
                    } else {
                        fromAdapter.getData().get(i).select = false;
                    }

                }
                fromAdapter.notifyDataSetChanged();

            } else {
                Intent intent = new Intent();
                intent.putExtra("source", item.source);
                // A list choice clears any earlier custom text by sending an empty content.
                intent.putExtra("content", "");
                setResult(205, intent);
                onBackPressed();
            }
        });

        binding.etOther.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // Empty input keeps the screen open, yet returning true still consumes the done
                // action.
                if (!TextUtils.isEmpty(binding.etOther.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("source", "其他");
                    intent.putExtra("content", binding.etOther.getText().toString());
                    setResult(205, intent);
                    onBackPressed();
                }

                return true;
            }
            return false;
        });
    }

    @Override
    public void onFromSuccess(FromBean resultBean) {

        for (int i = 0; i < resultBean.list.size(); i++) {
            if (resultBean.list.get(i).source.equals(source)) {
                resultBean.list.get(i).select = true;
            } else {
                resultBean.list.get(i).select = false;
            }
        }
        fromAdapter.setData(resultBean.list);

        if (!TextUtils.isEmpty(content)) {
            binding.etOther.setVisibility(View.VISIBLE);
            binding.etOther.setText(content);
        }

    }
}
