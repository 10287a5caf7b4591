/*
 * Shows a FeaturedContent in a home-list item, putting its first cover into the image view, its
 * article title into tvTitle and its article introduction into tvPrice. setFeaturedContent and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes the three views when either low bit was set. The views are
 * located once in the constructor from the inflated root, and mDirtyFlags is only touched under
 * the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.FeaturedContent;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingDataAdapter;

public class FeaturedContentItemBinding extends ItemHomeFeaturedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 marks a new FeaturedContent and bit 1 a full invalidation; the all-ones start keeps
     * hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FeaturedContentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the root; the casts below rely on index 0 being the
        // ConstraintLayout and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FeaturedContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyRoundedImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Clears the tags mapBindings used to find these views; setRootTag then records this
        // binding on the root, and invalidateAll schedules the first bind.
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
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
        String featuredContentLatestPrice;
        String featuredContentIntro;
        String featuredContentCover;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setFeaturedContent call
            // made during the rest of this method sets a fresh bit and triggers another pass
            // instead of being lost.
            this.mDirtyFlags = 0L;
        }
        FeaturedContent featuredContentValue = this.mFeaturedContent;
        featuredContentLatestPrice = null;
        // Mask 3 covers both bits: after setFeaturedContent the flags are 1 and after
        // invalidateAll 2, so either gives a non-zero value and a rebind; 0 leaves the views
        // untouched.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            if (featuredContentValue != null) {
                String featuredContentLatestPrice2 = featuredContentValue.getArticleTitle();
                String featuredContentCover2 = featuredContentValue.getFirstCover();
                featuredContentIntro = featuredContentValue.getArticleIntroduce();
                featuredContentLatestPrice = featuredContentLatestPrice2;
                featuredContentCover = featuredContentCover2;
            } else {
                featuredContentIntro = null;
                featuredContentCover = null;
            }
        } else {
            featuredContentIntro = null;
            featuredContentCover = null;
        }
        if (changedFlags != 0) {
            BindingDataAdapter.setUrl(this.ivCover, featuredContentCover);
            TextViewBindingAdapter.setText(this.tvTitle, featuredContentLatestPrice);
            TextViewBindingAdapter.setText(this.tvPrice, featuredContentIntro);
        }
    }

    @Override  // app.binding2.ItemHomeFeaturedBinding
    public void setFeaturedContent(@Nullable FeaturedContent featuredContent) {
        this.mFeaturedContent = featuredContent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 1 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setFeaturedContent((FeaturedContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
