package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

/**
 * Binding for pop_withdraw_type, whose root view is itself the RecyclerView. root and recyclerView
 * are therefore the same object.
 */
public final class PopWithdrawTypeBinding implements k4.c_2 {
  @f.m0_2
  public final RecyclerView root;

  @f.m0_2
  public final RecyclerView recyclerView;

  public PopWithdrawTypeBinding(@f.m0_2 RecyclerView root,
      @f.m0_2 RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @f.m0_2
  public RecyclerView h() {
    return root;
  }

  @f.m0_2
  public static PopWithdrawTypeBinding inflate(@f.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.m0_2
  public static PopWithdrawTypeBinding inflate(@f.m0_2 LayoutInflater inflater,
      @f.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_withdraw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.m0_2
  public static PopWithdrawTypeBinding bind(@f.m0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here. The root must be a RecyclerView, or this cast throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PopWithdrawTypeBinding((RecyclerView) rootView, recyclerView);
  }
}
