/*
 * Declares the typed view fields and the bindable separator variable for the
 * item_question_user_content_separator layout, along with static ways to obtain an instance. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind that layout id. A concrete subclass implements the setter and
 * draws the views from the stored field.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;
import lib.wordbit.aichat.data.model.QuestionUserContentItem;

public abstract class ItemQuestionUserContentSeparatorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final Space space;
    /**
     * Holds the separator model that is read when binding. It is written only through the abstract
     * setter and read back through the getter, which returns null until the setter runs.
     */
    @Bindable
    protected QuestionUserContentItem.Separator mQuestionUserContentWithStyle;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * are stored as public final fields for direct access.
     */
    public ItemQuestionUserContentSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout5, Space space
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout5 = linearLayout5;
        this.space = space;
    }
    public abstract void setQuestionUserContentWithStyle(@Nullable QuestionUserContentItem.Separator questionUserContentWithStyle);
    @Nullable
    public QuestionUserContentItem.Separator getQuestionUserContentWithStyle() {
        return mQuestionUserContentWithStyle;
    }
    @NonNull
    public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionUserContentSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ItemQuestionUserContentSeparatorBinding>inflateInternal(inflater, R.layout.item_question_user_content_separator, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemQuestionUserContentSeparatorBinding>inflateInternal(inflater, R.layout.item_question_user_content_separator, null, false, component);
    }
    @Deprecated
    public static ItemQuestionUserContentSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view. The cast holds only if the view
        // was inflated from the separator layout.
        return (ItemQuestionUserContentSeparatorBinding)bind(component, view, R.layout.item_question_user_content_separator);
    }
}
