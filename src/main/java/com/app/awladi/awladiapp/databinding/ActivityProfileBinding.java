/*
 * Binds the profile screen's views to a User and a list of Child objects, and refreshes an
 * included toolbar binding. The setters store a value, set a bit in mDirtyFlags and schedule a
 * rebind. executeBindings then reads and clears those bits and pushes only the affected values
 * into the views through binding adapters. The static inflate and bind factories produce
 * instances, and bind accepts only a root view carrying this layout's tag.
 */
package com.app.awladi.awladiapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.awladi.awladiapp.BR;
import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.network.model.Child;
import com.app.awladi.awladiapp.network.model.User;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class ActivityProfileBinding extends ViewDataBinding {
    /**
     * Marks view slot 1 (the LinearLayout) as hosting the layout_toolbar include, whose binding is
     * stored in slot 7.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null means every view kept here is found through its binding tag, and none by ID alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView childsRecyclerview;
    @Nullable
    public final LayoutToolbarBinding includedToolbar;
    @Nullable
    private List<Child> mChildList;
    /**
     * Bit 1 is a toolbar change, 2 is childList, 4 is user and 8 is a full refresh. It is always
     * read and written under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private User mUser;
    @NonNull
    public final CircularImageView profileImg;
    @NonNull
    public final TextView type;

    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the toolbar binding, which onFieldChange
        // numbers 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 8 slots: 0 to 6 are views in this layout and 7 is the included toolbar's binding.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.childsRecyclerview = (RecyclerView) bindings[6];
        // Clears the tag that mapBindings used to locate the view, so the view's tag is free
        // again.
        this.childsRecyclerview.setTag(null);
        this.includedToolbar = (LayoutToolbarBinding) bindings[7];
        // Registers the toolbar as a child binding, so its changes are observed through
        // onFieldChange.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileImg = (CircularImageView) bindings[2];
        this.profileImg.setTag(null);
        this.type = (TextView) bindings[3];
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 8 passes both masks in executeBindings and so
            // covers every earlier bit.
            this.mDirtyFlags = 8;
        }
        // The toolbar is invalidated as well, so a full refresh also reaches its views.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.childList:
                // Unchecked cast: the element type of the list is not verified here.
                setChildList((List) variable);
                return true;
            case BR.user:
                setUser((User) variable);
                return true;
            default:
                return false;
        }
    }

    public void setChildList(@Nullable List<Child> ChildList) {
        this.mChildList = ChildList;
        synchronized (this) {
            // Bit 2 only passes the mask 10, so a new list refreshes the RecyclerView without
            // touching the user views.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.childList);
        // Schedules a pass rather than binding at once, so bits set by several setters are handled
        // together in one executeBindings.
        super.requestRebind();
    }

    @Nullable
    public List<Child> getChildList() {
        return this.mChildList;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            // Example: after setUser alone, the flags are 4. Then 4 & 12 = 4 updates the name,
            // email, image and type, while 4 & 10 = 0 skips the RecyclerView.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedToolbar(LayoutToolbarBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change of the toolbar is recorded; any other field id returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // No mask in executeBindings tests bit 1; the toolbar's own pass runs through
            // executeBindingsOn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit for the next pass, and the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String userName = null;
        List<Child> childList = this.mChildList;
        String userEmail = null;
        String userImg = null;
        int userType = 0;
        User user = this.mUser;
        // With a null user the defaults stay null and 0, so the text views get null text, the
        // image gets a null URL and the type gets 0.
        if ((dirtyFlags & 12) != 0 && user != null) {
            userName = user.getName();
            userEmail = user.getEmail();
            userImg = user.getImg();
            userType = user.getType();
        }
        if ((dirtyFlags & 10) != 0) {
            ChildBindingAdapters.setChildListProfile(this.childsRecyclerview, childList);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userName);
            TextViewBindingAdapter.setText(this.mboundView5, userEmail);
            GlideBindingAdapters.setImage(this.profileImg, userImg);
            GlideBindingAdapters.setUserType(this.type, userType);
        }
        // Runs on every pass whatever the flags, so pending toolbar bindings are applied as well.
        executeBindingsOn(this.includedToolbar);
    }

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then verifies the result through bind.
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check ensures that the view came from the activity_profile layout; any other
        // view throws and shows the tag it found.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
