/*
 * Renders a salary form as a multi-type list in which convert picks a binding by item type: a
 * header with two values, section titles, editable numeric value rows and a remark row. Edits flow
 * back twice, into the bound ItemSalaryModel and into the host through updateEdited or setBZText,
 * so the adapter's context must be a SalaryActivity. Each edit field keeps its current watcher in
 * a view tag, so the next bind can remove it before writing new text.
 */
package com.obrinex.data.pages.salary.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obrinex.data.R;
import com.obrinex.data.libs.BaseMultiItemQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.ItemSalaryModel;
import com.obrinex.data.pages.salary.ui.SalaryActivity;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

public class SalaryAdapter extends BaseMultiItemQuickAdapter<ItemSalaryModel, BaseViewHolder> {
    boolean canSave;

    public SalaryAdapter(List<ItemSalaryModel> data, boolean canSave) {
        super(data);

        this.canSave = canSave;

        //加载多种条目类型时，需要在此处关联
        addItemType(3, R.layout.header_xs);
        // Item types map to layouts as 0 value row, 1 remark row, 2 section title and 3 header;
        // convert switches on the same four numbers and binds nothing for any other type.
        addItemType(0, R.layout.item_gz);
        addItemType(1, R.layout.item_bz);
        addItemType(2, R.layout.header_gz);
    }

    /**
     * Only assigns the flag; rows already bound keep their enabled state until convert runs for
     * them again.
     */
    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ItemSalaryModel item) {
        int viewType = item.getItemType();
        switch (viewType) {
            case 0: // salary value row
                final EditText et_value = helper.getView(R.id.et_value);
                // A recycled row first drops the watcher of the item it showed before, so the
                // setText below does not write this row's value into that item.
                if (et_value.getTag(R.id.et_value) instanceof TextWatcher) {
                    et_value.removeTextChangedListener((TextWatcher) et_value.getTag(R.id.et_value));
                }

                et_value.setEnabled(canSave);

                // The row named 调整只数(只) holds a whole count: %.0f rounds to no decimals, so 4.0
                // shows as 4, and the keyboard allows only signed integers. Other rows concatenate
                // the double, which shows 4.0, and accept signed decimals.
                if (item.getFname().equals("调整只数(只)")) {
                    helper.setText(R.id.tv_name, item.getFname()).setText(R.id.et_value, String.format("%.0f", item.getFqty()));
                    et_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                } else {
                    helper.setText(R.id.tv_name, item.getFname()).setText(R.id.et_value, "" + item.getFqty());
                    et_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }

                // Colour follows the text just written: a value that YKUtils.formatToDouble reads
                // as 0 is grey and anything else black, the same rule the watcher applies while
                // typing.
                if (YKUtils.formatToDouble(et_value.getText().toString()) == 0) {
                    et_value.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                } else {
                    et_value.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }

                // Built on each bind to capture this item and helper, and attached only after the
                // text is set, so the setText calls above never fire it.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        double value = YKUtils.formatToDouble(s);
                        if (value == 0) {
                            et_value.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                        } else {
                            et_value.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                        }

                        // The model holds the new value before updateEdited runs, and
                        // getAdapterPosition is read at edit time, giving the row's current
                        // position rather than the one it had at bind.
                        item.setFqty(value);
                        ((SalaryActivity) mContext).updateEdited(value, helper.getAdapterPosition(), SalaryAdapter.this);
                    }
                };
                et_value.addTextChangedListener(watcher);
                // Keyed by the field's own id, so the next bind finds and removes exactly this
                // watcher.
                et_value.setTag(R.id.et_value, watcher);
                break;
            case 1: // remark row
                EditText et_bz = helper.getView(R.id.et_bz);
                et_bz.setEnabled(canSave);
                // A rebound row first drops the watcher from its earlier bind, so the setText below
                // does not overwrite the remark held by the activity; typed text is kept in the item,
                // so a rebind shows it again.
                if (et_bz.getTag(R.id.et_bz) instanceof TextWatcher) {
                    et_bz.removeTextChangedListener((TextWatcher) et_bz.getTag(R.id.et_bz));
                }
                // With editing off and an empty remark, the placeholder 暂无备注信息 is shown; because
                // it is set before the watcher is attached, it never reaches the item or the
                // activity.
                helper.setText(R.id.et_bz, canSave ? item.getFname() : (item.getFname().length() == 0 ? "暂无备注信息" : item.getFname()));
                TextWatcher bzWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The item keeps the text as typed, while the activity gets it trimmed.
                        item.setFname(s.toString());
                        ((SalaryActivity) mContext).setBZText(s.toString().trim());
                    }
                };
                et_bz.addTextChangedListener(bzWatcher);
                et_bz.setTag(R.id.et_bz, bzWatcher);
                break;
            case 2: // salary section title
                // Title rows are display-only apart from tv_jj_add, which is registered as a
                // clickable child view.
                helper.setText(R.id.tv_bz, item.getFname()).setText(R.id.et_value, String.valueOf(item.getFqty())).addOnClickListener(R.id.tv_jj_add);
                break;
            case 3: // header
                helper.setText(R.id.tv_xs_value, "" + item.getFqty()).setText(R.id.tv_kq_value, "" + item.getFwtime()).addOnClickListener(R.id.tv_xs).addOnClickListener(R.id.tv_kq);
                break;
        }
    }
}
