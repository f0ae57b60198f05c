/*
 * Binds employee entities into quality and hygiene reward-and-penalty rows and writes edits back
 * into those entities. Convert fills labels, values and colors from the item and applies the
 * shared canSave flag to buttons and fields. It then registers child clicks, attaches watchers for
 * the remark and both values, and tags the row with the item last. The watchers store the trimmed
 * remark or the parsed values into the item and set its edit flag, so the data list carries the
 * pending changes.
 */
package com.obrinex.data.pages.salary.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.util.List;

public class QualityAdapter extends BaseAdapter<NEmployeeEntity> {

    /**
     * Shared by all rows. It enables both value fields and the remark, shows both minus and plus
     * pairs, and keeps an empty remark empty instead of showing a placeholder.
     */
    boolean canSave;

    /**
     * Stores the flag only; rows already bound keep their state until convert runs for them again.
     */
    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    public QualityAdapter(List<NEmployeeEntity> datas, boolean canSave) {
        super(R.layout.item_quality_new, datas);
        this.canSave = canSave;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NEmployeeEntity item) {
        // While the row is bound its watchers skip the texts set here; afterwards only the
        // watchers of the item it now shows write (see the end of this method).
        helper.itemView.setTag(R.id.et_quality_1, null);
        // Fbtype 1 labels both headings in money; any other value labels them in points.
        if(item.getFbtype() == 1){
            helper.setText(R.id.tv_quality, "质量奖罚(元)")
                    .setText(R.id.tv_quality_1, "卫生奖罚(元)");
        }else {
            helper.setText(R.id.tv_quality, "质量奖罚(分)")
                    .setText(R.id.tv_quality_1, "卫生奖罚(分)");
        }

        // Unlike the other score rows, all four minus and plus buttons follow canSave here.
        helper.setVisible(R.id.tv_quality_sub, canSave)
                .setVisible(R.id.tv_quality_add, canSave)
                .setVisible(R.id.tv_quality_sub_1, canSave)
                .setVisible(R.id.tv_quality_add_1, canSave);
        final EditText et_quality_1 = helper.getView(R.id.et_quality_1);
        final EditText et_quality_2 = helper.getView(R.id.et_quality_2);
        final ClearableEditText tv_bz = helper.getView(R.id.tv_bz);
        et_quality_1.setEnabled(canSave);
        et_quality_2.setEnabled(canSave);
        tv_bz.setEnabled(canSave);
        String remark;
        if (canSave) {
            remark = item.getFremark();
        } else {
            // The placeholder is set while the row tag is null, so the remark watcher ignores it
            // and Fremark stays empty.
            remark = item.getFremark().length() == 0 ? "暂无备注信息" : item.getFremark();
        }
        // et_quality_1 shows Fvalue_1, et_quality_2 shows Fvalue_3 and tv_thumb_num shows
        // Fvalue_4. The thumb count takes both a tap and a long tap, while the thumb icon takes
        // only a tap.
        helper.setText(R.id.tv_name, item.getFname())
                .setText(R.id.tv_number, item.getFseq() == null ? "0" : item.getFseq())
                .setText(R.id.tv_thumb_num, item.getFvalue_4() + "")
                .setText(R.id.et_quality_1, item.getFvalue_1() + "")
                .setText(R.id.et_quality_2, item.getFvalue_3() + "")
                .setText(R.id.tv_bz, remark)
                .addOnClickListener(R.id.iv_thumb)
                .addOnClickListener(R.id.tv_thumb_num)
                .addOnClickListener(R.id.tv_quality_sub)
                .addOnClickListener(R.id.tv_quality_add)
                .addOnClickListener(R.id.tv_quality_sub_1)
                .addOnClickListener(R.id.tv_quality_add_1)
                .addOnLongClickListener(R.id.tv_thumb_num);
        if (item.getFvalue_1() == 0) {
            helper.setTextColor(R.id.et_quality_1, mContext.getResources().getColor(R.color.colorGray));
        } else {
            helper.setTextColor(R.id.et_quality_1, mContext.getResources().getColor(R.color.colorBlack));
        }
        if (item.getFvalue_3() == 0) {
            helper.setTextColor(R.id.et_quality_2, mContext.getResources().getColor(R.color.colorGray));
        } else {
            helper.setTextColor(R.id.et_quality_2, mContext.getResources().getColor(R.color.colorBlack));
        }
        // Any non-zero Fvalue_4, negative values included, shows the active thumb icon with
        // colorMainBg text. Only 0 shows the inactive icon with black text.
        if (item.getFvalue_4() != 0){
            helper.setImageResource(R.id.iv_thumb, R.mipmap.thumb_up);
            helper.setTextColor(R.id.tv_thumb_num, mContext.getResources().getColor(R.color.colorMainBg));
        }else {
            helper.setImageResource(R.id.iv_thumb, R.mipmap.thumb_up_no);
            helper.setTextColor(R.id.tv_thumb_num, mContext.getResources().getColor(R.color.colorBlack));
        }
        final EditText tv_bz1 = helper.getView(R.id.tv_bz);
        // Each bind adds another watcher to the recycled field. Older watchers remain attached and
        // are silenced by the tag check at the start of each callback.
        tv_bz1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag under et_quality_1's id guards all three watchers of the row, including
                // this remark watcher.
                if (helper.itemView.getTag(R.id.et_quality_1) != item) return;
                String content = s.toString().trim();
                // After trimming, anything StringUtils.isEmpty reports as empty is stored as the
                // empty string.
                if (StringUtils.isEmpty(content)) {
                    content = "";
                }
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
                // Example: typing 3 stores 3 in Fvalue_1 and turns the text black; text that
                // parses to 0 turns it gray.
                double value = YKUtils.formatToDouble(s);
                if (value == 0) {
                    et1.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                } else {
                    et1.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
                item.setFvalue_1(value);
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
                // The second field writes Fvalue_3, the same value it was filled from at bind
                // time.
                item.setFvalue_3(value);
                item.setIsEdit(true);
            }
        });
        // Tagging after all bind-time setText calls means only later text changes reach the item.
        helper.itemView.setTag(R.id.et_quality_1, item);
    }
}
