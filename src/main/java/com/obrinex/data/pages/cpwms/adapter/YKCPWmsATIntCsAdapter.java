/*
 * Builds one TextView per class choice for a FlowLayout tag group, showing each item's Fname.
 * Every element in the list passed in must be a ProductSelClassATModel.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrinex.data.R;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 分类选择适配器
 */
public class YKCPWmsATIntCsAdapter extends TagAdapter {
  LayoutInflater mInflater;

  public YKCPWmsATIntCsAdapter(List<ProductSelClassATModel> dataList, LayoutInflater mInflater) {
    super(dataList);
    this.mInflater = mInflater;
  }

  @Override
  public View getView(FlowLayout parent, int position, Object o) {
    // The base adapter passes elements as Object, so this cast fails for any other element type.
    ProductSelClassATModel pm = (ProductSelClassATModel)o;
    // The cast needs the root of atintcs_content to be a TextView.
    TextView tv  = (TextView)mInflater.inflate(R.layout.atintcs_content, parent, false);
    tv.setText(pm.getFname());
    return tv;
  }
}
