/*
 * Binds the activity_customize layout to two variables: a String content, kept two-way with the
 * EditText, and an ICustomizeBean whose imagePath() is loaded into the ImageView. Each setter
 * records which variable changed as a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views they cover. Typing
 * in the EditText flows back through textAttrChanged into setContent.
 */
package com.evdevex.baoshihui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.activity.ICustomizeBean;
import com.evdevex.baoshihui.databindingadapter.ImageViewBindingAdapter;

public class ActivityCustomizeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView callServer;
    @Nullable
    private String mContent;
    @Nullable
    private ICustomizeBean mData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    public final TextView selectType;
    private InverseBindingListener textAttrChanged;
    @NonNull
    public final TextView submit;
    private long mDirtyFlags;

    public ActivityCustomizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This is the reverse half of the two-way binding: on each text change it reads the
        // EditText's current text and passes it to setContent, which sets bit 1 and notifies
        // property 5.
        this.textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
                String oldContent = mContent;
                if(ActivityCustomizeBinding.this != null) {
                    ActivityCustomizeBinding.this.setContent(callbackArg0);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // This fills six slots. The ids in sViewsWithIds land at slots 3 to 5, and the root,
        // ImageView and EditText take slots 0 to 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.callServer = (TextView)bindings[4];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (EditText)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.selectType = (TextView)bindings[3];
        this.submit = (TextView)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone gives a full pass, because executeBindings masks content with 5 and data
            // with 6, so all three view updates run.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 5 and 6 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
     * false, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 5:
                this.setContent((String)variable);
                break;
            case 6:
                this.setData((ICustomizeBean)variable);
                break;
            default:
                return false;
        }

        return true;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getContent() {
        return this.mContent;
    }

    public void setData(@Nullable ICustomizeBean Data) {
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ICustomizeBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String content = this.mContent;
        ICustomizeBean data = this.mData;
        // dirty bits: 1 = content, 2 = data, 4 = full rebind
        long contentDirty = 5L & dirtyFlags;
        // Example: after setContent alone the flags are 1, so contentDirty is 5&1=1 and dataDirty
        // is 6&1=0. The text is written, but the image is not reloaded and the watcher is not
        // attached again. After invalidateAll the flags are 4, and both masks are non-zero.
        long dataDirty = 6L & dirtyFlags;
        // A null bean gives a null path, and that null is still passed to loadImage whenever the
        // data bit is set.
        String dataImagePath = dataDirty != 0L && data != null ? data.imagePath() : null;
        if(dataDirty != 0L) {
            ImageViewBindingAdapter.loadImage(this.mboundView1, dataImagePath);
        }

        if(contentDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }

        if((dirtyFlags & 4L) != 0L) {
            // The watcher is attached only on a full rebind, not on each content or data change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.textAttrChanged);
        }
    }

    @NonNull
    public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCustomizeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_customize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_customize, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is rejected, so a view from another
        // layout is never mapped with these slot indices.
        if(!"layout/activity_customize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCustomizeBinding(bindingComponent, view);
        }
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 to super, so a field change
     * never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // This maps each view id to its slot in the array built by mapBindings. Slots 0 to 2 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_type, 3);
        sViewsWithIds.put(R.id.call_server, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
}
