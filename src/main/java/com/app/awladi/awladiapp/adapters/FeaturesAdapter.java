/*
 * Lists features with their name and percentage through data binding, colouring each row's
 * percentage card by a ten-point band and showing a check mark only when the feature has following
 * points. Tapping a row forwards the feature id to openFeatureDetailsActivity on whichever of the
 * two hosting activity classes the adapter's context is. The feature list is held by reference and
 * refreshed in place.
 */
package com.app.awladi.awladiapp.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.activities.FeatureAnalyticsActivity;
import com.app.awladi.awladiapp.activities.FeaturesReportsActivity;
import com.app.awladi.awladiapp.databinding.LayoutRecyclerfeatureItemBinding;
import com.app.awladi.awladiapp.network.model.Feature;

import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = FeaturesAdapter.class.getSimpleName();

    private Context mContext;
    private List<Feature> featureList;
    private int previousPosition = -1;


    public FeaturesAdapter(Context mContext, List<Feature> featureList) {
        this.mContext = mContext;
        this.featureList = featureList;
    }


    /**
     * Clearing first means the argument must be a separate list; the held list is the caller's own
     * object and changes in place.
     */
    public void refreshList(List<Feature> featureList) {
        this.featureList.clear();
        this.featureList.addAll(featureList);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRecyclerfeatureItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_recyclerfeature_item, parent, false);
        return new FeaturesHolder(binding.getRoot());

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FeaturesHolder featuresHolder = (FeaturesHolder) holder;
        featuresHolder.mBinding.setFeatureName(featureList.get(position).getFeatureName());
        // Appends a percent sign to the integer, so 75 is shown as "75%".
        featuresHolder.mBinding.setPrecentage(featureList.get(position).getPercentage()+"%");
        previousPosition = position;



        featuresHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the exact runtime class, so a subclass of either activity or any other
                // context makes the tap do nothing.
                if (mContext.getClass() == FeatureAnalyticsActivity.class) {
                    ((FeatureAnalyticsActivity) mContext).openFeatureDetailsActivity(featureList.get(position).getId());
                } else if (mContext.getClass() == FeaturesReportsActivity.class) {
                    ((FeaturesReportsActivity) mContext).openFeatureDetailsActivity(featureList.get(position).getId());
                }
            }
        });

        setAnalyticsColors(featureList.get(position).getPercentage(), featuresHolder.mBinding.measurementPrecentageCardView);

        // TextUtils.isEmpty treats both null and "" as empty and hides the check mark; the else
        // branch is needed because a recycled row may still be hidden from an earlier bind.
        if (TextUtils.isEmpty(featureList.get(position).getFollowingPoints()))
            featuresHolder.mBinding.followingPointsCheck.setVisibility(View.GONE);
        else
            featuresHolder.mBinding.followingPointsCheck.setVisibility(View.VISIBLE);

    }

    /**
     * Picks the colour of the first ten-wide band whose upper bound avg does not exceed: 35 is
     * above 30 and at most 40, so it gets c40, and 10 gets c10. Zero is tested first and has its
     * own colour, negative values land in c10, and anything over 100 also gets c100.
     */
    private void setAnalyticsColors(int avg, CardView cardView) {
        if (avg == 0)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.analyticsAbove50));
        else if (avg <= 10)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c10));
        else if (avg <= 20)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c20));
        else if (avg <= 30)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c30));
        else if (avg <= 40)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c40));
        else if (avg <= 50)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c50));
        else if (avg <= 60)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c60));
        else if (avg <= 70)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c70));
        else if (avg <= 80)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c80));
        else if (avg <= 90)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c90));
        else if (avg <= 100)
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c100));
        else
            cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.c100));

    }

    @Override
    public int getItemCount() {
        return featureList.size();
    }

    public class FeaturesHolder extends RecyclerView.ViewHolder {
        LayoutRecyclerfeatureItemBinding mBinding;

        public FeaturesHolder(View itemView) {
            super(itemView);
            // Returns the binding that DataBindingUtil.inflate already attached to this root in
            // onCreateViewHolder.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
