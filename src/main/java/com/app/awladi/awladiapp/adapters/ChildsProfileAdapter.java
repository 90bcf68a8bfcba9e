/*
 * Binds each Child into a profile row through data binding and opens GeneralAnalyticsActivity with
 * that child when the row is tapped, with no edit or delete actions and no network calls. The list
 * given to the constructor is held by reference and refreshed in place.
 */
package com.app.awladi.awladiapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.activities.GeneralAnalyticsActivity;
import com.app.awladi.awladiapp.databinding.LayoutRecyclerchildprofileItemBinding;
import com.app.awladi.awladiapp.network.model.Child;

import java.util.List;

public class ChildsProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = ChildsProfileAdapter.class.getSimpleName();

    private List<Child> childList;
    private Context mContext;


    public ChildsProfileAdapter(Context mContext, List<Child> childList) {
        this.mContext = mContext;
        this.childList = childList;
    }



    /**
     * Clears the held list before copying, so passing that same list empties it; because it is the
     * caller's object, the caller's list changes too.
     */
    public void refreshList(List<Child> childList) {
        this.childList.clear();
        this.childList.addAll(childList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to itself.
        LayoutRecyclerchildprofileItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_recyclerchildprofile_item, parent, false);
        return new ChildsHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ChildsHolder childsHolder = ((ChildsHolder) holder);
        Child child = childList.get(position);
        childsHolder.mBinding.setChild(child);
        // The click reads childList at the bound position when tapped, so it opens whichever child
        // then sits at that index.
        childsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, GeneralAnalyticsActivity.class);
                intent.putExtra("child_data", childList.get(position));
                mContext.startActivity(intent);

            }
        });
    }



    @Override
    public int getItemCount() {
        return childList.size();
    }

    public class ChildsHolder extends RecyclerView.ViewHolder {
        LayoutRecyclerchildprofileItemBinding mBinding;

        public ChildsHolder(View itemView) {
            super(itemView);
            // Returns the binding that DataBindingUtil.inflate already attached to this root.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }


}
