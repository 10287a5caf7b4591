/*
 * Implements the user fragment binding. It locates the 25 views of fragment_user and stores a
 * User. It writes the user's avatar, formatted balance and nickname into the avatar image, balance
 * text and nftAddressText. setUserInfo and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and refreshes
 * the three views when either low bit is set; the other views are only exposed as fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.account.User;
import app.binding.BindingDataAdapter;
import app.util2.PriceFormatter;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 marks a new User and bit 1 a full invalidation; the all-ones start keeps
     * hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView rootView;

    // Maps the ids of views without bound expressions to their binding indices.
    static {
        sViewsWithIds.put(R.id.parent_root, 4);
        sViewsWithIds.put(R.id.cl_user_info, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.txt_phone, 7);
        sViewsWithIds.put(R.id.txt_nft_addr, 8);
        sViewsWithIds.put(R.id.ll_top_parent, 9);
        sViewsWithIds.put(R.id.ll_balance, 10);
        sViewsWithIds.put(R.id.tv_balance_unit, 11);
        sViewsWithIds.put(R.id.v_line_1, 12);
        sViewsWithIds.put(R.id.ll_pets, 13);
        sViewsWithIds.put(R.id.tv_pets, 14);
        sViewsWithIds.put(R.id.txt_pets_badge, 15);
        sViewsWithIds.put(R.id.v_line_2, 16);
        sViewsWithIds.put(R.id.tv_egg, 17);
        sViewsWithIds.put(R.id.title_balance, 18);
        sViewsWithIds.put(R.id.title_pets, 19);
        sViewsWithIds.put(R.id.title_egg, 20);
        sViewsWithIds.put(R.id.ll_user_top, 21);
        sViewsWithIds.put(R.id.rv_top, 22);
        sViewsWithIds.put(R.id.ll_user_bottom, 23);
        sViewsWithIds.put(R.id.rv_bottom, 24);
    }

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots: indices 0 to 3 hold the root scroll view, the avatar, the
        // NFT address text and the balance text, and 4 to 24 come from the id map in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the FragmentUserBinding constructor; rootLayout gets index
        // 4, the parent_root view, not the NestedScrollView at index 0.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (CircleImageView) bindings[1], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[9], (LinearLayoutCompat) bindings[23], (LinearLayoutCompat) bindings[21], (ConstraintLayout) bindings[4], (RecyclerView) bindings[24], (RecyclerView) bindings[22], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (TextView) bindings[8], (AppCompatTextView) bindings[2], (TextView) bindings[15], (TextView) bindings[7], (View) bindings[12], (View) bindings[16]);
        // Clears the tags on the bound views; setRootTag then records this binding on the root,
        // and invalidateAll schedules the first bind.
        this.avatarImage.setTag(null);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.balanceText.setTag(null);
        this.nftAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        double doUserInfoBalance;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one locked step means a setUserInfo call made during the
            // rest of this method sets a new bit and forces another pass.
            this.mDirtyFlags = 0L;
        }
        User userInfoValue = this.userInfo;
        String doUserInfoBalanceString = null;
        String doUserInfoAvatar = null;
        String doUserInfoNickname = null;
        // Mask 3 covers both bits; for example, flags of 1 after setUserInfo or 2 after
        // invalidateAll give a non-zero value and a rebind, while 0 leaves all three views as they
        // are.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            if (userInfoValue != null) {
                doUserInfoBalance = userInfoValue.getBalance();
                String doUserInfoAvatar2 = userInfoValue.getAvatar();
                doUserInfoNickname = userInfoValue.getNickName();
                doUserInfoAvatar = doUserInfoAvatar2;
            } else {
                // Without a user the balance is 0.0 and is still formatted, while avatar and
                // nickname stay null and are written as null.
                doUserInfoBalance = 0.0d;
            }
            // Formatting only runs when a rebind is due; PriceFormatter.formatPrice alone decides
            // the shown text.
            doUserInfoBalanceString = PriceFormatter.formatPrice(doUserInfoBalance);
        }
        if (changedFlags != 0) {
            BindingDataAdapter.setAvatar(this.avatarImage, doUserInfoAvatar);
            TextViewBindingAdapter.setText(this.balanceText, doUserInfoBalanceString);
            // The text view named for the NFT address receives the user's nickname.
            TextViewBindingAdapter.setText(this.nftAddressText, doUserInfoNickname);
        }
    }

    @Override
    public void setUserInfo(@Nullable User userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 8 is the same id that setVariable routes to setUserInfo.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // The binding tracks no observable fields, so no change is ever reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setUserInfo((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
