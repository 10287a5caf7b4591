/*
 * Binds one Airdrop to a row layout. setAirdrop and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits, reads the airdrop's fields
 * and writes them into the inherited views. The constructor maps ten view slots, passes them to
 * the parent constructor and ends with invalidateAll, so the first pass writes every view. Every
 * read and write of mDirtyFlags happens under the instance lock, so a setter's OR and the
 * copy-and-clear in executeBindings do not interleave.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import com.melnorel.dxrepository.data.model.Airdrop;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AirdropDetailBinding extends ItemAirdropBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that only need lookup by id get fixed slots 7 to 9 in the bindings array;
        // mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.txt_expire_time, 8);
        sViewsWithIds.put(R.id.v_bottom_line, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AirdropDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the bindings array length, covering slots 0 to 9 as indexed in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AirdropDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[9]
            , (View) bindings[7]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then tags the root with
        // this binding.
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with 0x2 alone; setAirdrop
                // adds 0x1 on top of it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false and leaves mAirdrop unchanged.
        boolean variableSet = true;
        // 1 is the id of the airdrop variable
        if (1 == variableId) {
            setAirdrop((Airdrop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirdrop(@Nullable Airdrop airdrop) {
        // Stored before the flag is set, so a bind that sees the 0x1 bit also sees the new
        // airdrop.
        this.mAirdrop = airdrop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 was passed to super), so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter called during binding sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Airdrop airdrop = this.mAirdrop;
        java.lang.String airdropAssistCalc = null;
        java.lang.String airdropIcon = null;
        java.lang.String airdropPrice = null;
        java.lang.String airdropDesc = null;
        java.lang.String airdropStatus = null;
        int AirdropAssistCount = 0;
        int AirdropMissCount = 0;

        // 0x3 covers both bits. After construction flags are 0x2; setAirdrop ORs in 0x1, giving
        // 0x3; executeBindings reads 0x3, stores 0, and writes the views. A second call with
        // nothing new reads 0 and skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null airdrop leaves the strings null and both counts at 0.
                if (airdrop != null) {
                    AirdropAssistCount = airdrop.getAssistedCount();
                    airdropDesc = airdrop.getActivityName();
                    AirdropMissCount = airdrop.getMissingCount();
                    airdropIcon = airdrop.getActivityMainImg();
                    airdropPrice = airdrop.getValueName();
                    airdropStatus = airdrop.getGroupStatusText();
                }

                // Formatted even with a null airdrop, so amountText still shows the resource
                // string filled with 0 and 0.
                airdropAssistCalc = amountText.getResources().getString(R.string.txt_airdrop_assist_count, AirdropAssistCount, AirdropMissCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText receives the whole airdrop, null included, through the app's adapter
            // instead of a string.
            BindingDataAdapter.setAirdropStatusAction(this.nameText, airdrop);
            BindingDataAdapter.setUrl(this.iconImage, airdropIcon);
            TextViewBindingAdapter.setText(this.amountText, airdropAssistCalc);
            TextViewBindingAdapter.setText(this.statusText, airdropStatus);
            TextViewBindingAdapter.setText(this.priceText, airdropPrice);
            TextViewBindingAdapter.setText(this.descText, airdropDesc);
        }
    }
}
