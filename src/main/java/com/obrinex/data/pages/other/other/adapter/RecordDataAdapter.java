/*
 * Lists MaterialsModel rows whose quantity can be edited in place, and whose rows can be deleted
 * or dragged through the RecycleItemTouchHelper callbacks. Each edit writes the trimmed text into
 * the bound model and asks the hosting YKRecordDataActivity to recompute its total, so the adapter
 * must be created with that activity as its context.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obrinex.data.R;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.libs.recylerItem.RecycleItemTouchHelper;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.other.other.ui.YKRecordDataActivity;
import com.obrinex.data.utils.other.StringUtils;

import java.util.Collections;
import java.util.List;

public class RecordDataAdapter extends BaseQuickAdapter<MaterialsModel, BaseViewHolder> implements RecycleItemTouchHelper.ItemTouchHelperCallback {
    public RecordDataAdapter(int layoutResId, List<MaterialsModel> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final MaterialsModel item) {
        // While the row is bound its watchers skip the texts set here; afterwards only the
        // watchers of the item it now shows write (see the end of this method).
        helper.itemView.setTag(R.id.et_num, null);
        helper.setText(R.id.tv_top, item.getFtitle())
                .setText(R.id.tv_bottom, item.getFremark())
                .setText(R.id.et_num, item.getFqty())
                .addOnClickListener(R.id.iv_right);

        EditText editText = helper.getView(R.id.et_num);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Identity check against the tag: a watcher left from an earlier bind of this
                // recycled row, or one firing while the texts above are set, sees a different
                // object and returns.
                if (helper.itemView.getTag(R.id.et_num) != item) return;
                String trim = s.toString().trim();
                // Cleared input is stored as "0.0" so the model keeps a numeric string; input such
                // as "  5 " is stored as "5".
                if (StringUtils.isEmpty(trim)) {
                    trim = "0.0";
                }
               item.setFqty(trim);
                ((YKRecordDataActivity)mContext).setTotal();
            }
        });

        // Set last, so the setText calls above ran while the tag was null and were ignored by
        // every watcher.
        helper.itemView.setTag(R.id.et_num, item);
    }

    @Override
    public void onItemDelete(int postion) {
        // Removes the model from the backing list before notifying, so the removal matches the new
        // list size.
        mData.remove(postion);
        notifyItemRemoved(postion);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Swaps the two entries rather than shifting the ones between them: with [A, B, C],
        // onMove(0, 2) gives [C, B, A].
        Collections.swap(mData,fromPosition,toPosition);
        notifyItemMoved(fromPosition,toPosition);
    }
}
