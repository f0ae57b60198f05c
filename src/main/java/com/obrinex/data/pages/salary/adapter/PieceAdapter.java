/*
 * Binds piece-count entries into striped rows with an editable quantity. Edits are written back
 * into the item, and the hosting screen is asked to refresh its total. The shared canSave flag
 * decides whether the quantity can be edited. The row tag set at the end keeps bind-time text from
 * being treated as input.
 */
package com.obrinex.data.pages.salary.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.ItemPieceModel;
import com.obrinex.data.pages.salary.ui.PieceActivity;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

public class PieceAdapter extends BaseAdapter<ItemPieceModel> {

    boolean canSave;

    public PieceAdapter(List<ItemPieceModel> data, boolean canSave) {
        super(R.layout.item_piece, data);
        this.canSave = canSave;
    }

    /**
     * Changes only the flag; visible rows pick it up on their next bind.
     */
    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ItemPieceModel item) {
        // While the row is bound its watchers skip the texts set here; afterwards only the
        // watchers of the item it now shows write (see the end of this method).
        helper.itemView.setTag(R.id.et_value, null);
        helper.setText(R.id.tv_name, item.getFname())
                .setText(R.id.rateTv, item.getFseq() + "")
                .setText(R.id.tv_bz, item.getFteamname())
                .setText(R.id.et_value, item.getFqty() + "");
        // Even adapter positions are white and odd positions use colorWebBg, so positions 0, 2 and
        // 4 are white and 1 and 3 are not.
        if (helper.getAdapterPosition() % 2 == 0){
            helper.getItemView().setBackgroundResource(R.color.colorWhite);
        }else {
            helper.getItemView().setBackgroundResource(R.color.colorWebBg);
        }
        if (item.getFqty() == 0) {
            helper.setTextColor(R.id.et_value, mContext.getResources().getColor(R.color.colorGray));
        } else {
            helper.setTextColor(R.id.et_value, mContext.getResources().getColor(R.color.colorBlack));
        }
        final EditText et_value = helper.getView(R.id.et_value);
        et_value.setEnabled(canSave);
        // Select-all on focus lets a new count replace the old one in one step, and it is switched
        // on only when the field is editable.
        et_value.setSelectAllOnFocus(canSave);
        et_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A watcher is added on every bind and older ones stay attached to the recycled
                // field; this check leaves only the current item's watcher active.
                if (helper.itemView.getTag(R.id.et_value) != item) return;
                double value = YKUtils.formatToDouble(s);
                if (value == 0) {
                    et_value.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                } else {
                    et_value.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
                // Each accepted edit stores the count, sets the edit flag and then calls
                // setTotalNum through mContext. This adapter therefore requires a PieceActivity as
                // its context. A value that parses to 0 is shown in gray, as at bind time.
                item.setFqty(value);
                item.setEdited(true);
                ((PieceActivity) mContext).setTotalNum();
            }
        });
        helper.itemView.setTag(R.id.et_value, item);
    }
}
