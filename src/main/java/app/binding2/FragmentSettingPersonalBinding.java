/*
 * Declares the data-binding base for the personal settings screen: final fields for the entry
 * rows, arrows, titles and value texts, plus the bindable user whose values those views display.
 * The constructor receives every view already resolved by a subclass, which also implements
 * setUser. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with the fragment_setting_personal layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

import app.account.User;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentSettingPersonalBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bindMobileButton;
    @NonNull
    public final RelativeLayout avatarEntry;
    @NonNull
    public final LinearLayoutCompat mobileEntry;
    @NonNull
    public final LinearLayoutCompat nftAddressEntry;
    @NonNull
    public final RelativeLayout nicknameEntry;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatImageView avatarArrow;
    @NonNull
    public final AppCompatImageView nftAddressArrow;
    @NonNull
    public final AppCompatImageView nicknameArrow;
    @NonNull
    public final LinearLayoutCompat actionParent;
    @NonNull
    public final LinearLayoutCompat inviteCodeParent;
    @NonNull
    public final LinearLayoutCompat userParent;
    @NonNull
    public final TextView avatarTitle;
    @NonNull
    public final TextView deleteTitle;
    @NonNull
    public final TextView inviteCodeTitle;
    @NonNull
    public final TextView mobileTitle;
    @NonNull
    public final TextView nftAddressTitle;
    @NonNull
    public final TextView nicknameTitle;
    @NonNull
    public final TextView userIdTitle;
    @NonNull
    public final AppCompatTextView deleteText;
    @NonNull
    public final AppCompatTextView inviteCodeText;
    @NonNull
    public final AppCompatTextView mobileText;
    @NonNull
    public final AppCompatTextView nftAddressText;
    @NonNull
    public final AppCompatTextView nicknameText;
    @NonNull
    public final AppCompatTextView userIdText;
    /**
     * Holds the bound user; it is null until setUser is called, and the subclass reads it when it
     * rebinds the views.
     */
    @Bindable
    public User user;

    /**
     * _localFieldCount is handed to ViewDataBinding as the count of observable local fields. The
     * view arguments must come in exactly this order, since each is stored by position into the
     * field of the same name.
     */
    public FragmentSettingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bindMobileButton, RelativeLayout avatarEntry, LinearLayoutCompat mobileEntry, LinearLayoutCompat nftAddressEntry, RelativeLayout nicknameEntry, CircleImageView avatar, AppCompatImageView avatarArrow, AppCompatImageView nftAddressArrow, AppCompatImageView nicknameArrow, LinearLayoutCompat actionParent, LinearLayoutCompat inviteCodeParent, LinearLayoutCompat userParent, TextView avatarTitle, TextView deleteTitle, TextView inviteCodeTitle, TextView mobileTitle, TextView nftAddressTitle, TextView nicknameTitle, TextView userIdTitle, AppCompatTextView deleteText, AppCompatTextView inviteCodeText, AppCompatTextView mobileText, AppCompatTextView nftAddressText, AppCompatTextView nicknameText, AppCompatTextView userIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindMobileButton = bindMobileButton;
        this.avatarEntry = avatarEntry;
        this.mobileEntry = mobileEntry;
        this.nftAddressEntry = nftAddressEntry;
        this.nicknameEntry = nicknameEntry;
        this.avatar = avatar;
        this.avatarArrow = avatarArrow;
        this.nftAddressArrow = nftAddressArrow;
        this.nicknameArrow = nicknameArrow;
        this.actionParent = actionParent;
        this.inviteCodeParent = inviteCodeParent;
        this.userParent = userParent;
        this.avatarTitle = avatarTitle;
        this.deleteTitle = deleteTitle;
        this.inviteCodeTitle = inviteCodeTitle;
        this.mobileTitle = mobileTitle;
        this.nftAddressTitle = nftAddressTitle;
        this.nicknameTitle = nicknameTitle;
        this.userIdTitle = userIdTitle;
        this.deleteText = deleteText;
        this.inviteCodeText = inviteCodeText;
        this.mobileText = mobileText;
        this.nftAddressText = nftAddressText;
        this.nicknameText = nicknameText;
        this.userIdText = userIdText;
    }

    /**
     * Uses the default binding component, so it gives the same result as calling the two-argument
     * bind with DataBindingUtil.getDefaultComponent().
     */
    public static FragmentSettingPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_setting_personal layout ID; the
        // result is cast to this type, so the binding registered for that layout must extend this
        // class.
        return (FragmentSettingPersonalBinding) bind(component, view, R.layout.fragment_setting_personal);
    }

    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Forwards to the four-argument overload with the default component; viewGroup and z act
        // as the parent and the attach-to-parent flag.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // inflateInternal inflates fragment_setting_personal into viewGroup, attaching it when z
        // is true, and returns the binding created for it.
        return (FragmentSettingPersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_personal, viewGroup, z, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Same as the four-argument overload with no parent and attachToParent false.
        return (FragmentSettingPersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_personal, null, false, dataBindingComponent);
    }

    @Nullable
    public User getUser() {
        // May be null when no user has been set.
        return this.user;
    }

    /**
     * Implemented by the subclass to store the user and schedule a rebind of the views.
     */
    public abstract void setUser(@Nullable User user);
}
