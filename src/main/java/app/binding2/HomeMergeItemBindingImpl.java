package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.dxrepository.data.model.NftCompound;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;

/**
 * Binds compound to the picture url, the title and a formatted current/limit count. No other
 * variable and no observable field is tracked.
 */
public class HomeMergeItemBindingImpl extends HomeMergeItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no expression use slots 4 to 7. Slots 0 to 3 (root, picture, title,
   * count) are the ones executeBindings writes, so the 8 passed to mapBindings must cover every slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    sViewsWithIds.put(R.id.fl_picture, 4);
    sViewsWithIds.put(R.id.tv_flag, 5);
    sViewsWithIds.put(R.id.seek_bar, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeMergeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public HomeMergeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[4]
      , (MyRoundedImageView) bindings[1]
      , (AppCompatSeekBar) bindings[6]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[2]
      );
    // Clears the tags the layout used to locate these views while mapping, so they do not stay on
    // the views.
    this.picture.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x2 alone, so the first executeBindings still passes its 0x3
        // test and fills every view once, even before compound is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any flag bit is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is compound. Any other id returns false, telling the caller this layout has no such
    // variable.
    if (1 == variableId) {
      setCompound((NftCompound) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompound(@Nullable NftCompound _compound) {
    this.compound = _compound;
    synchronized(this) {
      // executeBindings only tests bits 0x1 and 0x2. Without this bit a new compound would not reach the views
      // until some other flag was set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock, so a setCompound that lands during executeBindings stays flagged for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int compoundLimitCount = 0;
    java.lang.String compoundImageUrl = null;
    java.lang.String compoundTitle = null;
    int compoundCurrentCount = 0;
    NftCompound compound = this.compound;
    java.lang.String countTextLimitCount = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null compound the counts stay 0 and the title and url stay null. The count text is
      // then still formatted, with 0 and 0.
      if (compound != null) {
        // read compound.getLimited()
        compoundLimitCount = compound.getLimited();
        // read compound.getTitle()
        compoundTitle = compound.getTitle();
        // read compound.getMainImg()
        compoundImageUrl = compound.getMainImg();
        // read compound.getAlreadyCompoundCnt()
        compoundCurrentCount = compound.getAlreadyCompoundCnt();
      }


      // read @string/txt_home_merge_limit_count
      java.lang.String androidBindingAdapter = countText.getResources().getString(R.string.txt_home_merge_limit_count, compoundCurrentCount, compoundLimitCount);

      countTextLimitCount = androidBindingAdapter;
    }
    // Views are written only after a compound change or on the first pass.
    if ((dirtyFlags & 0x3L) != 0) {

      app.binding.BindingDataAdapter.setUrl(this.picture, compoundImageUrl);
      TextViewBindingAdapter.setText(this.countText, countTextLimitCount);
      TextViewBindingAdapter.setText(this.titleText, compoundTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): compound
      flag 1 (0x2L): null
    flag mapping end*/
}
