/*
 * Implements SettingSecurityBinding, showing a User's authentication state in the title view.
 * Construction maps 9 slots: the root at 0, title at 1, and ID-only views at 2 to 8. The
 * constructor then hands these to the superclass and schedules a full bind. setViewModel or
 * setVariable with ID 8 stores the user, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes the flags under the lock and picks the title text and color from whether authStatus equals
 * 1.
 */
package app.binding2;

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

import app.account.User;
import com.lanlalor.nft.R;

public class SecuritySettingBinding extends SettingSecurityBinding {

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Starting at -1 sets every bit
     * until invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, the title, is missing from this table because it carries a binding expression
        // and mapBindings finds it on its own.
        sViewsWithIds.put(R.id.parent_security, 2);
        sViewsWithIds.put(R.id.but_entry_real_auth, 3);
        sViewsWithIds.put(R.id.title_real_auth, 4);
        sViewsWithIds.put(R.id.img_real_auth_arrow, 5);
        sViewsWithIds.put(R.id.but_entry_deal_pwd, 6);
        sViewsWithIds.put(R.id.title_deal_pwd, 7);
        sViewsWithIds.put(R.id.txt_deal_pwd, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public SecuritySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SecuritySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[6]
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (LinearLayoutCompat) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Only the root and the title had binding tags, so only those two are cleared.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 8 is the view model, the same ID setViewModel passes to
        // notifyPropertyChanged.
        if (8 == variableId) {
            setViewModel((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable User ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so a full invalidation is not lost when the view
            // model is set before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // authStatus defaults to 0, so a null view model is treated as not authenticated.
        int viewModelAuthStatus = 0;
        int javaLangStringViewModelAuthStatus1ColorTxtSecondaryColorColorContentMinor = 0;
        String javaLangStringViewModelAuthStatus11StringTitleSettingAuthedStringTitleSettingGoAuth = null;
        User viewModel = mViewModel;
        int colorRes = 0;
        boolean javaLangStringViewModelAuthStatus1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.authStatus
                    viewModelAuthStatus = viewModel.getAuthStatus();
                }


                // read viewModel.authStatus == 1
                javaLangStringViewModelAuthStatus1 = (viewModelAuthStatus) == (1);
            // These blocks record in the local copy of the flags which branch the status picked:
            // 0x8 or 0x4 for the text, and 0x20 or 0x10 for the color. The stored mDirtyFlags
            // field is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringViewModelAuthStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringViewModelAuthStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Only authStatus 1 selects title_setting_authed. For example, a null user gives
                // status 0, which selects title_setting_go_auth and, below, color_content_minor.
                javaLangStringViewModelAuthStatus11StringTitleSettingAuthedStringTitleSettingGoAuth = ((javaLangStringViewModelAuthStatus1) ? (title.getResources().getString(R.string.title_setting_authed)) : (title.getResources().getString(R.string.title_setting_go_auth)));
                if(javaLangStringViewModelAuthStatus1) {
                    colorRes = R.color.txt_secondary_color;
                }
                else {
                    colorRes = R.color.color_content_minor;
                }
                // getColorFromResource resolves the color resource ID through the title view,
                // turning it into the color int that setTextColor needs.
                javaLangStringViewModelAuthStatus1ColorTxtSecondaryColorColorContentMinor = getColorFromResource(title, colorRes);


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and color are applied together, so the title always shows a matching string and
            // color.
            TextViewBindingAdapter.setText(this.title, javaLangStringViewModelAuthStatus11StringTitleSettingAuthedStringTitleSettingGoAuth);
            this.title.setTextColor(javaLangStringViewModelAuthStatus1ColorTxtSecondaryColorColorContentMinor);
        }
    }
}
