/*
 * Gives typed access to the views of the dialog_verify_identity layout. Its root is a
 * ConstraintLayout with name and id-number fields, their clear buttons, two card images, close and
 * ok controls, and hint and title texts. inflate inflates without attaching, adds the root to the
 * parent only when asked, then calls bind. bind finds each of twelve required children by id in a
 * fixed order, then either builds the binding or throws NullPointerException naming the first one
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class VerifyIdentityDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton clearIdNumButton;

    @NonNull
    public final AppCompatImageButton clearNameButton;

    /**
     * Typed as AppCompatTextView although its id is but_ok, so only text view methods are
     * available through this field.
     */
    @NonNull
    public final AppCompatTextView okButton;

    @NonNull
    public final AppCompatEditText idNumEdit;

    @NonNull
    public final AppCompatEditText nameEdit;

    /**
     * Holds the view with id iv_card_back, an image in the layout, not a navigation control.
     */
    @NonNull
    public final AppCompatImageView backImage;

    /**
     * Holds the view with id iv_card_face.
     */
    @NonNull
    public final AppCompatImageView faceImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView hintIdCardText;

    @NonNull
    public final AppCompatTextView hintIdNumText;

    @NonNull
    public final AppCompatTextView hintNameText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Only stores the references and performs no checks. Views passed here directly are not
     * verified to come from one dialog_verify_identity tree.
     */
    public VerifyIdentityDialogBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageButton clearIdNumButton,
                                       @NonNull AppCompatImageButton clearNameButton,
                                       @NonNull AppCompatTextView okButton,
                                       @NonNull AppCompatEditText idNumEdit,
                                       @NonNull AppCompatEditText nameEdit,
                                       @NonNull AppCompatImageView backImage,
                                       @NonNull AppCompatImageView faceImage,
                                       @NonNull AppCompatImageView closeImage,
                                       @NonNull AppCompatTextView hintIdCardText,
                                       @NonNull AppCompatTextView hintIdNumText,
                                       @NonNull AppCompatTextView hintNameText,
                                       @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.clearIdNumButton = clearIdNumButton;
        this.clearNameButton = clearNameButton;
        this.okButton = okButton;
        this.idNumEdit = idNumEdit;
        this.nameEdit = nameEdit;
        this.backImage = backImage;
        this.faceImage = faceImage;
        this.closeImage = closeImage;
        this.hintIdCardText = hintIdCardText;
        this.hintIdNumText = hintIdNumText;
        this.hintNameText = hintNameText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyIdentityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored, because there is no
        // container to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyIdentityDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false makes the inflater create layout parameters from
        // parent without adding the view. Adding is done separately below.
        View root = inflater.inflate(R.layout.dialog_verify_identity, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null. If bind
            // then fails, the root remains inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyIdentityDialogBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required child view that is missing.
        int id;
        // Each failed lookup leaves this labeled block with id still holding the failing id. A
        // full pass returns from inside the block, so the lines after it run only on failure.
        missingId:
        {
            // Lookups follow this order, so only the first missing view is reported. For example,
            // with both et_name and iv_close absent, id still holds R.id.et_name when the block is
            // left.
            id = R.id.but_clear_id_num;
            // findChildViewById searches the children of rootView only. The root itself is never
            // looked up; it is cast when the binding is built.
            AppCompatImageButton clearIdNumButton = ViewBindings.findChildViewById(rootView, id);
            if (clearIdNumButton == null) {
                break missingId;
            }

            id = R.id.but_clear_name;
            AppCompatImageButton clearNameButton = ViewBindings.findChildViewById(rootView, id);
            if (clearNameButton == null) {
                break missingId;
            }

            id = R.id.but_ok;
            // The found view is cast to AppCompatTextView. A view with this id but another class
            // fails with ClassCastException rather than the missing-view error.
            AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.et_id_num;
            // A wrong-type view here would likewise fail with ClassCastException, not the
            // missing-view message.
            AppCompatEditText idNumEdit = ViewBindings.findChildViewById(rootView, id);
            if (idNumEdit == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.iv_card_back;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_card_face;
            AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_hint_id_card;
            AppCompatTextView hintIdCardText = ViewBindings.findChildViewById(rootView, id);
            if (hintIdCardText == null) {
                break missingId;
            }

            id = R.id.tv_hint_id_num;
            AppCompatTextView hintIdNumText = ViewBindings.findChildViewById(rootView, id);
            if (hintIdNumText == null) {
                break missingId;
            }

            id = R.id.tv_hint_name;
            AppCompatTextView hintNameText = ViewBindings.findChildViewById(rootView, id);
            if (hintNameText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root is cast here, so a root that
            // is not a ConstraintLayout throws ClassCastException only after every child was
            // found.
            return new VerifyIdentityDialogBinding((ConstraintLayout) rootView, clearIdNumButton,
                    clearNameButton, okButton, idNumEdit, nameEdit, backImage, faceImage, closeImage,
                    hintIdCardText, hintIdNumText, hintNameText, titleText);
        }
        // getResourceName converts the numeric id to its package:id/entry name, such as one ending
        // in et_name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: the caller gets all twelve views or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
