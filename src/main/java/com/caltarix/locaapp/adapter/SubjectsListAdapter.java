/*
 * Binds a list of Subjects to RecyclerView rows, with each row showing a subject's name, marks and
 * grade. onCreateViewHolder inflates a row and lets its ViewHolder look up the three text views
 * once. onBindViewHolder then fills those cached views for the item at a given position.
 */
package com.caltarix.locaapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarix.locaapp.R;
import com.caltarix.locaapp.model.Subjects;

import java.util.List;

public class SubjectsListAdapter extends RecyclerView.Adapter<SubjectsListAdapter.ViewHolder> {

    private List<Subjects> items;
    private Context ctx;

    public SubjectsListAdapter(Context ctx, List<Subjects> subjectItems) {
        this.ctx = ctx;
        // The list is kept by reference, not copied, so later changes to it reach the adapter only
        // after it is notified.
        this.items = subjectItems;
    }

    @Override
    public SubjectsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself, while the parent still
        // supplies the layout parameters.
        View v = LayoutInflater.from(ctx).inflate(R.layout.subject_list_item, parent, false);
        return new SubjectsListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SubjectsListAdapter.ViewHolder holder, int position) {
        Subjects subject = items.get(position);

        holder.mSubject.setText(subject.getmSubject());
        holder.mMarks.setText(subject.getmMarks());
        holder.mGrade.setText(subject.getmGrade());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The view lookups happen here once per row view, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mSubject;
        public TextView mMarks;
        public TextView mGrade;

        public ViewHolder(View v) {
            super(v);

            mSubject = (TextView) v.findViewById(R.id.subject_name);
            mMarks = (TextView) v.findViewById(R.id.subject_marks);
            mGrade = (TextView) v.findViewById(R.id.subject_grade);
        }
    }
}
