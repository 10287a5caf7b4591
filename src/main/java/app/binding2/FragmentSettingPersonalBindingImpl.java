/*
 * Implements the personal settings binding. It maps the inflated views into a slot array and keeps
 * a dirty-flag word under the instance lock. On executeBindings it fills the avatar and the invite
 * code, mobile, NFT address, nickname and user ID texts from the current user. setUser and
 * invalidateAll set flag bits and request a rebind; executeBindings reads and clears those bits in
 * one step, then writes the views only if a bit was set.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalor.nft.R;

import app.account.User;
import app.binding.BindingDataAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentSettingPersonalBindingImpl extends FragmentSettingPersonalBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 8 to 25 of the bindings array; slots 0 to 7 hold the root and the
     * data-bound views that mapBindings finds by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the user changed and bit 2 means a full invalidation; executeBindings writes the
     * views when either is set (mask 3).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.parent_user, 8);
        sViewsWithIds.put(R.id.but_entry_avatar, 9);
        sViewsWithIds.put(R.id.title_avatar, 10);
        sViewsWithIds.put(R.id.img_avatar_arrow, 11);
        sViewsWithIds.put(R.id.but_entry_nickname, 12);
        sViewsWithIds.put(R.id.title_nickname, 13);
        sViewsWithIds.put(R.id.img_nickname_arrow, 14);
        sViewsWithIds.put(R.id.but_entry_mobile, 15);
        sViewsWithIds.put(R.id.title_mobile, 16);
        sViewsWithIds.put(R.id.but_entry_nft_addr, 17);
        sViewsWithIds.put(R.id.title_nft_addr, 18);
        sViewsWithIds.put(R.id.img_nft_addr_arrow, 19);
        sViewsWithIds.put(R.id.parent_action, 20);
        sViewsWithIds.put(R.id.title_user_id, 21);
        sViewsWithIds.put(R.id.parent_invite_code, 22);
        sViewsWithIds.put(R.id.title_invite_code, 23);
        sViewsWithIds.put(R.id.title_delete, 24);
        sViewsWithIds.put(R.id.txt_delete, 25);
    }

    public FragmentSettingPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index 0 to 25 used by the table
        // above and the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public FragmentSettingPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are the views this binding writes: 1 avatar, 2 nickname, 3 bind-mobile
        // button, 4 mobile, 5 NFT address, 6 user ID, 7 invite code. Slot 0 is the root layout,
        // and the rest come from sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (RelativeLayout) bindings[9], (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[17], (RelativeLayout) bindings[12], (CircleImageView) bindings[1], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[14], (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[8], (TextView) bindings[10], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[21], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.bindMobileButton.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteCodeText.setTag(null);
        this.mobileText.setTag(null);
        this.nftAddressText.setTag(null);
        this.nicknameText.setTag(null);
        this.userIdText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a user
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; assigning rather than OR-ing drops the -1 set by
            // the constructor.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 8 is handled, the same ID passed to notifyPropertyChanged in setUser;
        // any other ID returns false to report it was not accepted.
        if (8 != variableId) {
            return false;
        }
        setUser((User) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a change arriving mid-bind leaves
            // the bit for the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together means later updates schedule another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User currentUser = this.user;
        int mobileTextVisibility = 0;
        int bindMobileVisibility = 0;
        String nftAddress = null;
        String avatarUrl = null;
        String userId = null;
        String nickname = null;
        String mobile = null;
        String inviteCode = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null user every value stays null, so the texts are cleared and the mobile
            // counts as empty.
            if (currentUser != null) {
                nftAddress = currentUser.getEmail();
                avatarUrl = currentUser.getAvatar();
                userId = currentUser.getIdString();
                nickname = currentUser.getNickName();
                mobile = currentUser.getMobile();
                inviteCode = currentUser.getSuperUserCode();
            }
            boolean isEmpty = TextUtils.isEmpty(mobile);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 32 : 16;
            }
            boolean z = !isEmpty;
            // 手机号为空时显示 bindMobileButton，否则显示手机号
            bindMobileVisibility = isEmpty ? 0 : 8;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= z ? 8 : 4;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A mobile of "" or null gives button 0 and
            // mobile text 8; a non-empty mobile gives button 8 and mobile text 0.
            if (!z) {
                mobileTextVisibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.bindMobileButton.setVisibility(bindMobileVisibility);
            BindingDataAdapter.setAvatar(this.avatar, avatarUrl);
            TextViewBindingAdapter.setText(this.inviteCodeText, inviteCode);
            TextViewBindingAdapter.setText(this.mobileText, mobile);
            this.mobileText.setVisibility(mobileTextVisibility);
            TextViewBindingAdapter.setText(this.nftAddressText, nftAddress);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.userIdText, userId);
        }
    }
}
