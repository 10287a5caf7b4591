/*
 * Binds the privacy-policy dialog layout to typed fields. inflate creates the view tree, bind
 * looks up six required children by id, and the constructor stores them beside the
 * LinearLayoutCompat root that getRoot returns. If any child is missing, bind throws, so an
 * instance that bind returns has every field set. Instances hold no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * A view binding class for the layout resource dialog_privacy_policy.xml.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatButton butOk;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final TextView tvTitleWelcome;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  public DialogPrivacyPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatButton butOk,
      @NonNull TextView tvTitleDialog, @NonNull TextView tvTitleWelcome,
      @NonNull TextView tvContent, @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.butOk = butOk;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTitleWelcome = tvTitleWelcome;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the parent only supplies layout
    // params. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.but_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.title_welcome;
      TextView tvTitleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWelcome == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; the lookups above search
      // beneath that root.
      return new DialogPrivacyPolicyBinding((LinearLayoutCompat) rootView, tvCancel, butOk,
          tvTitleDialog, tvTitleWelcome, tvContent, tvContent2);
    }
    // Reached only through a break, in the lookup order above. For example, if but_cancel is found
    // but but_ok is not, the message carries but_ok's resource name even when later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
