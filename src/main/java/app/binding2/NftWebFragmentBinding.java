/*
 * Gives typed access to the views of the fragment_nft_web layout. Its root is an EmptyLayout
 * holding a toolbar, brief, info, button and loading panels, a WebView from com.tencent.smtt.sdk,
 * and several image and text views. inflate always inflates without attaching, adds the root to
 * the parent only when asked, then hands it to bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding or throws NullPointerException naming the first id
 * it could not find. The instance only stores the references, and three accessor methods return
 * some of them again under other names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public final class NftWebFragmentBinding implements ViewBinding {
    /**
     * rootView and root are the same EmptyLayout instance, because bind passes the cast rootView
     * for both.
     */
    @NonNull
    public final EmptyLayout rootView;

    @NonNull
    public final AppCompatTextView actionButton;

    @NonNull
    public final EmptyLayout root;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final LabelView labelView;

    @NonNull
    public final ConstraintLayout briefLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final FrameLayout buttonLayout;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final AppCompatImageView pictureImage;

    @NonNull
    public final MyRoundedImageView briefPictureImage;

    @NonNull
    public final AppCompatImageView pageBackImage;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatTextView briefText;

    @NonNull
    public final AppCompatTextView predictPriceText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This is the com.tencent.smtt.sdk WebView class, not android.webkit.WebView, so code using
     * this field works with that library's API.
     */
    @NonNull
    public final WebView webView;

    /**
     * Stores references only and runs no lookups or checks. A caller other than bind must supply
     * views that actually come from one fragment_nft_web tree.
     */
    public NftWebFragmentBinding(@NonNull EmptyLayout rootView,
                                 @NonNull AppCompatTextView actionButton,
                                 @NonNull EmptyLayout root, @NonNull AppCompatImageView backImage,
                                 @NonNull AppCompatImageView backgroundImage,
                                 @NonNull LabelView labelView,
                                 @NonNull ConstraintLayout briefLayout,
                                 @NonNull ConstraintLayout infoLayout,
                                 @NonNull FrameLayout buttonLayout,
                                 @NonNull ConstraintLayout loadingLayout,
                                 @NonNull AppCompatImageView pictureImage,
                                 @NonNull MyRoundedImageView briefPictureImage,
                                 @NonNull AppCompatImageView pageBackImage,
                                 @NonNull AppToolbar toolbar,
                                 @NonNull AppCompatTextView briefText,
                                 @NonNull AppCompatTextView predictPriceText,
                                 @NonNull AppCompatTextView priceText,
                                 @NonNull AppCompatTextView timeText,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull WebView webView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.root = root;
        this.backImage = backImage;
        this.backgroundImage = backgroundImage;
        this.labelView = labelView;
        this.briefLayout = briefLayout;
        this.infoLayout = infoLayout;
        this.buttonLayout = buttonLayout;
        this.loadingLayout = loadingLayout;
        this.pictureImage = pictureImage;
        this.briefPictureImage = briefPictureImage;
        this.pageBackImage = pageBackImage;
        this.toolbar = toolbar;
        this.briefText = briefText;
        this.predictPriceText = predictPriceText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public EmptyLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the toolbar field. This accessor, getIvBack and getParentLoading add no logic over
     * the public fields toolbar, backImage and loadingLayout.
     */
    @NonNull
    public AppToolbar getToolBar() {
        return toolbar;
    }

    @NonNull
    public AppCompatImageView getIvBack() {
        return backImage;
    }

    @NonNull
    public ConstraintLayout getParentLoading() {
        return loadingLayout;
    }

    @NonNull
    public static NftWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored, because there is no
        // container to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NftWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout parameters from
        // parent while leaving the adding to the next step. If attachToParent is true and parent
        // is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_nft_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required child is missing, the exception is thrown
        // with the root already left inside parent.
        return bind(root);
    }

    @NonNull
    public static NftWebFragmentBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required child view that is missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the single error path below,
        // with id still holding the id that failed. A full pass returns from inside the block, so
        // the code after it runs only on failure.
        missingId:
        {
            // Lookups run in this order, so only the earliest missing view is reported. For
            // example, if both but_action and tv_title are absent, id stays R.id.but_action and
            // the message names but_action.
            id = R.id.but_action;
            // findChildViewById searches only the children of rootView, not rootView itself. That
            // is why the root is obtained by the cast below rather than by an id lookup.
            AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not an EmptyLayout. No null check
            // is needed because this is the view passed in, not a lookup result.
            EmptyLayout root = (EmptyLayout) rootView;

            id = R.id.iv_back;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_background;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.label_view;
            LabelView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.ll_brief;
            ConstraintLayout briefLayout = ViewBindings.findChildViewById(rootView, id);
            if (briefLayout == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.parent_button;
            FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.parent_loading;
            ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.pl_ic_picture;
            AppCompatImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.pl_ic_picture_brief;
            // The result is cast to the declared type on assignment. A view that exists under this
            // id but has a different class fails with ClassCastException instead of the
            // missing-view error.
            MyRoundedImageView briefPictureImage = ViewBindings.findChildViewById(rootView, id);
            if (briefPictureImage == null) {
                break missingId;
            }

            id = R.id.pl_iv_back;
            AppCompatImageView pageBackImage = ViewBindings.findChildViewById(rootView, id);
            if (pageBackImage == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_brief;
            AppCompatTextView briefText = ViewBindings.findChildViewById(rootView, id);
            if (briefText == null) {
                break missingId;
            }

            id = R.id.tv_predict_price;
            AppCompatTextView predictPriceText = ViewBindings.findChildViewById(rootView, id);
            if (predictPriceText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.web_view;
            // Looked up last, so any other missing view is reported before this one.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view. rootView is cast once more and
            // passed both as the root returned by getRoot and as the root field.
            return new NftWebFragmentBinding((EmptyLayout) rootView, actionButton, root, backImage,
                    backgroundImage, labelView, briefLayout, infoLayout, buttonLayout, loadingLayout,
                    pictureImage, briefPictureImage, pageBackImage, toolbar, briefText,
                    predictPriceText, priceText, timeText, titleText, webView);
        }
        // getResourceName turns the numeric id into its package:id/entry form, such as an entry of
        // web_view, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never a binding with some views
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
