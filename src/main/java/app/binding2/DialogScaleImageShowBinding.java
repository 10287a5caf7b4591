/*
 * Gives typed access to the views of the dialog_scale_image_show layout: a LinearLayoutCompat root
 * holding a TextView and a ViewPager2. Both inflate overloads end in bind, so every instance
 * passes the same lookup of each required child by id, whether it comes from fresh inflation or an
 * existing view. Construction fails with the missing id's resource name rather than yielding a
 * binding with null fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalor.nft.R;

public final class DialogScaleImageShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final ViewPager2 viewPager;
    public DialogScaleImageShowBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull TextView txtCount, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.txtCount = txtCount;
        this.viewPager = viewPager;
    }
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogScaleImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogScaleImageShowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach. Adding the view explicitly below keeps root
        // pointing at the layout itself, which bind needs. With attachToParent true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.dialog_scale_image_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogScaleImageShowBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the first child not
        // found.
        missingId: {
            id = R.id.txt_count;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayoutCompat; any other view passed to
            // bind throws ClassCastException.
            return new DialogScaleImageShowBinding((LinearLayoutCompat) rootView, txtCount,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
