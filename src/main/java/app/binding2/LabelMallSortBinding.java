/*
 * Wraps the label_mall_sort layout, a LinearLayoutCompat root with one TextView. Inflation hands
 * the root to bind, which finds the single text view or throws, then casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class LabelMallSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textView;

  public LabelMallSortBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelMallSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelMallSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it provide layout params while attaching stays manual.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.label_mall_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelMallSortBinding bind(@NonNull View rootView) {
    // The child uses the platform id android.R.id.text1, not an app id, so the layout must declare
    // the view with that id.
    TextView textView = ViewBindings.findChildViewById(rootView, android.R.id.text1);
    if (textView == null) {
      String missingId =
          rootView.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than LinearLayoutCompat makes this cast throw.
    return new LabelMallSortBinding((LinearLayoutCompat) rootView, textView);
  }
}
