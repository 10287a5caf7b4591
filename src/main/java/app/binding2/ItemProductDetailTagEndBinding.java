/*
 * Holds the item_product_detail_tag_end layout, whose single TextView is also its root. bind
 * therefore casts the root and stores it twice, in rootView and in tagEndText. inflate creates the
 * view, optionally adds it to a parent, then calls bind.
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

public final class ItemProductDetailTagEndBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagEndText;

  public ItemProductDetailTagEndBinding(@NonNull TextView rootView,
      @NonNull TextView tagEndText) {
    this.rootView = rootView;
    this.tagEndText = tagEndText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailTagEndBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a clear message instead of a failure deeper in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the tag text itself.
    TextView tagEndText = (TextView) rootView;

    return new ItemProductDetailTagEndBinding(tagEndText, tagEndText);
  }

  @NonNull
  public static ItemProductDetailTagEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailTagEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_product_detail_tag_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
