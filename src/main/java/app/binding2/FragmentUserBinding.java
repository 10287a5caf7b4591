/*
 * Declares the data-binding type for the fragment_user layout, with final references to its
 * layouts, lists, text views and dividers, plus the bindable User that feeds it. Subclasses
 * implement setUserInfo and the code that writes the user into the views. Each static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with R.layout.fragment_user
 * and casts the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component. getUserInfo just returns the protected field that
 * subclasses assign.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.account.User;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView settingIcon;
    @NonNull
    public final LinearLayoutCompat balanceLayout;
    @NonNull
    public final ConstraintLayout petsLayout;
    @NonNull
    public final ConstraintLayout topParentLayout;
    @NonNull
    public final LinearLayoutCompat userBottomLayout;
    @NonNull
    public final LinearLayoutCompat userTopLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final AppCompatTextView balanceTitle;
    @NonNull
    public final AppCompatTextView eggTitle;
    @NonNull
    public final AppCompatTextView petsTitle;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView balanceUnitText;
    @NonNull
    public final AppCompatTextView eggText;
    @NonNull
    public final AppCompatTextView petsText;
    @NonNull
    public final TextView nftAddressLabel;
    @NonNull
    public final AppCompatTextView nftAddressText;
    @NonNull
    public final TextView petsBadgeText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @Bindable
    protected User userInfo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
     * stored exactly as passed, so a subclass must supply them in this parameter order.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout userInfoLayout, CircleImageView avatarImage, AppCompatImageView settingIcon, LinearLayoutCompat balanceLayout, ConstraintLayout petsLayout, ConstraintLayout topParentLayout, LinearLayoutCompat userBottomLayout, LinearLayoutCompat userTopLayout, ConstraintLayout rootLayout, RecyclerView bottomList, RecyclerView topList, AppCompatTextView balanceTitle, AppCompatTextView eggTitle, AppCompatTextView petsTitle, AppCompatTextView balanceText, AppCompatTextView balanceUnitText, AppCompatTextView eggText, AppCompatTextView petsText, TextView nftAddressLabel, AppCompatTextView nftAddressText, TextView petsBadgeText, TextView phoneText, View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userInfoLayout = userInfoLayout;
        this.avatarImage = avatarImage;
        this.settingIcon = settingIcon;
        this.balanceLayout = balanceLayout;
        this.petsLayout = petsLayout;
        this.topParentLayout = topParentLayout;
        this.userBottomLayout = userBottomLayout;
        this.userTopLayout = userTopLayout;
        this.rootLayout = rootLayout;
        this.bottomList = bottomList;
        this.topList = topList;
        this.balanceTitle = balanceTitle;
        this.eggTitle = eggTitle;
        this.petsTitle = petsTitle;
        this.balanceText = balanceText;
        this.balanceUnitText = balanceUnitText;
        this.eggText = eggText;
        this.petsText = petsText;
        this.nftAddressLabel = nftAddressLabel;
        this.nftAddressText = nftAddressText;
        this.petsBadgeText = petsBadgeText;
        this.phoneText = phoneText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Binds an already inflated fragment_user view using the default component.
     */
    public static FragmentUserBinding bind(@NonNull View view) {
        return FragmentUserBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_user layout id; the cast assumes the
        // binding created for that layout is a FragmentUserBinding.
        return (FragmentUserBinding) bind(component, view, R.layout.fragment_user);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentUserBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag and is forwarded unchanged along with the default component.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        return FragmentUserBinding.inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z, @Nullable Object component) {
        // inflateInternal inflates fragment_user into parent, attaching it only when z is true,
        // and returns the binding created for the new root.
        return (FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, parent, z, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return (FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }

    @Nullable
    public User getUserInfo() {
        return this.userInfo;
    }

    /**
     * A null user is allowed; implementations decide what the views show for it.
     */
    public abstract void setUserInfo(@Nullable User user);
}
