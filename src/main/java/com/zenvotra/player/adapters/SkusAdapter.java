/*
 * Shows purchasable items in a RecyclerView as header rows and item rows, chosen by each row's
 * getRowType. updateData supplies and replaces the rows. Item-row binding and button clicks are
 * passed to a UiDelegatesFactory built in setUiManager, so setUiManager has to run before any item
 * row binds or any button is clicked. Header rows get only their title text.
 */
package com.zenvotra.player.adapters;

import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvotra.player.R;
import com.zenvotra.player.billingmodule.billing.BillingProvider_IFace;
import com.zenvotra.player.billingmodule.skulist.row.RowViewHolder;
import com.zenvotra.player.billingmodule.skulist.row.SkuRowData;
import com.zenvotra.player.billingmodule.skulist.row.UiDelegatesFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SkusAdapter extends RecyclerView.Adapter<RowViewHolder> implements RowViewHolder.OnButtonClickListener{

    /**
     * Limits row-type ints to the two constants below at compile time; SOURCE retention keeps the
     * annotation out of the class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_HEADER, TYPE_NORMAL})
    public @interface RowTypeDef{
    }
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private List<SkuRowData> mListData;
    private UiDelegatesFactory mDelegatesFactory;

    public void setUiManager(BillingProvider_IFace uiManager){
        mDelegatesFactory = new UiDelegatesFactory(uiManager);
    }

    public UiDelegatesFactory getDelegatesFactory() {
        return mDelegatesFactory;
    }

    @Override
    public int getItemViewType(int position) {
        return mListData == null ? TYPE_HEADER : mListData.get(position).getRowType();
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER gets the item layout. Both holders get this adapter
        // as their click listener, so clicks come back to onButtonClicked with the row position.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sku_details_row_header, parent, false);
            return new RowViewHolder(view, this);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sku_details_row_item, parent, false);
            return new RowViewHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        if (getData(position) != null) {
            holder.title.setText(getData(position).getTitle());
            // Header rows skip the delegate factory and show only the title.
            if (getData(position).getRowType() != TYPE_HEADER) {
                mDelegatesFactory.onBindViewHolder(getData(position), holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the RecyclerView asks for no positions.
        return mListData == null ? 0 : mListData.size();
    }

    public SkuRowData getData(int position) {
        return mListData == null ? null : mListData.get(position);
    }

    @Override
    public void onButtonClicked(int position) {
        SkuRowData data = getData(position);
        if (data != null) {
            mDelegatesFactory.onButtonClicked(data);
        }
    }

    /**
     * The whole list is swapped at once, and notifyDataSetChanged makes the RecyclerView rebind
     * every row because no finer change detail is given.
     */
    public void updateData(List<SkuRowData> list) {
        mListData = list;
        notifyDataSetChanged();
    }
}
