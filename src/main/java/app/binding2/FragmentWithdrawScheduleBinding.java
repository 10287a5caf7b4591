/*
 * Resolves the withdrawal progress screen. inflate builds the layout and optionally attaches it,
 * and bind walks twenty-two child lookups in a fixed order, taking the root refresh layout as one
 * more view without a search. Each found view leads into the next nested check; the first null
 * stops the walk, and the id left in the shared local names the missing view in the thrown
 * exception. Only when every lookup succeeds does bind call the constructor, which copies the
 * twenty-four views into final fields that callers then read directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no state besides the view references set once in the constructor, so an instance stays
 * tied to the view tree it was bound from.
 */
public final class FragmentWithdrawScheduleBinding implements ViewBinding {

    /**
     * The top view of the inflated layout. bind casts the root to this refresh layout type, so a
     * layout whose top element is another type fails with ClassCastException.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout root;

    @NonNull
    public final AppCompatButton btnBack;

    @NonNull
    public final AppCompatButton btnCustomService;

    @NonNull
    public final AppCompatImageView ivDone;

    @NonNull
    public final LinearLayout llBtn;

    /**
     * Found by id among the root's descendants, like every other container here except the refresh
     * layout.
     */
    @NonNull
    public final ConstraintLayout parentCardView;

    /**
     * The same object as root: bind takes it from rootView directly instead of searching by id, so
     * both fields point at one view.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout parentSchedule;

    /**
     * Only looked up here; no adapter or layout manager is set by this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Located by id below the root, so it is a child inside the refresh layout, not the root
     * itself.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvHintNo;

    @NonNull
    public final AppCompatTextView tvHintTime;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * The suffixed fields map to ids ending in _1 (tv_time_1, tv_title_1, v_line_1) and are
     * separate views from tv_time, tv_title and v_line.
     */
    @NonNull
    public final AppCompatTextView tvTime1;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitleSchedule;

    @NonNull
    public final AppCompatTextView tvWithdrawRule;

    /**
     * Typed as plain View, so bind accepts any view class at v_dot, v_line and v_line_1 without a
     * cast.
     */
    @NonNull
    public final View vDot;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine1;

    /**
     * The parameters are positional and many share a type, so swapping two text views in a call
     * still compiles but binds the wrong view; the order must match the argument list in bind.
     */
    public FragmentWithdrawScheduleBinding(@NonNull SmartRefreshLayout root, @NonNull AppCompatButton btnBack,
                                           @NonNull AppCompatButton btnCustomService,
                                           @NonNull AppCompatImageView ivDone,
                                           @NonNull LinearLayout llBtn,
                                           @NonNull ConstraintLayout parentCardView,
                                           @NonNull SmartRefreshLayout refreshLayout,
                                           @NonNull ConstraintLayout parentSchedule,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvAmount,
                                           @NonNull AppCompatTextView tvContent,
                                           @NonNull AppCompatTextView tvHintNo,
                                           @NonNull AppCompatTextView tvHintTime,
                                           @NonNull AppCompatTextView tvNo,
                                           @NonNull AppCompatTextView tvTime,
                                           @NonNull AppCompatTextView tvTime1,
                                           @NonNull AppCompatTextView tvTitle,
                                           @NonNull AppCompatTextView tvTitle1,
                                           @NonNull AppCompatTextView tvTitleSchedule,
                                           @NonNull AppCompatTextView tvWithdrawRule, @NonNull View vDot,
                                           @NonNull View vLine, @NonNull View vLine1) {
        // When called from bind, root and refreshLayout receive the same instance.
        this.root = root;
        this.btnBack = btnBack;
        this.btnCustomService = btnCustomService;
        this.ivDone = ivDone;
        this.llBtn = llBtn;
        this.parentCardView = parentCardView;
        this.refreshLayout = refreshLayout;
        this.parentSchedule = parentSchedule;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvAmount = tvAmount;
        this.tvContent = tvContent;
        this.tvHintNo = tvHintNo;
        this.tvHintTime = tvHintTime;
        this.tvNo = tvNo;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitleSchedule = tvTitleSchedule;
        this.tvWithdrawRule = tvWithdrawRule;
        this.vDot = vDot;
        this.vLine = vLine;
        this.vLine1 = vLine1;
    }

    /**
     * Returns the refresh layout that tops the tree, the same view held in refreshLayout.
     */
    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root has no layout params from a container until one is
     * assigned.
     */
    @NonNull
    public static FragmentWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, and attaching is left to the
        // next lines; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_withdraw_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing-view exception can be thrown after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawScheduleBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; every step assigns it before searching, which is how the
        // error message names the missing view.
        int id;
        // A labeled block: break leaves it for the throw below, while the success path returns
        // from deep inside it.
        missingId:
        {
            // Lookups run in the order btn_back, btn_custom_service, iv_done, ll_btn,
            // parent_card_view, then the remaining views down to v_line_1. The first absent view
            // ends the walk, and the ids after it are not checked.
            id = R.id.btn_back;
            AppCompatButton btnBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_custom_service;
                AppCompatButton btnCustomService = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (btnCustomService != null) {
                    id = R.id.iv_done;
                    AppCompatImageView ivDone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivDone != null) {
                        id = R.id.ll_btn;
                        LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llBtn != null) {
                            id = R.id.parent_card_view;
                            ConstraintLayout parentCardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (parentCardView != null) {
                                // No lookup happens here: the refresh layout is the root, so id is
                                // not reassigned and this step cannot fail on a missing view.
                                com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout =
                                        (SmartRefreshLayout) rootView;
                                id = R.id.parent_schedule;
                                ConstraintLayout parentSchedule = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (parentSchedule != null) {
                                    id = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.scroll_view;
                                        // findChildViewById searches the children of the root, not
                                        // the root itself, so each id must belong to a descendant.
                                        androidx.core.widget.NestedScrollView scrollView =
                                                (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = R.id.tv_amount;
                                            AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvAmount != null) {
                                                id = R.id.tv_content;
                                                AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvContent != null) {
                                                    id = R.id.tv_hint_no;
                                                    AppCompatTextView tvHintNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHintNo != null) {
                                                        id = R.id.tv_hint_time;
                                                        AppCompatTextView tvHintTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvHintTime != null) {
                                                            id = R.id.tv_no;
                                                            AppCompatTextView tvNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvNo != null) {
                                                                id = R.id.tv_time;
                                                                AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTime != null) {
                                                                    id = R.id.tv_time_1;
                                                                    AppCompatTextView tvTime1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTime1 != null) {
                                                                        id = R.id.tv_title;
                                                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTitle != null) {
                                                                            id = R.id.tv_title_1;
                                                                            AppCompatTextView tvTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitle1 != null) {
                                                                                id = R.id.tv_title_schedule;
                                                                                AppCompatTextView tvTitleSchedule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTitleSchedule != null) {
                                                                                    id = R.id.tv_withdraw_rule;
                                                                                    AppCompatTextView tvWithdrawRule =
                                                                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvWithdrawRule != null) {
                                                                                        id = R.id.v_dot;
                                                                                        // These three are fetched as plain View with no
                                                                                        // cast.
                                                                                        View vDot = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (vDot != null) {
                                                                                            id = R.id.v_line;
                                                                                            View vLine = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (vLine != null) {
                                                                                                id = R.id.v_line_1;
                                                                                                View vLine1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (vLine1 != null) {
                                                                                                    // Reached only after all twenty-two lookups return
                                                                                                    // non-null. rootView effectively goes in twice, once
                                                                                                    // as root and once as refreshLayout.
                                                                                                    return new FragmentWithdrawScheduleBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView,
                                                                                                            btnBack, btnCustomService, ivDone, llBtn,
                                                                                                            parentCardView, refreshLayout,
                                                                                                            parentSchedule, recyclerView, scrollView,
                                                                                                            tvAmount, tvContent, tvHintNo, tvHintTime,
                                                                                                            tvNo, tvTime, tvTime1, tvTitle, tvTitle1,
                                                                                                            tvTitleSchedule, tvWithdrawRule, vDot,
                                                                                                            vLine, vLine1);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any check fails, with id holding the first missing id. Example: if
            // tv_hint_no is absent, the walk stops after tv_content, and id = R.id.tv_hint_no.
            break missingId;
        }
        // Turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message ends with the resource
        // name, so the log shows which layout element is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
