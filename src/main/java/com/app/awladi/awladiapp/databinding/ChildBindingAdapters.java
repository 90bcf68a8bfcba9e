package com.app.awladi.awladiapp.databinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.awladi.awladiapp.adapters.ChildsAdapter;
import com.app.awladi.awladiapp.adapters.ChildsProfileAdapter;
import com.app.awladi.awladiapp.network.model.Child;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters that attach child lists to RecyclerViews.
 */
public class ChildBindingAdapters {

    @BindingAdapter("childListBinding")
    public static void setChildList(RecyclerView recyclerView, List<Child> childList) {

        Context context = recyclerView.getContext();
        // A null list leaves the RecyclerView untouched.
        if (childList != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // An existing layout manager is kept. The default is a two-column grid.
            if (layoutManager == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                recyclerView.setLayoutManager(gridLayoutManager);
            }
            // Any adapter already set must be a ChildsAdapter, or the cast throws. The adapter is
            // only created once; later lists are copied into it, which also works for the list it
            // already holds.
            ChildsAdapter adapter = (ChildsAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                ChildsAdapter childsAdapter = new ChildsAdapter(context, childList);
                recyclerView.setAdapter(childsAdapter);
            } else {
                adapter.refreshList(new ArrayList<>(childList));
            }
        }
    }

    @BindingAdapter("childListProfileBinding")
    public static void setChildListProfile(RecyclerView recyclerView, List<Child> childList) {

        Context context = recyclerView.getContext();
        if (childList != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                // Horizontal and not reversed, so items run left to right.
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
            }
            // Same rule as above: an existing adapter must be a ChildsProfileAdapter, and later
            // lists are copied into it.
            ChildsProfileAdapter adapter = (ChildsProfileAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                ChildsProfileAdapter childsAdapter = new ChildsProfileAdapter(context, childList);
                recyclerView.setAdapter(childsAdapter);
            } else {
                adapter.refreshList(new ArrayList<>(childList));
            }
        }
    }
}
