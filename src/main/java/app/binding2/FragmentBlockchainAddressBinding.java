/*
 * Holds the views of the fragment_blockchain_address layout: a constraint-layout root with a copy
 * button, a prompt, a title and an address text, all as text views. inflate creates the tree and
 * may add it to a parent; bind then resolves the four children in a fixed order. The first child
 * that cannot be found stops the lookup with a NullPointerException carrying its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlockchainAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butCopy;

  @NonNull
  public final TextView promptAddress;

  @NonNull
  public final TextView titleBlockchain;

  @NonNull
  public final TextView txtBlockchainAddress;

  public FragmentBlockchainAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView butCopy, @NonNull TextView promptAddress,
      @NonNull TextView titleBlockchain, @NonNull TextView txtBlockchainAddress) {
    this.rootView = rootView;
    this.butCopy = butCopy;
    this.promptAddress = promptAddress;
    this.titleBlockchain = titleBlockchain;
    this.txtBlockchainAddress = txtBlockchainAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockchainAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. A break jumps straight to the error path with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.but_copy;
      // The result is cast as soon as it is found, so a view with the right id but another class
      // fails with a ClassCastException rather than the missing-view exception.
      TextView butCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (butCopy == null) {
        break missingId;
      }

      id = R.id.prompt_address;
      TextView promptAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptAddress == null) {
        break missingId;
      }

      id = R.id.title_blockchain;
      TextView titleBlockchain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBlockchain == null) {
        break missingId;
      }

      id = R.id.txt_blockchain_address;
      TextView txtBlockchainAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBlockchainAddress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must itself be a ConstraintLayout for
      // the cast to pass.
      return new FragmentBlockchainAddressBinding((ConstraintLayout) rootView, butCopy,
          promptAddress, titleBlockchain, txtBlockchainAddress);
    }
    // The message uses the resource name, not the number, so the failing view can be identified
    // from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBlockchainAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockchainAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // done separately, only when asked.
    View root = inflater.inflate(R.layout.fragment_blockchain_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
