/*
 * Holds the two text views of the digital label row. inflate builds the layout and optionally
 * attaches it, and bind resolves the name and stock views by id, throwing with the missing view's
 * resource name if either is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class LabelHomeDigitalBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStock;

    /**
     * The constructor stores the views as given without checks; bind is where presence is
     * verified.
     */
    public LabelHomeDigitalBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvName,
                                   @NonNull AppCompatTextView tvStock) {
        this.root = root;
        this.tvName = tvName;
        this.tvStock = tvStock;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static LabelHomeDigitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelHomeDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; when attachToParent is true it
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.label_home_digital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelHomeDigitalBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when tv_name is present but tv_stock is not, the
        // message reports tv_stock.
        missingId:
        {
            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.tv_stock;
                AppCompatTextView tvStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvStock != null) {
                    // The root must be a LinearLayoutCompat, or this cast throws
                    // ClassCastException.
                    return new LabelHomeDigitalBinding((LinearLayoutCompat) rootView, tvName, tvStock);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
