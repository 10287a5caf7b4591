/*
 * Binds tab_collect_view, a layout whose root is itself the tab's TextView. bind checks the root
 * for null and then exposes that same view as both rootView and tabSubtitle.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

public final class TabCollectViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tabSubtitle;

  public TabCollectViewBinding(@NonNull TextView rootView, @NonNull TextView tabSubtitle) {
    this.rootView = rootView;
    this.tabSubtitle = tabSubtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCollectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself; attaching on the next line requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCollectViewBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since no child lookup happens here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup is done: the root is the subtitle view, so a root that is not a TextView throws
    // ClassCastException.
    TextView tabSubtitle = (TextView) rootView;

    return new TabCollectViewBinding((TextView) rootView, tabSubtitle);
  }
}
