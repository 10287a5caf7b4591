/*
 * Declares the typed fields of the item_mall_sort_label data-binding layout: a LabelView and an
 * AppCompatTextView. The class is abstract, and ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind builds the concrete instance for this layout ID, which is then cast to this
 * type. The overloads without a component argument forward to the deprecated ones and pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;

public abstract class ItemMallSortLabelBinding extends ViewDataBinding {

    // Concrete Binding Variables
    @NonNull
    public final LabelView label;
        @NonNull
    public final AppCompatTextView title;

    // Methods
    public ItemMallSortLabelBinding(Object bindingComponent, View root, int localFieldCount, LabelView label, AppCompatTextView title
        ) {
        // localFieldCount is the number of observable fields the concrete subclass tracks, and it
        // is handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.title = title;
    }
    @NonNull
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the generated implementation from the layout ID, so the layout
        // resource and this cast must match. A mismatch throws ClassCastException.
        return ((ItemMallSortLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_sort_label, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, so the inflated view has no parent until the
        // caller adds it.
        return ((ItemMallSortLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_sort_label, null, false, bindingComponent));
    }

    public static ItemMallSortLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMallSortLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind wraps a view that is already inflated, and that view must come from
        // item_mall_sort_label for the cast to succeed.
        return (ItemMallSortLabelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_mall_sort_label);
    }
}
