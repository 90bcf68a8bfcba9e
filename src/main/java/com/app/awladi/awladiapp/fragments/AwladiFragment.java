/*
 * Shows the signed-in user's children. On view creation it binds a list to the layout, then
 * fetches the children for Config.user_id on an IO thread and refills that same list on the main
 * thread before telling the RecyclerView adapter to redraw. The host must be a MainActivity,
 * because the success, error and click paths cast getActivity() to it to hide the progress bar or
 * open the add-child screen. Each request is held in a CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.app.awladi.awladiapp.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.activities.MainActivity;
import com.app.awladi.awladiapp.app.Config;
import com.app.awladi.awladiapp.databinding.FragmentAwladiBinding;
import com.app.awladi.awladiapp.network.ApiClient;
import com.app.awladi.awladiapp.network.ApiService;
import com.app.awladi.awladiapp.network.model.Child;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AwladiFragment extends Fragment implements View.OnClickListener {
    private final String TAG = AwladiFragment.class.getSimpleName();


    FragmentAwladiBinding mBinding;

    //Firebase
    private FirebaseAuth mAuth;

    //Retrofit
    ApiService apiService;

    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * This single instance stays bound to the layout. Its contents are replaced in place and the
     * field is never reassigned, so the binding and adapter keep pointing at current data.
     */
    List<Child> childList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAwladiBinding.inflate(inflater);

        // The order matters: initRetrofit must run before getChildsData, which uses apiService.
        initFirebaseAuth();
        initRetrofit();
        setOnClickListeners();

        // The list is bound before the request starts, so it shows empty until a response arrives.
        mBinding.setChildList(childList);
        getChildsData();

        return mBinding.getRoot();
    }

    private void initFirebaseAuth() {
        mAuth = FirebaseAuth.getInstance();
    }

    private void initRetrofit() {
        apiService = ApiClient.getClient(getActivity()).create(ApiService.class);
    }

    private void setOnClickListeners() {
        mBinding.addChildBtn.setOnClickListener(this);
    }

    public void getChildsData() {
        disposable.add(
                apiService.readChildsByUserID(Config.user_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<Child>>() {
                            @Override
                            public void onSuccess(List<Child> childListResponse) {
                                ((MainActivity) getActivity()).hideProgressBar();
                                // A null response leaves the old rows in place, while an empty
                                // list clears them.
                                if (childListResponse != null) {
                                    childList.clear();
                                    childList.addAll(childListResponse);

                                    // This assumes an adapter is already attached to the
                                    // RecyclerView, since getAdapter() is dereferenced directly.
                                    mBinding.childsRecyclerview.getAdapter().notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ((MainActivity) getActivity()).hideProgressBar();
                                // On failure the throwable's message appears as a short toast and
                                // the list keeps its previous contents.
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }

    /**
     * pos must lie in 0..size-1 of childList, or set throws IndexOutOfBoundsException. Only that
     * one row is redrawn, not the whole list.
     */
    public void updateChild(Child child, int pos) {
        childList.set(pos, child);
        mBinding.childsRecyclerview.getAdapter().notifyItemChanged(pos);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_child_btn:
                ((MainActivity) getActivity()).openAddChildActivity();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops any request still in flight so its callbacks do not run after
        // destruction. Any request added to this composite afterwards is disposed at once.
        disposable.dispose();
    }

}
