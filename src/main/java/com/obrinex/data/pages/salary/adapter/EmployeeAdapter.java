/*
 * Binds raw JSON employee records into rows that show the name, a one-character avatar and the ID
 * card text.
 */
package com.obrinex.data.pages.salary.adapter;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.utils.other.StringUtils;

import java.util.List;

public class EmployeeAdapter extends BaseAdapter<JSONObject> {

    public EmployeeAdapter(List<JSONObject> datas) {
        super(R.layout.item_employee, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        String fname = item.getString("fname");
        String substring;
        // The avatar shows the name's last character. When StringUtils.isEmpty reports the name as
        // empty, a fixed fallback character is used instead.
        if (!StringUtils.isEmpty(fname)) {
            substring = fname.substring(fname.length() - 1);
        } else {
            substring = "分";
        }
        helper.setText(R.id.tv_name, fname)
                .setText(R.id.rateTv, substring)
                .setText(R.id.tv_bz, "身份证：" + item.getString("fidcard"));
    }
}
