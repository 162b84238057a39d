/*
 * Feeds a RecyclerView with phone entries and supplies sticky group headers for them. insertItems
 * stores the list, the RecyclerView callbacks bind each row's title and number from it, and
 * getHeaderId folds positions into fixed groups whose header shows the category of the position it
 * is bound with. Tapping a row hands its number to openDial, which opens the dialer with it filled
 * in.
 */
package com.dradevo.hijj.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.dradevo.hijj.R;
import com.dradevo.hijj.model.PhoneNumbers;

import java.util.ArrayList;

/**
 * Extended Adapter Class for RecyclerView with Sticky Headers.
 * Implements StickyHeaderAdapter, which defines current Sticky Headers.
 *
 */
public class StickyNumbersHeader extends RecyclerView.Adapter<StickyNumbersHeader.ViewHolder> implements StickyHeaderAdapter<StickyNumbersHeader.HeaderHolder> {
    /**
     * Set only by insertItems and null until then, so getItemCount and the bind methods need
     * insertItems to have run first.
     */
    private ArrayList<PhoneNumbers> items;
    /**
     * Each value is the first item position of one header group, and getHeaderId returns these
     * values as header ids; they rely on the list keeping its category order, so adding or
     * reordering entries means changing these values and the ranges in getHeaderId together.
     */
    private Integer[] mHeaderPositions = {0, 3, 8, 12, 31, 32, 53, 54, 55, 69, 71, 82};
    private LayoutInflater mInflater;

    /**
     * Kept so that openDial can start the dial activity from it.
     */
    private Context context;

    public StickyNumbersHeader(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * No notify call is made here, so rows already on screen are not refreshed when the list is
     * replaced.
     */
    public void insertItems(ArrayList<PhoneNumbers> list) {
        this.items = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.phone_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.number.setText(items.get(position).getNumber());
        holder.title.setText(items.get(position).getTitle());
        // The listener reads the list at the bound position when tapped, so it dials whatever
        // entry sits at that index at that moment.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDial(items.get(position).getNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps an item position to the first position of its category group,
     * so items of the same category share one header.
     */
    @Override
    public long getHeaderId(int position) {
        // Example: position 40 fails every test up to 30 and the check for 31, passes position <=
        // 52, and yields mHeaderPositions[5], which is 32; any position from 82 up falls through
        // to 82.
        return position <= 2 ? mHeaderPositions[0]
                : position <= 7 ? mHeaderPositions[1]
                : position <= 11 ? mHeaderPositions[2]
                : position <= 30 ? mHeaderPositions[3]
                : position == 31 ? mHeaderPositions[4]
                : position <= 52 ? mHeaderPositions[5]
                : position == 53 ? mHeaderPositions[6]
                : position == 54 ? mHeaderPositions[7]
                : position <= 68 ? mHeaderPositions[8]
                : position <= 70 ? mHeaderPositions[9]
                : position <= 81 ? mHeaderPositions[10] : mHeaderPositions[11];

    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.header_phone, parent, false);
        return new HeaderHolder(view);

    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        // The header text is the category of the item at the given position, so every item in a
        // group must carry the same category.
        viewholder.header.setText(items.get(position).getCategory());
    }

    /**
     * Create the ViewHolder used by {@link StickyNumbersHeader}.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView number;
        public LinearLayout itemContainer;

        public ViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.phone_number_tile);
            number = (TextView) itemView.findViewById(R.id.phone_number);

            itemContainer = (LinearLayout) itemView.findViewById(R.id.item_container);
        }

    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            // The header layout's root view is itself used as the TextView, so that root must be a
            // TextView or this cast fails.
            header = (TextView) itemView;
        }
    }

    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number entered but does not place the
     * call.
     */
    public void openDial(String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(dialIntent);
    }

}
