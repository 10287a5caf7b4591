/*
 * Declares the typed views and the two bindable variables of the item_resell_record data-binding
 * layout: a ResellRecord and its NFTProduct. Eight TextViews, two image views and two dividers are
 * received through the constructor and stay fixed. The variables can be changed only through
 * abstract setters that a generated subclass implements, which is where binding updates are
 * scheduled. Inflation and binding go through ViewDataBinding using this layout's ID, and the
 * overloads without a component use the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ResellRecord;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemResellRecordBinding extends ViewDataBinding {

    // Field Variables
        @Bindable

    protected ResellRecord.NFTProduct nftProduct;
        /**
         * Like nftProduct, this field is written only by the subclass setter. Reading it through
         * the getter has no side effects and returns null until a record has been set.
         */
        @Bindable

    protected ResellRecord resellRecord;

    // Concrete Binding Variables
    @NonNull
    public final TextView text1;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RoundedImageView roundImage;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
        @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    // Getters and Setters
    public abstract void setNftProduct(@Nullable ResellRecord.NFTProduct nftProduct);
    @Nullable
    public ResellRecord.NFTProduct getNftProduct() {
        return nftProduct;
    }
    /**
     * Null is accepted, and the binding expressions in the concrete subclass have to handle it.
     */
    public abstract void setResellRecord(@Nullable ResellRecord resellRecord);
    @Nullable
    public ResellRecord getResellRecord() {
        return resellRecord;
    }

    // Methods
    public ItemResellRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView text1, ImageView image, RoundedImageView roundImage, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, View dividerTop, View dividerBottom
        ) {
        // localFieldCount goes to the base class, which sizes its tracking of observable fields
        // from it. The view references below are stored once and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.text1 = text1;
        this.image = image;
        this.roundImage = roundImage;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    @NonNull
    public static ItemResellRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResellRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout ID chooses the concrete binding class, so this cast holds only when
        // item_resell_record is generated for this type.
        return ((ItemResellRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resell_record, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ItemResellRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemResellRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the view, for example from
        // a RecyclerView adapter.
        return ((ItemResellRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resell_record, null, false, bindingComponent));
    }

    public static ItemResellRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResellRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an item_resell_record inflation, or the cast
        // fails.
        return (ItemResellRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_resell_record);
    }
}
