/*
 * Binds piece-rate group entries into rows where the user edits a quantity and the row's amount
 * label is recomputed as they type. Both at bind time and after an edit, the amount shown is unit
 * price times quantity. The watcher writes the new quantity, the edit flag and the computed Fvalue
 * back into the item.
 */
package com.obrinex.data.pages.salary.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.GroupInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

public class GroupInfoAdapter extends BaseAdapter<GroupInfoModel> {

    public GroupInfoAdapter(List<GroupInfoModel> data) {
        super(R.layout.item_group, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GroupInfoModel item) {
        // While the row is bound its watchers skip the texts set here; afterwards only the
        // watchers of the item it now shows write (see the end of this method).
        helper.itemView.setTag(R.id.et_total, null);
        super.convert(helper, item);
        // Example: Fratio 2.5 and Fqty 4 give an amount of 10, formatted by
        // YKUtils.formatToDecimal. This bind-time product is only displayed and is not stored in
        // Fvalue.
        final double allMoney = item.getFratio() * item.getFqty();
        helper.setText(R.id.tv_name, item.getFpiecename())
                .setText(R.id.tv_djdf, "单价：" + YKUtils.formatToDecimal(item.getFratio()) + item.getFunit())
                .setText(R.id.tv_df, item.getFlabel() + ":" + YKUtils.formatToDecimal(allMoney))
                .setText(R.id.et_total, item.getFqty() + "");
        EditText et_total = helper.getView(R.id.et_total);
        et_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.itemView.getTag(R.id.et_total) != item) return;
                item.setFqty(YKUtils.formatToDouble(s));
                item.setEdited(true);
                double value = item.getFratio() * item.getFqty();
                item.setFvalue(value);
                // Only the amount label is updated, not et_total, so this does not trigger the
                // watcher again.
                helper.setText(R.id.tv_df, item.getFlabel() + ":" + YKUtils.formatToDecimal(value));
            }
        });
        // Tagging last keeps the bind-time setText on et_total from counting as an edit.
        helper.itemView.setTag(R.id.et_total, item);
    }
}
