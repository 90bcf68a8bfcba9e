/*
 * Connects the activity_feature_details layout to a Feature object. The constructor looks up the
 * views once. setFeature stores the object and marks it dirty. executeBindings later copies the
 * feature's name, other text fields and percentage into the text views. A bit mask, changed only
 * while holding the lock on this, records what is stale, so setters only flip bits and the copying
 * happens in one later pass. The included toolbar is a child binding whose invalidation, pending
 * state and execution are all driven from this binding.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;

public class ActivityFeatureDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The toolbar layout is included inside slot 1 and lands
        // in slot 7, while views found only by their id fill slots 8 to 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.app.awladi.awladiapp.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.main_background, 8);
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.childImg, 9);
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.childName, 10);
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.progress_cardview, 11);
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.edit_following_points, 12);
        sViewsWithIds.put(com.app.awladi.awladiapp.R.id.konfettiView, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView childImg;
    @NonNull
    public final android.widget.TextView childName;
    @NonNull
    public final android.widget.FrameLayout editFollowingPoints;
    @NonNull
    public final android.widget.TextView followingPoints;
    @Nullable
    public final com.app.awladi.awladiapp.databinding.LayoutToolbarBinding includedToolbar;
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView konfettiView;
    @NonNull
    public final android.widget.ImageView mainBackground;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.support.v7.widget.CardView progressCardview;
    @NonNull
    public final android.widget.TextView progressText;
    // variables
    @Nullable
    private com.app.awladi.awladiapp.network.model.Feature mFeature;

    public ActivityFeatureDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super is the number of observed fields, and field 0 is the included
        // toolbar, which onFieldChange matches.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and returns the views by slot, so each cast
        // below must agree with the slot tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.childImg = (android.widget.ImageView) bindings[9];
        this.childName = (android.widget.TextView) bindings[10];
        this.editFollowingPoints = (android.widget.FrameLayout) bindings[12];
        this.followingPoints = (android.widget.TextView) bindings[6];
        // Views found through their binding tag have that tag cleared once mapped, while views
        // found by id keep their tags.
        this.followingPoints.setTag(null);
        this.includedToolbar = (com.app.awladi.awladiapp.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.includedToolbar);
        this.konfettiView = (nl.dionsegijn.konfetti.KonfettiView) bindings[13];
        this.mainBackground = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressCardview = (android.support.v7.widget.CardView) bindings[11];
        this.progressText = (android.widget.TextView) bindings[2];
        this.progressText.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, and until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 2 alone is enough because executeBindings
                // tests it with the 0x6 mask: 0x4 & 0x6 = 0x4, which is non-zero, so every text
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked after this binding's own flags, so pending work in either binding counts
        // as pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for BR.feature throws
        // ClassCastException on the cast.
        if (BR.feature == variableId) {
            setFeature((com.app.awladi.awladiapp.network.model.Feature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeature(@Nullable com.app.awladi.awladiapp.network.model.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // Bit 1 marks the feature as changed, but the text views update on the scheduled
            // rebind, not in this method.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }
    @Nullable
    public com.app.awladi.awladiapp.network.model.Feature getFeature() {
        return mFeature;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.app.awladi.awladiapp.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.app.awladi.awladiapp.databinding.LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only a change to the whole toolbar binding sets bit 0. A change to a single toolbar
        // property returns false and leaves this binding's mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during the pass
        // sets a bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followingPointsFollowingPoints = null;
        java.lang.String featureSuggestedActivities = null;
        java.lang.String featureVerificationAspects = null;
        java.lang.String featureFeatureName = null;
        java.lang.Integer featurePercentage = null;
        com.app.awladi.awladiapp.network.model.Feature feature = mFeature;
        java.lang.String progressTextAndroidStringPercentage = null;

        // This block runs for bit 1 (feature set) or bit 2 (invalidateAll) but not for bit 0
        // alone. With dirtyFlags 0x1, 0x1 & 0x6 is 0, so only the toolbar is rebound below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null feature every local here stays null, so the four plain text views
                // receive null. The progress text is built after this block by appending the
                // percentage string resource to the Integer, so a percentage of 40 gives 40
                // followed by that resource's text.
                if (feature != null) {
                    // read Feature.followingPoints
                    followingPointsFollowingPoints = feature.getFollowingPoints();
                    // read Feature.suggestedActivities
                    featureSuggestedActivities = feature.getSuggestedActivities();
                    // read Feature.verificationAspects
                    featureVerificationAspects = feature.getVerificationAspects();
                    // read Feature.featureName
                    featureFeatureName = feature.getFeatureName();
                    // read Feature.percentage
                    featurePercentage = feature.getPercentage();
                }


                    // read (feature.percentage) + (@string/percentage)
                    progressTextAndroidStringPercentage = featurePercentage + progressText.getResources().getString(R.string.percentage);
        }
        // This uses the same mask as the block above, so the texts are written exactly when they
        // were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.followingPoints, followingPointsFollowingPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, featureFeatureName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, featureVerificationAspects);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, featureSuggestedActivities);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextAndroidStringPercentage);
        }
        // The toolbar binding is run on every pass, whatever bits were set in this binding.
        executeBindingsOn(includedToolbar);
    }

    @NonNull
    public static ActivityFeatureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeatureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call and attaches the layout to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ActivityFeatureDetailsBinding>inflate(inflater, R.layout.activity_feature_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeatureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeatureDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent, so the layout is not attached, and then binds the detached
        // tree.
        return bind(inflater.inflate(R.layout.activity_feature_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeatureDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeatureDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must carry this layout's root tag, and a view from any other layout
        // throws here.
        if (!"layout/activity_feature_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeatureDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): feature
        flag 2 (0x4L): null
    flag mapping end*/
}
