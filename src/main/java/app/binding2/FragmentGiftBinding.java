/*
 * Declares the abstract data-binding class for the fragment_gift layout: fourteen views plus one
 * bindable NFTProduct variable. A concrete subclass must implement setProduct, while this class
 * holds the fields and the static factories. Every factory passes through ViewDataBinding, which
 * inflates or binds the layout and returns the binding object the library maps to it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentGiftBinding extends ViewDataBinding {

  /**
   * bindingLocalsCount goes to ViewDataBinding, where it sizes the table of observed local fields;
   * the views arrive already resolved from the tree.
   */
  public FragmentGiftBinding(Object bindingComponent, View root, int bindingLocalsCount,
      TextView tvTitle, CardView cardCover, EditText etInput, RoundedImageView ivRounded,
      ImageView ivImage, MyRoundedImageView ivAvatar, ConstraintLayout layoutRoot,
      TextView tvName, TextView tvPrice, TextView tvDesc, TextView tvTime,
      TextView tvStatus, TextView tvCount, TextView tvTag) {
    super(bindingComponent, root, bindingLocalsCount);
    this.tvTitle = tvTitle;
    this.cardCover = cardCover;
    this.etInput = etInput;
    this.ivRounded = ivRounded;
    this.ivImage = ivImage;
    this.ivAvatar = ivAvatar;
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
  }

  /**
   * Returns whatever mProduct last held, which is null before any product is set.
   */
  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundedImageView ivRounded;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MyRoundedImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTag;

  @Bindable
  public NFTProduct mProduct;

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet each non-deprecated inflate ends here; component is forwarded to the
    // binding that inflateInternal creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout_ attributes get no parent LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
  }

  public static FragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_gift, since ViewDataBinding.bind picks the
    // binding by that layout id.
    return (FragmentGiftBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gift);
  }
}
