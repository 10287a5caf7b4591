/*
 * Declares the data-binding base for the home calendar row: final fields for the cover, image,
 * avatar and label, the count, date, price, status, time and title texts, and the bindable
 * nftContent. Subclasses pass the resolved views to the constructor and implement setNftContent.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the
 * item_home_calendar layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.TaldeDorContent;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row binding for item_home_calendar that renders one TaldeDorContent.
 */
public abstract class ItemHomeCalendarBinding extends ViewDataBinding {
    @NonNull
    public final MyRoundedImageView cover;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LabelView label;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Current content item; null until setNftContent is called.
     */
    @Bindable
    public TaldeDorContent nftContent;

    /**
     * The view arguments do not follow the field order. They run image view, cover, label, avatar,
     * then the title, price, date (created_at), count, status and time texts, so a subclass must
     * pass them in that sequence.
     */
    public ItemHomeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imv, MyRoundedImageView cover, LabelView label, CircleImageView avatar, AppCompatTextView title, AppCompatTextView price, AppCompatTextView created_at, AppCompatTextView count, AppCompatTextView status, AppCompatTextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imv;
        this.cover = cover;
        this.label = label;
        this.avatar = avatar;
        this.titleText = title;
        this.priceText = price;
        this.dateText = created_at;
        this.countText = count;
        this.statusText = status;
        this.timeText = time;
    }

    public static ItemHomeCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the binding registered for
        // item_home_calendar must extend this class.
        return (ItemHomeCalendarBinding) bind(component, view, R.layout.item_home_calendar);
    }

    @NonNull
    public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Forwards with the default component; viewGroup is the parent and z says whether to
        // attach to it.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        return (ItemHomeCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_calendar, viewGroup, z, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // No parent and no attachment; the given component is passed through to inflateInternal.
        return (ItemHomeCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_calendar, null, false, dataBindingComponent);
    }

    @Nullable
    public TaldeDorContent getNftContent() {
        // May be null when no content has been set.
        return this.nftContent;
    }

    public abstract void setNftContent(@Nullable TaldeDorContent taldeDorContent);
}
