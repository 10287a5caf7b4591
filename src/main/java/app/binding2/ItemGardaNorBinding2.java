/*
 * Fills a gift record row from one GardaNor value. setGardaNor stores the record, marks it dirty
 * and requests a rebind. The framework then calls executeBindings, which snapshots and clears
 * dirtyFlags under a lock, reads the record's fields and writes eight views together. isType18
 * chooses between two sets of title strings and between the gift and the received blockchain
 * address. The constructor maps eleven view slots, clears their binding tags and calls
 * invalidateAll, so the first pass runs even before any record is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;

import com.melnorel.dxrepository.data.model.GardaNor;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding for a gift record row. Every text and the image are derived from the single
 * GardaNor variable.
 */
public class ItemGardaNorBinding2 extends ItemGardaNorBinding {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1: gift record changed, 0x2: invalidate all
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Lists only the views that carry ids but no binding expressions, at slots 9 and 10;
        // mapBindings finds slots 0 to 8 from their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_blockchain, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }

    public ItemGardaNorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slot 0 is the root, 1 to 8 are the bound views,
        // and 9 and 10 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemGardaNorBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 0 local fields means the row observes no observable objects, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (View) bindings[10]
        );
        // Clearing the binding tags set on these views leaves them free for other tag uses once
        // mapping is done.
        this.roundedImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so every view is written, with null text and a null
        // URL if no record has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags holds this lock, so a setter racing executeBindings
        // either lands before the snapshot or stays pending for the next pass.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x2 alone is enough because executeBindings
            // tests the combined mask 3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for id 6; for any other id nothing is stored and false is returned.
        boolean variableSet = true;
        switch (variableId) {
            // 6 is the binding id of the gift record variable
            case 6:
                setGardaNor((GardaNor) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the pass works on the copy; a
        // setter running during the pass sets fresh bits and causes another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isGift = false;
        GardaNor gardaNor = this.gardaNor;
        // Mask 3 covers both 0x1 (record set) and 0x2 (invalidate all), so either one recomputes
        // every value.
        long dirtyFlagsRecord = dirtyFlags & 3;
        String name;
        String label;
        String blockchainTitle;
        String timeTitle;
        String time;
        String description;
        String image;
        if (dirtyFlagsRecord != 0) {
            if (gardaNor != null) {
                name = gardaNor.getProductName();
                label = gardaNor.getTypeName();
                time = gardaNor.getTime();
                // With a null record isGift stays false, so the non-gift titles are still chosen.
                isGift = gardaNor.isType18();
                description = gardaNor.getProductBlockchain();
                image = gardaNor.getProductIcon();
            } else {
                name = null;
                label = null;
                time = null;
                description = null;
                image = null;
            }
            if (dirtyFlagsRecord != 0) {
                // These bits exist only in the local copy; 0x8 selects the received address and
                // 0x4 the gift address in the lines below.
                if (isGift) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // A true isType18 gives title_gift_record_received_blockchain and
            // title_gift_record_gift_time; false gives title_gift_record_gift_blockchain and
            // title_gift_record_received_time.
            blockchainTitle = isGift
                    ? nameText.getResources().getString(R.string.title_gift_record_received_blockchain)
                    : nameText.getResources().getString(R.string.title_gift_record_gift_blockchain);
            timeTitle = timeText.getResources()
                    .getString(isGift ? R.string.title_gift_record_gift_time : R.string.title_gift_record_received_time);
        } else {
            blockchainTitle = null;
            timeTitle = null;
            name = null;
            label = null;
            time = null;
            description = null;
            image = null;
        }
        // Only one getter runs per pass: for example isType18 true sets 0x8, so
        // getReceivedBlockchain is read and getGiftBlockchain is skipped.
        String receiverAddress = (dirtyFlags & 0x8L) != 0 && gardaNor != null ? gardaNor.getReceivedBlockchain() : null;
        String address = (dirtyFlags & 0x4L) != 0 && gardaNor != null ? gardaNor.getGiftBlockchain() : null;
        long dirtyFlagsText = dirtyFlags & 3;
        // When isType18 is true, address takes the received address; otherwise it keeps the gift
        // address read above.
        if (dirtyFlagsText != 0) {
            if (isGift) {
                address = receiverAddress;
            }
        } else {
            address = null;
        }
        if (dirtyFlagsText != 0) {
            // All eight views are written whenever either flag is set; with a null record they get
            // null text and a null image URL.
            BindingDataAdapter.setUrl(this.roundedImage, image);
            TextViewBindingAdapter.setText(this.nameText, blockchainTitle);
            TextViewBindingAdapter.setText(this.timeText, timeTitle);
            TextViewBindingAdapter.setText(this.amountText, address);
            TextViewBindingAdapter.setText(this.statusText, description);
            TextViewBindingAdapter.setText(this.typeText, label);
            TextViewBindingAdapter.setText(this.countText, time);
            TextViewBindingAdapter.setText(this.priceText, name);
        }
    }

    @Override
    public void setGardaNor(@Nullable GardaNor GardaNor) {
        this.gardaNor = GardaNor;
        synchronized (this) {
            // ORs in 0x1 so that a pending invalidate-all (0x2) is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners about id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
