/*
 * Wraps a layout whose root is itself a RecyclerView, so the root and recyclerView fields refer to
 * the same view. inflate creates it detached, attaches it to the parent on request, and calls
 * bind. bind casts the root without looking up any child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

public final class PopWithdrawTypeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  public PopWithdrawTypeBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static PopWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the RecyclerView itself is returned. Passing true for
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_withdraw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawTypeBinding bind(@NonNull View rootView) {
    // Fails straight away with a message naming rootView, instead of producing a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so no child lookup is needed. A root of any other type throws
    // ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PopWithdrawTypeBinding((RecyclerView) rootView, recyclerView);
  }
}
