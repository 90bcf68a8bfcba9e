/*
 * Shows each Child in a RecyclerView row through data binding and handles the row's actions:
 * tapping a row opens GeneralAnalyticsActivity with that child, and the options button opens a
 * popup to edit or delete it. Rows look up their child by the adapter position captured at bind
 * time, so the list contents and the change notifications must stay in step. Editing is handed to
 * the hosting MainActivity. Deleting asks for confirmation, calls the API off the main thread and,
 * on success, removes the entry and notifies the RecyclerView. The held list is the caller's own
 * list object, which refreshList and successful deletions change in place.
 */
package com.app.awladi.awladiapp.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.activities.GeneralAnalyticsActivity;
import com.app.awladi.awladiapp.activities.MainActivity;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.databinding.LayoutRecyclerchildItemBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.Child;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChildsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = ChildsAdapter.class.getSimpleName();

    /**
     * Kept by reference, not copied, so refreshList and successful deletions also change the list
     * the caller passed in.
     */
    private List<Child> childList;
    private Context mContext;
    ApiService apiService;
    /**
     * Collects the subscription made by each deleteChild call.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public ChildsAdapter(Context mContext, List<Child> childList) {
        this.mContext = mContext;
        this.childList = childList;
        initRetrofit();
    }


    /**
     * Built once in the constructor so every row's delete action reuses the same service.
     */
    private void initRetrofit() {
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
    }

    /**
     * Clears the held list before copying, so the argument must be a different list object;
     * passing the held list itself would leave it empty. notifyDataSetChanged then rebinds every
     * visible row.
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
        LayoutRecyclerchildItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_recyclerchild_item, parent, false);
        return new ChildsHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ChildsHolder childsHolder = ((ChildsHolder) holder);
        Child child = childList.get(position);
        childsHolder.mBinding.setChild(child);
        // Both handlers read childList at click time using the position captured at bind time, so
        // a row bound at position 3 acts on whatever child sits at index 3 when tapped.
        childsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, GeneralAnalyticsActivity.class);
                intent.putExtra("child_data", childList.get(position));
                mContext.startActivity(intent);

            }
        });

        childsHolder.mBinding.childOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOptionMenu(view, mContext, position);
            }
        });

    }

    private void openOptionMenu(View v, Context c, final int position) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.child_options_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Edit requires the adapter's context to be a MainActivity; any other context
                    // makes this cast throw ClassCastException. The child and its position are
                    // passed along.
                    case R.id.edit:
                        ((MainActivity) mContext).openUpdateChildActivity(childList.get(position), position);
                        break;
                    // Nothing is deleted until the user confirms; the dialog names the child and,
                    // being cancelable, can also be dismissed with back or an outside touch.
                    case R.id.delete:
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("سيتم حذف بيانات " + childList.get(position).getName() + " بالكامل؟");
                        builder.setCancelable(true);

                        builder.setPositiveButton(
                                "موافق",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        deleteChild(childList.get(position).getId(), position);
                                    }
                                });

                        builder.setNegativeButton(
                                "الغاء",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        break;
                }
                // Returning true marks every menu click as handled, including items that match
                // neither case.
                return true;
            }
        });
        popup.show();
    }

    private void deleteChild(int childID, final int position) {
        // The request runs on an io thread and delivers its result on the main thread, which the
        // list and view updates in onSuccess require.
        disposable.add(apiService.deleteChild(childID, Config.user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Removes by the captured position rather than by id; both the id sent and
                        // this index come from the same position when the user confirmed.
                        childList.remove(position);
                        notifyItemRemoved(position);
                        // rebind the shifted items so their click handlers get the new positions
                        notifyItemRangeChanged(position, childList.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is left unchanged and only the error message is
                        // shown.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    public class ChildsHolder extends RecyclerView.ViewHolder {
        LayoutRecyclerchildItemBinding mBinding;

        public ChildsHolder(View itemView) {
            super(itemView);
            // bind returns the binding that DataBindingUtil.inflate already attached to this root
            // in onCreateViewHolder.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }


}
