package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanlalor.nft.R;

/**
 * Holds the views of label_home_digital. Once bind returns, both text views are non-null.
 */
public final class LabelHomeDigitalBinding implements k4.c_2 {

    @f.m0_2
    public final LinearLayoutCompat root;

    @f.m0_2
    public final AppCompatTextView tvName;

    @f.m0_2
    public final AppCompatTextView tvStock;

    public LabelHomeDigitalBinding(@f.m0_2 LinearLayoutCompat root, @f.m0_2 AppCompatTextView tvName,
                                   @f.m0_2 AppCompatTextView tvStock) {
        this.root = root;
        this.tvName = tvName;
        this.tvStock = tvStock;
    }

    @f.m0_2
    @Override
    public LinearLayoutCompat h() {
        return root;
    }

    @f.m0_2
    public static LabelHomeDigitalBinding inflate(@f.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The inflater itself never attaches, so the view
     * is added here once.
     */
    @f.m0_2
    public static LabelHomeDigitalBinding inflate(@f.m0_2 LayoutInflater inflater, @f.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.label_home_digital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.m0_2
    public static LabelHomeDigitalBinding bind(@f.m0_2 View rootView) {
        int id;
        // id is set before each lookup, so the exception below names the first view not found.
        missingId:
        {
            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) k4.d_2.a(rootView, id);
            if (tvName != null) {
                id = R.id.tv_stock;
                AppCompatTextView tvStock = (AppCompatTextView) k4.d_2.a(rootView, id);
                if (tvStock != null) {
                    // Throws ClassCastException if the root is not a LinearLayoutCompat.
                    return new LabelHomeDigitalBinding((LinearLayoutCompat) rootView, tvName, tvStock);
                }
            }
            // Reached only if tvName or tvStock was null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
