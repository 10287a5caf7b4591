/*
 * Holds the item_product_detail_tag layout, whose root is the tag TextView itself. As a result,
 * rootView and tagText refer to the same view, and bind needs no child lookup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemProductDetailTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagText;

  public ItemProductDetailTagBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailTagBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView, before the cast
    // can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the tag text itself.
    TextView tagText = (TextView) rootView;

    // The same view fills both fields.
    return new ItemProductDetailTagBinding(tagText, tagText);
  }

  @NonNull
  public static ItemProductDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
