/*
 * Group row for an ExStoreBoardModel that shows its name and opens or closes its children when
 * tapped, turning an arrow to match. onBindViews finds the views and hooks the tap, and
 * onUpdateViews resets the arrow and animates it to the current state before writing the name.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinex.data.R;
import com.obrinex.data.pages.cpwms.bean.ExStoreBoardModel;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

public class YKCPWmsStoreBoardProductItem extends AbstractExpandableAdapterItem
{
    private TextView mName;
    private ImageView mArrow;

    private ExStoreBoardModel mBoard;

    public void onBindViews(View root) {

        root.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //点击打开或关闭
                doExpandOrUnexpand();
            }
        });

        mName = (TextView) root.findViewById(R.id.tv_name);
        mArrow = (ImageView) root.findViewById(R.id.iv_arrow);
    }

    /**
     * Expanding turns the arrow from 0 to 90 degrees over 300 ms; collapsing turns it back from 90
     * to 0.
     */
    public void onExpansionToggled(boolean expanded) {
        //箭头方向改变
        float fromDegree = 0f;
        float toDegree = 90f;
        if(!expanded){
            fromDegree = 90f;
            toDegree = 0f;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mArrow, View.ROTATION, fromDegree, toDegree);
        animator.setDuration(300);
        animator.start();
    }

    public void onSetViews() {
        mArrow.setImageResource(0);
        mArrow.setImageResource(R.mipmap.arrow_down);
    }

    public void onUpdateViews(Object model, int position) {
        super.onUpdateViews(model,position);
        onSetViews();
        onExpansionToggled(getExpandableListItem().isExpanded());

        // The cast needs an ExStoreBoardModel, and the detail adapter maps only that class to this
        // row type; rebinding an expanded row replays 0 to 90 so recycled rows end at the right
        // angle.
        mBoard = (ExStoreBoardModel) model;
        mName.setText(mBoard.name);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cpwms_sb_product_item;
    }
}
