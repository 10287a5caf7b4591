/*
 * Fills a release-calendar list item from one calendar entry. The constructor maps ten view slots,
 * passes them to the parent binding and schedules a first pass. setCalendarNft, also reachable
 * through setVariable with id 1, stores the entry, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock, then reads price,
 * stock, image URL and name from the entry. It formats price and stock into text and writes the
 * cover image and three text views. With no entry set, the default values are formatted instead,
 * so the texts are still overwritten.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import app.util2.PriceFormatter;
import com.melnorel.dxrepository.data.model.ReleaseCalendar;
import com.lanlalor.nft.R;

public class ItemReleaseCalendarBindingImpl extends ItemReleaseCollection2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id in slots 5 to 9. Slots 1 to 4 are the bound views located
        // through binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_end_bg, 5);
        sViewsWithIds.put(R.id.iv_release_flag, 6);
        sViewsWithIds.put(R.id.tv_box_flag, 7);
        sViewsWithIds.put(R.id.tv_release, 8);
        sViewsWithIds.put(R.id.tv_price_unit, 9);
    }
    // dirty bits of pending bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemReleaseCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemReleaseCalendarBindingImpl(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // Argument order is the parent constructor's, not slot order; for example, slot 1 goes
        // second, right after slot 5. A wrong index here would fail the cast or wire the wrong
        // view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the binding tags on the four bound views and the root, now that mapping is done.
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Makes sure the first pass runs even before an entry is set.
        invalidateAll();
    }

    @Override
    public void setCalendarNft(@Nullable ReleaseCalendar.CalendarNft calendarNft) {
        this.mCalendarNft = calendarNft;
        synchronized(this) {
            // ORing keeps any pending full invalidate (0x2).
            dirtyFlags |= 0x1L;
        }
        // Uses the property id that setVariable also handles.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String str = null;
        java.lang.String str0 = null;
        java.lang.String imageUrl = null;
        // These are the values used when the entry is null: stock 0, price 0.0F, and null for the
        // image URL and the name.
        int stock = 0;
        float price = 0.0F;
        java.lang.String content = null;
        synchronized(this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // field: calendarNft
        ReleaseCalendar.CalendarNft calendarNft = this.mCalendarNft;
        // Either a new entry (0x1) or a full invalidate (0x2) recomputes the derived strings. For
        // example, flags 0x1 & 0x3 gives 0x1, which is nonzero.
        long flag_0 = dirtyFlags & 0x3L;
        if (flag_0 != 0) {
            if (calendarNft != null) {
                price = calendarNft.getNftPrice();
                stock = calendarNft.getNftStock();
                imageUrl = calendarNft.getNftImg();
                content = calendarNft.getNftName();
            }

            str = PriceFormatter.formatFloat(price);
            // The stock is boxed and used as the format argument of the stock resource; with no
            // entry it formats 0.
            str0 = this.tvTag.getResources().getString(R.string.txt_home_release_stock, Integer.valueOf(stock));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When no entry is set, the null imageUrl and content are passed on as they are.
            // tvState receives the entry's name.
            BindingDataAdapter.setUrl(this.ivCover, imageUrl);
            TextViewBindingAdapter.setText(this.tvPrice, str);
            TextViewBindingAdapter.setText(this.tvTag, str0);
            TextViewBindingAdapter.setText(this.tvState, content);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted; any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setCalendarNft((ReleaseCalendar.CalendarNft) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
