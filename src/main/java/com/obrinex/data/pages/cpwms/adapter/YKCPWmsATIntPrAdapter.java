/*
 * Builds one TextView per product choice for a FlowLayout tag group, showing each item's product
 * name. Every element in the list passed in must be a ProductSelInfoATModel.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrinex.data.R;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 产品选择适配器
 */
public class YKCPWmsATIntPrAdapter extends TagAdapter {
  LayoutInflater mInflater;

  public YKCPWmsATIntPrAdapter(List<ProductSelInfoATModel> dataList, LayoutInflater mInflater) {
    super(dataList);
    this.mInflater = mInflater;
  }

  @Override
  public View getView(FlowLayout parent, int position, Object o) {
    // Elements arrive as Object; any element of another type makes this cast throw.
    ProductSelInfoATModel pm = (ProductSelInfoATModel)o;
    // The root of atintpr_content has to be a TextView for this cast to succeed.
    TextView tv  = (TextView)mInflater.inflate(R.layout.atintpr_content, parent, false);
    tv.setText(pm.getFproductname());
    return tv;
  }
}
