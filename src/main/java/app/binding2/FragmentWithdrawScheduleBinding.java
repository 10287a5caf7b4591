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

import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_withdraw_schedule. root and refreshLayout are the same object, so
 * both fields point at one SmartRefreshLayout.
 */
public final class FragmentWithdrawScheduleBinding implements k4.c_2 {

    @f.m0_2
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout root;

    @f.m0_2
    public final AppCompatButton btnBack;

    @f.m0_2
    public final AppCompatButton btnCustomService;

    @f.m0_2
    public final AppCompatImageView ivDone;

    @f.m0_2
    public final LinearLayout llBtn;

    @f.m0_2
    public final ConstraintLayout parentCardView;

    @f.m0_2
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @f.m0_2
    public final ConstraintLayout parentSchedule;

    @f.m0_2
    public final RecyclerView recyclerView;

    @f.m0_2
    public final androidx.core.widget.NestedScrollView scrollView;

    @f.m0_2
    public final AppCompatTextView tvAmount;

    @f.m0_2
    public final AppCompatTextView tvContent;

    @f.m0_2
    public final AppCompatTextView tvHintNo;

    @f.m0_2
    public final AppCompatTextView tvHintTime;

    @f.m0_2
    public final AppCompatTextView tvNo;

    @f.m0_2
    public final AppCompatTextView tvTime;

    @f.m0_2
    public final AppCompatTextView tvTime1;

    @f.m0_2
    public final AppCompatTextView tvTitle;

    @f.m0_2
    public final AppCompatTextView tvTitle1;

    @f.m0_2
    public final AppCompatTextView tvTitleSchedule;

    @f.m0_2
    public final AppCompatTextView tvWithdrawRule;

    @f.m0_2
    public final View vDot;

    @f.m0_2
    public final View vLine;

    @f.m0_2
    public final View vLine1;

    /**
     * All 24 views are passed by position, and many share a type. Swapping two AppCompatTextView
     * or View arguments still compiles but binds the wrong views, so the call in bind must match
     * this order.
     */
    public FragmentWithdrawScheduleBinding(@f.m0_2 SmartRefreshLayout root, @f.m0_2 AppCompatButton btnBack,
                                           @f.m0_2 AppCompatButton btnCustomService,
                                           @f.m0_2 AppCompatImageView ivDone,
                                           @f.m0_2 LinearLayout llBtn,
                                           @f.m0_2 ConstraintLayout parentCardView,
                                           @f.m0_2 SmartRefreshLayout refreshLayout,
                                           @f.m0_2 ConstraintLayout parentSchedule,
                                           @f.m0_2 RecyclerView recyclerView,
                                           @f.m0_2 NestedScrollView scrollView, @f.m0_2 AppCompatTextView tvAmount,
                                           @f.m0_2 AppCompatTextView tvContent,
                                           @f.m0_2 AppCompatTextView tvHintNo,
                                           @f.m0_2 AppCompatTextView tvHintTime,
                                           @f.m0_2 AppCompatTextView tvNo,
                                           @f.m0_2 AppCompatTextView tvTime,
                                           @f.m0_2 AppCompatTextView tvTime1,
                                           @f.m0_2 AppCompatTextView tvTitle,
                                           @f.m0_2 AppCompatTextView tvTitle1,
                                           @f.m0_2 AppCompatTextView tvTitleSchedule,
                                           @f.m0_2 AppCompatTextView tvWithdrawRule, @f.m0_2 View vDot,
                                           @f.m0_2 View vLine, @f.m0_2 View vLine1) {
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
     * Returns the SmartRefreshLayout that bind received as rootView, which is also refreshLayout.
     */
    @f.m0_2
    @Override
    public SmartRefreshLayout h() {
        return root;
    }

    @f.m0_2
    public static FragmentWithdrawScheduleBinding inflate(@f.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so parent only provides layout
     * params. With attachToParent true, parent must be non-null or addView throws.
     */
    @f.m0_2
    public static FragmentWithdrawScheduleBinding inflate(@f.m0_2 LayoutInflater inflater, @f.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_withdraw_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.m0_2
    public static FragmentWithdrawScheduleBinding bind(@f.m0_2 View rootView) {
        // Each id is assigned before its lookup. When a lookup yields null, the exception below
        // names that id. Lookups stop at the first missing view, so later missing views go
        // unreported until that one is present.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            AppCompatButton btnBack = (AppCompatButton) k4.d_2.a(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_custom_service;
                AppCompatButton btnCustomService = (AppCompatButton) k4.d_2.a(rootView, id);
                if (btnCustomService != null) {
                    id = R.id.iv_done;
                    AppCompatImageView ivDone = (AppCompatImageView) k4.d_2.a(rootView, id);
                    if (ivDone != null) {
                        id = R.id.ll_btn;
                        LinearLayout llBtn = (LinearLayout) k4.d_2.a(rootView, id);
                        if (llBtn != null) {
                            id = R.id.parent_card_view;
                            ConstraintLayout parentCardView = (ConstraintLayout) k4.d_2.a(rootView, id);
                            if (parentCardView != null) {
                                // refreshLayout is not looked up by id; it is the root itself. id
                                // keeps the previous value here, and a root that is not a
                                // SmartRefreshLayout throws ClassCastException instead of the
                                // missing-view exception.
                                com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout =
                                        (SmartRefreshLayout) rootView;
                                id = R.id.parent_schedule;
                                ConstraintLayout parentSchedule = (ConstraintLayout) k4.d_2.a(rootView, id);
                                if (parentSchedule != null) {
                                    id = R.id.recycler_view;
                                    // Each typed cast throws ClassCastException if the layout
                                    // gives that id a different view class.
                                    RecyclerView recyclerView = (RecyclerView) k4.d_2.a(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.scroll_view;
                                        androidx.core.widget.NestedScrollView scrollView =
                                                (NestedScrollView) k4.d_2.a(rootView, id);
                                        if (scrollView != null) {
                                            id = R.id.tv_amount;
                                            AppCompatTextView tvAmount = (AppCompatTextView) k4.d_2.a(rootView, id);
                                            if (tvAmount != null) {
                                                id = R.id.tv_content;
                                                AppCompatTextView tvContent = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                if (tvContent != null) {
                                                    id = R.id.tv_hint_no;
                                                    AppCompatTextView tvHintNo = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                    if (tvHintNo != null) {
                                                        id = R.id.tv_hint_time;
                                                        AppCompatTextView tvHintTime = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                        if (tvHintTime != null) {
                                                            id = R.id.tv_no;
                                                            AppCompatTextView tvNo = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                            if (tvNo != null) {
                                                                id = R.id.tv_time;
                                                                AppCompatTextView tvTime = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                                if (tvTime != null) {
                                                                    id = R.id.tv_time_1;
                                                                    AppCompatTextView tvTime1 = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                                    if (tvTime1 != null) {
                                                                        id = R.id.tv_title;
                                                                        AppCompatTextView tvTitle = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                                        if (tvTitle != null) {
                                                                            id = R.id.tv_title_1;
                                                                            AppCompatTextView tvTitle1 = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                                            if (tvTitle1 != null) {
                                                                                id = R.id.tv_title_schedule;
                                                                                AppCompatTextView tvTitleSchedule = (AppCompatTextView) k4.d_2.a(rootView, id);
                                                                                if (tvTitleSchedule != null) {
                                                                                    id = R.id.tv_withdraw_rule;
                                                                                    AppCompatTextView tvWithdrawRule =
                                                                                            (AppCompatTextView) k4.d_2.a(rootView, id);
                                                                                    if (tvWithdrawRule != null) {
                                                                                        id = R.id.v_dot;
                                                                                        // vDot, vLine and vLine1 are taken as plain View
                                                                                        // with no cast, so any view class under these ids is
                                                                                        // accepted.
                                                                                        View vDot = k4.d_2.a(rootView, id);
                                                                                        if (vDot != null) {
                                                                                            id = R.id.v_line;
                                                                                            View vLine = k4.d_2.a(rootView, id);
                                                                                            if (vLine != null) {
                                                                                                id = R.id.v_line_1;
                                                                                                View vLine1 = k4.d_2.a(rootView, id);
                                                                                                if (vLine1 != null) {
                                                                                                    // Every lookup succeeded. The arguments follow the
                                                                                                    // constructor's parameter order, with rootView
                                                                                                    // passed both as root and as refreshLayout.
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
            // Reached only when a lookup returned null; a complete chain returns above.
            break missingId;
        }
        // id still holds the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
