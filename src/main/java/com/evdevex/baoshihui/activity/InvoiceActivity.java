/*
 * Lets the user choose the invoice kind and details for an order and hands them back to the screen
 * that started it. The screen is prefilled from the InvoiceBean passed through generateIntent, and
 * two int fields track the choices: the invoice type set by the three type buttons and, for type
 * 1, the holder form. Saving runs submit, which checks that every visible required field has at
 * least two characters, then returns all fields as string extras with result code 2 and closes.
 * ConfirmOrderActivity reads those extras under its request code 2 and parses the type and form
 * back to ints.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.InvoiceBean;
import com.evdevex.baoshihui.databinding.ActivityAddInvoiceBinding;
import com.evdevex.library.base.mvp.Presenter;

import java.util.HashMap;
import java.util.Map;

public class InvoiceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddInvoiceBinding binding;
    /**
     * Invoice type: 0 until chosen, then 1 from ordinary_invoice, 2 from increment_invoice, 3 from
     * unwanted_invoice; sent back as invoicetype.
     */
    private int INVOICE_TYPE = 0;
    /**
     * Holder form for type 1: 0 until chosen, 1 from personal, 2 from enterprise; sent back as
     * invoceform whatever the type.
     */
    private int INVOICE_TYPE_NOW = 0;
    /**
     * Result code handed to setResult in submit.
     */
    private int RESULT_TWO = 2;
    private InvoiceBean invoiceBean= new InvoiceBean();

    /**
     * The bean travels as a Parcelable extra and is read back with getParcelableExtra in onCreate.
     */
    public static Intent generateIntent(Context context, InvoiceBean invoiceBean) {
        return new Intent(context, InvoiceActivity.class).putExtra("invoiceBean", invoiceBean);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ConfirmOrderActivity passes its own invoiceBean here, whose invoicetype is "3" after a
        // settlement.
        invoiceBean= getIntent().getParcelableExtra("invoiceBean");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_invoice);
        binding.ordinaryInvoice.setOnClickListener(this);
        binding.incrementInvoice.setOnClickListener(this);
        binding.unwantedInvoice.setOnClickListener(this);
        binding.personal.setOnClickListener(this);
        binding.enterprise.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // Restores the earlier choice: type 1 also needs form "1" or "2" to select a holder, a
        // form other than these sets only the type, and a type other than "1", "2" or "3" leaves
        // nothing selected.
        if (invoiceBean.invoicetype!=null){
            switch (invoiceBean.invoicetype){
                case "1":
                    INVOICE_TYPE=1;
                    switch (invoiceBean.invoceform){
                        case "1":
                            INVOICE_TYPE_NOW=1;
                            binding.ordinaryInvoice.setSelected(true);
                            binding.line101.setVisibility(View.VISIBLE);
                            binding.personal.setSelected(true);
                            binding.invoice.setVisibility(View.VISIBLE);
                            binding.invoice.setText(invoiceBean.invoice);
                            break;
                        case "2":
                            INVOICE_TYPE_NOW=2;
                            binding.ordinaryInvoice.setSelected(true);
                            binding.line101.setVisibility(View.VISIBLE);
                            binding.enterprise.setSelected(true);
                            binding.identifier.setVisibility(View.VISIBLE);
                            binding.invoice.setVisibility(View.VISIBLE);
                            binding.invoice.setText(invoiceBean.invoice);
                            binding.identifier.setText(invoiceBean.identifier);
                            break;
                    }
                    break;
                case "2":
                    INVOICE_TYPE = 2;
                    binding.incrementInvoice.setSelected(true);
                    binding.line102.setVisibility(View.VISIBLE);
                    //增值税时保存的数据
                    binding.identifier2.setText(invoiceBean.identifier);//纳税人识别码
                    binding.company.setText(invoiceBean.company);//单位名称
                    binding.companyaddress.setText(invoiceBean.companyaddress);//单位地址
                    binding.bank.setText(invoiceBean.bank);//开户银行
                    binding.account.setText(invoiceBean.account);//银行账号
                    binding.tel.setText(invoiceBean.tel);//单位电话
                    break;
                case "3":
                    INVOICE_TYPE=3;
                    binding.unwantedInvoice.setSelected(true);
                    break;
            }
        }
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is created; this screen makes no requests.
        return null;
    }

    @Override
    public void onClick(View v) {
        // The type buttons keep one of the three selected and show line101 only for ordinary and
        // line102 only for increment; personal and enterprise both show the title field, but only
        // enterprise shows identifier.
        switch (v.getId()) {
            case R.id.ordinary_invoice://普通发票
                INVOICE_TYPE = 1;
                binding.ordinaryInvoice.setSelected(true);
                binding.incrementInvoice.setSelected(false);
                binding.unwantedInvoice.setSelected(false);
                binding.line101.setVisibility(View.VISIBLE);
                binding.line102.setVisibility(View.GONE);
                break;
            case R.id.increment_invoice://增值税发票
                INVOICE_TYPE = 2;
                binding.ordinaryInvoice.setSelected(false);
                binding.incrementInvoice.setSelected(true);
                binding.unwantedInvoice.setSelected(false);
                binding.line101.setVisibility(View.GONE);
                binding.line102.setVisibility(View.VISIBLE);
                break;
            case R.id.unwanted_invoice://不需要发票
                INVOICE_TYPE = 3;
                binding.ordinaryInvoice.setSelected(false);
                binding.incrementInvoice.setSelected(false);
                binding.unwantedInvoice.setSelected(true);
                binding.line101.setVisibility(View.GONE);
                binding.line102.setVisibility(View.GONE);
                break;
            case R.id.personal://个人
                INVOICE_TYPE_NOW = 1;
                binding.personal.setSelected(true);
                binding.enterprise.setSelected(false);
                binding.identifier.setVisibility(View.GONE);
                binding.invoice.setVisibility(View.VISIBLE);
                break;
            case R.id.enterprise://企业
                INVOICE_TYPE_NOW = 2;
                binding.personal.setSelected(false);
                binding.enterprise.setSelected(true);
                binding.identifier.setVisibility(View.VISIBLE);
                binding.invoice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save:
                Map<String, Object> params = new HashMap<>();
                // submit is reached only after a type is chosen, and for type 1 only after a
                // holder form too; otherwise saving does nothing.
                if (INVOICE_TYPE == 1) {
                    if (INVOICE_TYPE_NOW == 1) {//普通发票个人
                       submit();
                    } else if (INVOICE_TYPE_NOW == 2) {//普通发票企业
                        submit();
                    }
                } else if (INVOICE_TYPE == 2) {//增值税发票
                   submit();
                } else if (INVOICE_TYPE == 3) {//不需要发票
                    submit();
                }
                break;
        }
    }

    /**
     * 校验并返回发票信息
     */
    public void submit(){
        // The first field shorter than two characters shows a toast and returns, so no result is
        // set and the screen stays open; type 3 has no checks.
        if (INVOICE_TYPE == 1) {
            if (INVOICE_TYPE_NOW == 1) {//普通发票个人
                if (binding.invoice.getText().toString().length() < 2) {
                    toast("请输入发票抬头！");
                    return;
                }
            } else if (INVOICE_TYPE_NOW == 2) {//普通发票企业
                if (binding.invoice.getText().toString().length() < 2) {
                    toast("请输入发票抬头！");
                    return;
                }
                if (binding.identifier.getText().toString().length() < 2) {
                    toast("请输入纳税人识别码！");
                    return;
                }
            }
        } else if (INVOICE_TYPE == 2) {//增值税发票
            // The increment type checks identifier2 and its five company fields, not the
            // identifier field used for type 1.
            if (binding.identifier2.getText().toString().length() < 2) {
                toast("请输入纳税人识别码！");
                return;
            }
            if (binding.company.getText().toString().length() < 2) {
                toast("请输入公司名称！");
                return;
            }
            if (binding.companyaddress.getText().toString().length() < 2) {
                toast("请输入公司地址！");
                return;
            }
            if (binding.bank.getText().toString().length() < 2) {
                toast("请输入开户银行名称！");
                return;
            }
            if (binding.account.getText().toString().length() < 2) {
                toast("请输入开户银行账号！");
                return;
            }
            if (binding.tel.getText().toString().length() < 2) {
                toast("请输入公司电话！");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("invoicetype",""+INVOICE_TYPE);
        // For types 2 and 3 this is whatever form was last chosen, which can be "0".
        intent.putExtra("invoceform",""+INVOICE_TYPE_NOW);
        intent.putExtra("invoice",binding.invoice.getText().toString());
        // The identifier comes from identifier2 for type 2 and from identifier for every other
        // type.
        if (INVOICE_TYPE == 2){
            intent.putExtra("identifier",binding.identifier2.getText().toString());
        }else {
            intent.putExtra("identifier",binding.identifier.getText().toString());
        }
        // These fields are sent for every type, including hidden ones, with whatever text they
        // hold.
        intent.putExtra("company",binding.company.getText().toString());
        intent.putExtra("companyaddress",binding.companyaddress.getText().toString());
        intent.putExtra("bank",binding.bank.getText().toString());
        intent.putExtra("account",binding.account.getText().toString());
        intent.putExtra("tel",binding.tel.getText().toString());
        setResult(RESULT_TWO,intent);
        finish();
    }
}
