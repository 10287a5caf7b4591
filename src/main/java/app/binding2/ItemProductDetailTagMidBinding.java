/*
 * Wraps a small tag item whose LinearLayoutCompat root contains a single TextView. inflate creates
 * the item_product_detail_tag_mid layout detached, adds it to the parent only on request, and then
 * binds it. bind fails with a NullPointerException naming txt_tag if that view is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductDetailTagMidBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView txtTag;

    public ItemProductDetailTagMidBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView txtTag) {
        this.root = root;
        this.txtTag = txtTag;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ItemProductDetailTagMidBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params from the XML are not applied, so the caller
        // must set them if the item is added to a container later.
        return inflate( inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailTagMidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned View as the tag's own root, which bind casts to
        // LinearLayoutCompat.
        View root = inflater.inflate(R.layout.item_product_detail_tag_mid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailTagMidBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // With a single lookup, the labelled block only ever exits through the return or a break
        // for txt_tag.
        missingId: {
            id = R.id.txt_tag;
            TextView txtTag = ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }

            // The cast requires the item's root element to be a LinearLayoutCompat.
            return new ItemProductDetailTagMidBinding((LinearLayoutCompat) rootView, txtTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
