/*
 * Makes a ListView size itself to its content. Unless its height is fixed exactly, onMeasure
 * measures up to the first 99 adapter items, adds one divider per item, and uses that sum, capped
 * by an AT_MOST limit, so the list can show its rows inside a scrolling parent.
 */
package com.zenvotra.player.customViews.homelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class NestedListView extends ListView {

    private static final int MAXIMUM_LIST_ITEMS_VIEWABLE = 99;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int newHeight;

        int speccHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (speccHeightMode == MeasureSpec.EXACTLY) { // exact height: keep what the list measured

            newHeight = getMeasuredHeight();

        } else {

            int totalHeight = 0;
            ListAdapter adapter = getAdapter();
            // A null or empty adapter gives zero items, so the height becomes 0.
            int numItems = adapter == null ? 0
                    : adapter.isEmpty() ? 0 : getAdapter().getCount();

            for (int i = 0; i < numItems && i < MAXIMUM_LIST_ITEMS_VIEWABLE; i++) {
                // A null convert view makes the adapter create a fresh view for each row on every
                // measure pass.
                View item = adapter.getView(i, null, this);
                if(item instanceof ViewGroup){
                    item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                item.measure(widthMeasureSpec, heightMeasureSpec);
                totalHeight += item.getMeasuredHeight();

            }
            // For example, 3 rows of 100 px with a 2 px divider give 300 + 3 × 2 = 306.
            totalHeight += getDividerHeight() * Math.min(numItems, MAXIMUM_LIST_ITEMS_VIEWABLE);
            newHeight = totalHeight;


            // Under AT_MOST 250 that 306 becomes 250; under UNSPECIFIED it stays 306.
            if (speccHeightMode == MeasureSpec.AT_MOST && totalHeight > specHeightSize) { // cap at the available height
                newHeight = totalHeight > specHeightSize ? specHeightSize : totalHeight;
            }
        }

        setMeasuredDimension(getMeasuredWidth(), newHeight);

    }
}
