/*
 * Concrete binding for the about screen. The constructor maps the inflated tree into ten slots,
 * hands the typed views to the parent class and schedules a first binding pass. The only bound
 * value is the version text, which executeBindings formats from a string resource whenever the
 * single dirty bit is set. dirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings reads and clears it, each under the object's
 * monitor.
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

import com.lanlalor.nft.R;

public class FragmentSettingAboutBindingImpl extends FragmentSettingAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot indices. Slot 0 is the root, and slot 1, the version text, has no
        // entry here, so mapBindings finds it through the layout's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.parent_user, 3);
        sViewsWithIds.put(R.id.but_terms_of_use_agreement, 4);
        sViewsWithIds.put(R.id.but_privacy_agreement, 5);
        sViewsWithIds.put(R.id.parent_business, 6);
        sViewsWithIds.put(R.id.but_business_cooperation, 7);
        sViewsWithIds.put(R.id.tv_business_cooperation, 8);
        sViewsWithIds.put(R.id.but_update, 9);
    }
    // dirty bits of pending bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentSettingAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root, the tagged version view and the eight
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentSettingAboutBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 7
        // becomes butBusinessCooperation and slot 1 becomes tvVersion. Swapping two casts of the
        // same view type would still compile but would wire the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on, now that mapping is done.
        this.rootLayout.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Replaces the -1L starting value with the single dirty bit and requests a rebind, so the
        // version text is filled on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used for writes, so a change made on another thread is seen
        // here.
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
            // Assigns rather than ORs because this one bit already covers the whole binding.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String str = null;
        synchronized(this) {

            // Takes a snapshot and clears the flags inside the lock, then binds outside it. A
            // request that arrives during binding sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long flag_0 = dirtyFlags & 0x1L;
        if (flag_0 != 0) {
            // The resource is formatted with a fixed string literal as its only format argument.
            str = this.tvVersion.getResources().getString(R.string.about_app_version, "1.0.0");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvVersion, str);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change causes
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
