/*
 * Concrete binding for item_release_collection that copies values read from one CalendarNft into
 * the cover image and three text views. setCalendarNft stores the object, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings refreshes all four views when
 * either bit is set, and when the variable is null it passes null to the image adapter and to
 * every text setter. Changes inside the object are not observed, so they appear only after the
 * setter or invalidateAll runs again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public class ReleaseCollectionItemBindingImpl extends ReleaseCollectionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Five views with no bindings, found by id; each value is the view's slot, 5 through 9, in
        // the ten-entry bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_end_bg, 5);
        viewIdMap.put(R.id.iv_release_flag, 6);
        viewIdMap.put(R.id.tv_box_flag, 7);
        viewIdMap.put(R.id.tv_release, 8);
        viewIdMap.put(R.id.tv_price_unit, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReleaseCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root, slots 1 to 4 are the bound views located by tag, and
        // slots 5 to 9 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public ReleaseCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Removes the mapping tags from the four bound views and the root once they are held in
        // fields.
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still matches the 0x3 mask, so a full pass
                // refreshes every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, the same id setCalendarNft sends to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setCalendarNft((com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarNft(@Nullable com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft CalendarNft) {
        this.calendarNft = CalendarNft;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a concurrent setCalendarNft is
        // not lost; it leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field into a local once means both blocks below use the same object even if
        // the setter runs mid-pass.
        com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft calendarNft = this.calendarNft;
        java.lang.String calendarNftGetNftImgAlias = null;
        java.lang.String calendarNftFormatPrice = null;
        java.lang.String calendarNftFormatStock = null;
        java.lang.String calendarNftGetNftNameAlias = null;

        // Both checks use the same 0x3 mask: the first gathers every value from the object and the
        // second writes them, so the four views update together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (calendarNft != null) {
                    // read calendarNft.getNftImg()
                    calendarNftGetNftImgAlias = calendarNft.getNftImg();
                    // read calendarNft.getNftName()
                    calendarNftGetNftNameAlias = calendarNft.getNftName();
                    // read calendarNft.formatStock()
                    calendarNftFormatStock = calendarNft.formatStock();
                    // read calendarNft.formatPrice()
                    calendarNftFormatPrice = calendarNft.formatPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingDataAdapter.setUrl(this.coverImage, calendarNftGetNftImgAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, calendarNftFormatPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, calendarNftFormatStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, calendarNftGetNftNameAlias);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarNft
        flag 1 (0x2L): null
    flag mapping end*/
}
