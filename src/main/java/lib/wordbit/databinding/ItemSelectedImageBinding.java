/*
 * Declares the binding base for the item_selected_image layout: a bindable image url and two
 * String-taking callbacks, one for delete and one for expand. It exposes no view fields. A
 * concrete subclass implements the three setters and the binding work. The static inflate and bind
 * overloads resolve to this layout with either the default component or a given one.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import lib.wordbit.R;

public abstract class ItemSelectedImageBinding extends ViewDataBinding {
    /**
     * Each of the three fields is written only through its abstract setter, and each getter
     * returns it as stored, which is null until set.
     */
    @Bindable
    protected String mUrl;
    @Bindable
    protected Function1<String, Unit> mOnClickDelete;
    @Bindable
    protected Function1<String, Unit> mOnClickExpand;
    /**
     * With no view fields to store, the constructor only forwards the component, root and
     * observable-field count.
     */
    public ItemSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUrl(@Nullable String url);
    public abstract void setOnClickDelete(@Nullable Function1<String, Unit> onClickDelete);
    public abstract void setOnClickExpand(@Nullable Function1<String, Unit> onClickExpand);
    @Nullable
    public String getUrl() {
        return mUrl;
    }
    @Nullable
    public Function1<String, Unit> getOnClickDelete() {
        return mOnClickDelete;
    }
    @Nullable
    public Function1<String, Unit> getOnClickExpand() {
        return mOnClickExpand;
    }
    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_selected_image with the given component; attachToRoot
        // decides whether the view joins root.
        return ViewDataBinding.<ItemSelectedImageBinding>inflateInternal(inflater, R.layout.item_selected_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<ItemSelectedImageBinding>inflateInternal(inflater, R.layout.item_selected_image, null, false, component);
    }
    @Deprecated
    public static ItemSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from item_selected_image.
        return (ItemSelectedImageBinding)bind(component, view, R.layout.item_selected_image);
    }
}
