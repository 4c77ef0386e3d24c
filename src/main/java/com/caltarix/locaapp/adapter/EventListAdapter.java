/*
 * Binds a list of Event objects to RecyclerView rows. The layout manager calls onCreateViewHolder
 * to inflate a row and cache its child views in a ViewHolder, then calls onBindViewHolder to fill
 * those views from the Event at a position, loading the cover photo through Glide. The hosting
 * screen passes in the list and a Context, and may register an OnItemClickListener, which is read
 * only when a row's more button is tapped.
 */
package com.caltarix.locaapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltarix.locaapp.R;
import com.caltarix.locaapp.model.Event;

import java.util.ArrayList;
import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list, stored as is, so later
     * changes to that list show once the adapter is notified.
     */
    private List<Event> items = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private Context ctx;


    /**
     * Callback for the more button; it receives the tapped view, the bound Event and the position
     * that Event was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Event obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public EventListAdapter(Context ctx, List<Event> eventItems) {

        // ctx is kept for Glide, which ties each image load to this context.
        this.ctx = ctx;
        // eventItems must not be null, since getItemCount calls size() on it.
        this.items = eventItems;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public EventListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_list_item, parent, false);
        return new EventListAdapter.ViewHolder(v);
}

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(EventListAdapter.ViewHolder holder, final int position) {
        final Event event = items.get(position);

        // fitCenter scales the photo to fit inside the ImageView without cropping.
        Glide.with(ctx).load(event.getmEventCoverPhoto()).fitCenter().into(holder.mCoverPhoto);
        holder.mTitle.setText(event.getmEventTitle());
        holder.mDate.setText(event.getmEventDate());
        holder.mTime.setText(event.getmEventTime());
        holder.mDetails.setText(event.getmEventDetails());
        holder.mLocation.setText(event.getmEventLocation());
        holder.mVenue.setText(event.getmEventVenue());


        // OnClick Listner
        holder.mMoreButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // gets clicks, and with none set the tap does nothing. Every bind attaches a new
                // click handler, so a recycled row reports its current Event and not the one it
                // showed before.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, event, position);
                }
            }
        });
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list rather than a particular Event.
        return position;
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one views per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mCoverPhoto;

        public TextView mTitle;
        public TextView mDate;
        public TextView mTime;
        public TextView mDetails;
        public TextView mVenue;
        public TextView mLocation;

        public ImageView mMoreButton;

        public ViewHolder(View v) {
            super(v);

            // Views are looked up once per holder, so each bind only sets their contents.
            mCoverPhoto = (ImageView) v.findViewById(R.id.event_cover_photo);
            mTitle = (TextView) v.findViewById(R.id.event_Title);
            mDate = (TextView) v.findViewById(R.id.event_date);
            mTime = (TextView) v.findViewById(R.id.event_time);
            mDetails = (TextView) v.findViewById(R.id.event_details);
            mVenue = (TextView) v.findViewById(R.id.event_venue);
            mLocation = (TextView) v.findViewById(R.id.event_venue_location);

            mMoreButton = (ImageView) v.findViewById(R.id.btn__event_more);

        }
    }

}
