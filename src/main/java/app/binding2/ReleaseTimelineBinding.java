/*
 * Abstract data binding base for item_release_timeline. It holds an icon, a RecyclerView, a title
 * and a plain View, and declares no bindable variable. The factory overloads without a component
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), and those twins
 * pass the layout ID to ViewDataBinding, which produces the concrete subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

public abstract class ReleaseTimelineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View lineView;

  /**
   * Stores the four view references supplied by the subclass; nothing is looked up here.
   */
  public ReleaseTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RecyclerView timeline, AppCompatTextView title, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.timeline = timeline;
    this.title = title;
    this.lineView = lineView;
  }

  @NonNull
  public static ReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the root is returned detached, and the caller must add it.
    return ViewDataBinding.<ReleaseTimelineBinding>inflateInternal(inflater, R.layout.item_release_timeline, null, false, component);
  }

  @NonNull
  public static ReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<ReleaseTimelineBinding>inflateInternal(inflater, R.layout.item_release_timeline, root, attachToRoot, component);
  }

  public static ReleaseTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ReleaseTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the item_release_timeline layout ID and cast to this base type.
    return (ReleaseTimelineBinding)bind(component, view, R.layout.item_release_timeline);
  }
}
