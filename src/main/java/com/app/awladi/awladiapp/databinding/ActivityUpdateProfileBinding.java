/*
 * Binds the update-profile screen's layout, exposing its inputs, image, spinner and progress views
 * and pushing one User variable into four of them. setUser stores the user, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings reads and clears the flags
 * under the lock. If either bit is set, it copies the name and email into the two text fields,
 * loads the image URL through GlideBindingAdapters.setImage and selects the spinner item one below
 * the user's type. The password field, button and progress views are mapped but never written
 * here.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.network.model.User;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ActivityUpdateProfileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonRegister;
    @NonNull
    public final EditText editEmailSign;
    @NonNull
    public final EditText editUsernameSign;
    @NonNull
    public final EditText edtPasswordSign;
    @NonNull
    public final FrameLayout imageOptionsLayout;
    @NonNull
    public final CircularImageView profileImg;
    @NonNull
    public final SpinKitView progress;
    @NonNull
    public final FrameLayout progressBarLayout;
    @NonNull
    public final FrameLayout rllayout;
    @NonNull
    public final AppCompatSpinner typeSpinner;
    /**
     * The -1 sets every bit, so the first executeBindings pass writes all bound views; bit 1 means
     * a new user and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private User mUser;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtPasswordSign, 5);
        sViewsWithIds.put(R.id.buttonRegister, 6);
        sViewsWithIds.put(R.id.image_options_layout, 7);
        sViewsWithIds.put(R.id.progressBarLayout, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    public ActivityUpdateProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // There are ten slots: 0 to 4 are the tagged views filled from the user (root, image,
        // username, email, spinner), and 5 to 9 are found by the ids listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buttonRegister = (Button) bindings[6];
        this.editEmailSign = (EditText) bindings[3];
        // The binding tags on views found by tag are cleared once they are mapped.
        this.editEmailSign.setTag(null);
        this.editUsernameSign = (EditText) bindings[2];
        this.editUsernameSign.setTag(null);
        this.edtPasswordSign = (EditText) bindings[5];
        this.imageOptionsLayout = (FrameLayout) bindings[7];
        this.profileImg = (CircularImageView) bindings[1];
        this.profileImg.setTag(null);
        this.progress = (SpinKitView) bindings[9];
        this.progressBarLayout = (FrameLayout) bindings[8];
        this.rllayout = (FrameLayout) bindings[0];
        this.rllayout.setTag(null);
        this.typeSpinner = (AppCompatSpinner) bindings[4];
        this.typeSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, meaning this layout does not declare that variable.
        if (BR.user == variableId) {
            setUser((User) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The new user is applied on the requested rebind, not here; passing null later sends null
     * text to both fields, skips the image and gives the spinner -1.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners on this binding that user changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String userName = null;
        String userEmail = null;
        String userImg = null;
        int userType1 = 0;
        int userType2 = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User user = this.mUser;
        // Mask 3 matches either a new user (bit 1) or a full invalidation (bit 2).
        if ((dirtyFlags & 3) != 0) {
            if (user != null) {
                // With a null user these stay null and the type stays 0.
                userName = user.getName();
                userEmail = user.getEmail();
                userImg = user.getImg();
                userType2 = user.getType();
            }
            // Types start at 1 but spinner positions start at 0, so type 3 selects position 2; a
            // null user gives 0 - 1 = -1.
            userType1 = userType2 - 1;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.editEmailSign, userEmail);
            TextViewBindingAdapter.setText(this.editUsernameSign, userName);
            // A null or empty URL makes setImage return without loading, so the image already
            // shown stays.
            GlideBindingAdapters.setImage(this.profileImg, userImg);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, userType1);
        }
    }

    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_update_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_update_profile_0".equals(view.getTag())) {
            return new ActivityUpdateProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
