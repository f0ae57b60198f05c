/*
 * Binds employee entities into editable score rows and writes the user's edits straight back into
 * those same entities. Each convert call first fills the row from the item. It then applies the
 * shared canSave flag to buttons and fields, attaches text watchers for the remark and both value
 * fields, and finally tags the row view with the item. The watchers copy the trimmed remark or the
 * parsed values into the item and set its edit flag, so the data list itself holds the pending
 * changes.
 */
package com.obrinex.data.pages.salary.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.util.List;

public class BZScoreAdapter extends BaseAdapter<NEmployeeEntity> {

    /**
     * Shared by every row. It decides whether the second value field and the remark can be edited,
     * whether the second minus and plus pair is visible, and whether an empty remark is replaced
     * by placeholder text.
     */
    boolean canSave;

    /**
     * Only stores the flag; rows already on screen keep their old state until convert runs for
     * them again.
     */
    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    public BZScoreAdapter(List<NEmployeeEntity> datas, boolean canSave) {
        super(R.layout.item_bz_score, datas);
        this.canSave = canSave;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NEmployeeEntity item) {
        // While the row is bound its watchers skip the texts set here; afterwards only the
        // watchers of the item it now shows write (see the end of this method).
        helper.itemView.setTag(R.id.et_quality_1, null);
        // Fbtype 1 labels the first value as counted in money; any other value labels it as
        // counted in points.
        if (item.getFbtype() == 1){
            helper.setText(R.id.tv_quality_1, "其他计钱");
        }else {
            helper.setText(R.id.tv_quality_1, "其他计分");
        }
        // The first minus and plus pair is always hidden, although both are still registered for
        // clicks below; only the second pair follows canSave.
        helper.setVisible(R.id.tv_quality_sub, false)
                .setVisible(R.id.tv_quality_add, false)
                .setVisible(R.id.tv_quality_sub_1, canSave)
                .setVisible(R.id.tv_quality_add_1, canSave);
        final EditText et_quality_1 = helper.getView(R.id.et_quality_1);
        final EditText et_quality_2 = helper.getView(R.id.et_quality_2);
        final ClearableEditText tv_bz = helper.getView(R.id.tv_bz);
        // The first value field is never enabled here, whatever canSave is; it only displays the
        // item's Fpratio.
        et_quality_1.setEnabled(false);
        et_quality_2.setEnabled(canSave);
        tv_bz.setEnabled(canSave);
        String remark;
        // In read-only mode an empty remark is replaced by placeholder text. The row tag is still
        // null at this point, so the remark watcher skips that text and the placeholder never
        // reaches Fremark.
        if (canSave) {
            remark = item.getFremark();
        } else {
            remark = item.getFremark().length() == 0 ? "暂无备注信息" : item.getFremark();
        }
        helper.setText(R.id.tv_name, item.getFname())
                .setText(R.id.tv_number, item.getFseq() == null ? "0" : item.getFseq())
                .setText(R.id.tv_unit, item.getFprate() + "")
                .setText(R.id.et_quality_1, item.getFpratio() + "")
                .setText(R.id.et_quality_2, item.getFvalue_1() + "")
                .setText(R.id.tv_bz, remark)
                .addOnClickListener(R.id.tv_unit)
                .addOnLongClickListener(R.id.tv_unit)
                .addOnClickListener(R.id.tv_status)
                .addOnClickListener(R.id.tv_quality_sub)
                .addOnClickListener(R.id.tv_quality_add)
                .addOnClickListener(R.id.tv_quality_sub_1)
                .addOnClickListener(R.id.tv_quality_add_1);
        // Zero values are drawn in gray and non-zero values in black. The watchers repeat this
        // rule on every edit, so the color follows the typed text.
        if (item.getFpratio() == 0) {
            helper.setTextColor(R.id.et_quality_1, mContext.getResources().getColor(R.color.colorGray));
        } else {
            helper.setTextColor(R.id.et_quality_1, mContext.getResources().getColor(R.color.colorBlack));
        }
        if (item.getFvalue_1() == 0) {
            helper.setTextColor(R.id.et_quality_2, mContext.getResources().getColor(R.color.colorGray));
        } else {
            helper.setTextColor(R.id.et_quality_2, mContext.getResources().getColor(R.color.colorBlack));
        }
        //工时大于0为出勤，否则缺勤
        if (item.getFwtime() > 0) {
            helper.setText(R.id.tv_status, "出勤")
                    .setBackgroundRes(R.id.tv_status, R.drawable.corners_bg_gz_green)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorSpringGreen));
        } else {
          helper.setText(R.id.tv_status, "缺勤")
                  .setBackgroundRes(R.id.tv_status, R.drawable.corners_bg_gz_red)
                  .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorRed));
        }
        //汇率为1时显示为深灰色
        if (item.getFprate() == 1) {
            helper.setTextColor(R.id.tv_unit, mContext.getResources().getColor(R.color.colorDarkGray));
        } else {
            helper.setTextColor(R.id.tv_unit, mContext.getResources().getColor(R.color.colorBlack));
        }

        final EditText tv_bz1 = helper.getView(R.id.tv_bz);
        // Each bind adds a new watcher, and the ones added by earlier binds stay on the recycled
        // view. The identity check at the top of each callback lets only the watcher created for
        // the currently tagged item write.
        tv_bz1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three watchers check the tag stored under et_quality_1's id, so that one tag
                // guards the whole row.
                if (helper.itemView.getTag(R.id.et_quality_1) != item) return;
                // The trimmed text goes into Fremark, while the field itself keeps any surrounding
                // spaces.
                String content = s.toString().trim();
                item.setFremark(content);
                item.setIsEdit(true);
            }
        });

        final EditText et1 = helper.getView(R.id.et_quality_1);
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.itemView.getTag(R.id.et_quality_1) != item) return;
                // Example: typing 2.5 stores 2.5 in Fpratio and turns the text black; text that
                // parses to 0 turns it gray.
                double value = YKUtils.formatToDouble(s);
                if (value == 0) {
                    et1.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                } else {
                    et1.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
                item.setFpratio(value);
                item.setIsEdit(true);
            }
        });
        final EditText et2 = helper.getView(R.id.et_quality_2);
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (helper.itemView.getTag(R.id.et_quality_1) != item) return;
                double value = YKUtils.formatToDouble(s);
                if (value == 0) {
                    et2.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                } else {
                    et2.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
                item.setFvalue_1(value);
                item.setIsEdit(true);
            }
        });
        // The tag is set last, after every setText above, so none of the bind-time text changes
        // are taken as user edits.
        helper.itemView.setTag(R.id.et_quality_1, item);
    }
}
