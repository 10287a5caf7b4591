/*
 * Binds the blockchain detail fragment layout, whose root is a NestedScrollView, to typed
 * references for three images and a product ConstraintLayout. Callers use inflate to create and
 * optionally attach the layout, or call bind directly on an existing root. bind checks each
 * required child in turn and throws a NullPointerException naming the first ID it cannot find.
 * Once built, the binding only returns the stored references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlockchainDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView imgLineLeft;

    @NonNull
    public final ImageView imgLineRight;

    @NonNull
    public final ImageView imgProductHead;

    @NonNull
    public final ConstraintLayout parentProduct;

    public FragmentBlockchainDetailBinding(@NonNull NestedScrollView root,
            @NonNull ImageView imgLineLeft, @NonNull ImageView imgLineRight,
            @NonNull ImageView imgProductHead, @NonNull ConstraintLayout parentProduct) {
        this.root = root;
        this.imgLineLeft = imgLineLeft;
        this.imgLineRight = imgLineRight;
        this.imgProductHead = imgProductHead;
        this.parentProduct = parentProduct;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBlockchainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlockchainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view manually keeps the returned View as the scroll
        // view root, which bind casts. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_blockchain_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlockchainDetailBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Lookups run in declaration order, so when several views are missing only the first,
        // img_line_left, is reported.
        missingId: {
            id = R.id.img_line_left;
            ImageView imgLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLineLeft == null) {
                break missingId;
            }

            id = R.id.img_line_right;
            ImageView imgLineRight = ViewBindings.findChildViewById(rootView, id);
            if (imgLineRight == null) {
                break missingId;
            }

            id = R.id.img_product_head;
            ImageView imgProductHead = ViewBindings.findChildViewById(rootView, id);
            if (imgProductHead == null) {
                break missingId;
            }

            id = R.id.parent_product;
            // A ConstraintLayout is fetched from inside the scroll view. Its ID must be unique
            // within the tree, because findChildViewById returns the first match it finds.
            ConstraintLayout parentProduct = ViewBindings.findChildViewById(rootView, id);
            if (parentProduct == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a NestedScrollView; a root of
            // another type throws ClassCastException rather than the missing-view error.
            return new FragmentBlockchainDetailBinding((NestedScrollView) rootView, imgLineLeft,
                    imgLineRight, imgProductHead, parentProduct);
        }
        // id still holds the last ID assigned before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
