/*
 * Binds the views of the balance screen layout (R.layout.fragment_balance) to typed, final fields
 * so fragment code can reach them without its own lookups. The static inflate overloads inflate
 * the layout and hand its root to bind. bind finds each required child by id, in a fixed order,
 * and either builds the binding or throws for the first id that is not found. getRoot returns the
 * same ConstraintLayout that bind wrapped, which is the view a caller attaches or returns as the
 * fragment's content.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;

/**
 * The public fields are final and only assigned in the constructor, so a binding always points at
 * the views it was built with; bind builds one only after every lookup returned a non-null view.
 */
public final class BalanceFragmentBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final AppCompatTextView customerServerText;

  @NonNull
  public final AppCompatButton rechargeButton;

  @NonNull
  public final AppCompatImageButton recordsButton;

  @NonNull
  public final AppCompatTextView rulesText;

  @NonNull
  public final AppCompatButton withdrawButton;

  @NonNull
  public final TextView pointsIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout parentCard;

  @NonNull
  public final ConstraintLayout parentTotal;

  @NonNull
  public final ZoomTabLayout tabLayout;

  @NonNull
  public final TextView consumedTotalTitle;

  @NonNull
  public final TextView grandTotalTitle;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final TextView accountIdText;

  @NonNull
  public final TextView currentBalanceText;

  @NonNull
  public final TextView balanceTotalText;

  @NonNull
  public final TextView consumedTotalText;

  @NonNull
  public final TextView grandTotalText;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View guideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The layout's top-level view, the very object bind received, which is why bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores views that are already found and does no lookup or checking itself, so any caller other
   * than bind must pass views from the same inflated fragment_balance tree.
   */
  public BalanceFragmentBinding(@NonNull ConstraintLayout root2,
      @NonNull AppCompatImageView bgTop, @NonNull AppCompatTextView customerServerText,
      @NonNull AppCompatButton rechargeButton, @NonNull AppCompatImageButton recordsButton,
      @NonNull AppCompatTextView rulesText, @NonNull AppCompatButton withdrawButton,
      @NonNull TextView pointsIcon, @NonNull LinearLayout buttonLayout,
      @NonNull ConstraintLayout parentCard, @NonNull ConstraintLayout parentTotal,
      @NonNull ZoomTabLayout tabLayout, @NonNull TextView consumedTotalTitle,
      @NonNull TextView grandTotalTitle, @NonNull AppToolbar toolBar, @NonNull TextView accountIdText,
      @NonNull TextView currentBalanceText, @NonNull TextView balanceTotalText,
      @NonNull TextView consumedTotalText, @NonNull TextView grandTotalText,
      @NonNull View contentBg, @NonNull View guideLine, @NonNull View divider,
      @NonNull ViewPager2 viewPager) {
    this.root = root2;
    this.bgTop = bgTop;
    this.customerServerText = customerServerText;
    this.rechargeButton = rechargeButton;
    this.recordsButton = recordsButton;
    this.rulesText = rulesText;
    this.withdrawButton = withdrawButton;
    this.pointsIcon = pointsIcon;
    this.buttonLayout = buttonLayout;
    this.parentCard = parentCard;
    this.parentTotal = parentTotal;
    this.tabLayout = tabLayout;
    this.consumedTotalTitle = consumedTotalTitle;
    this.grandTotalTitle = grandTotalTitle;
    this.toolBar = toolBar;
    this.accountIdText = accountIdText;
    this.currentBalanceText = currentBalanceText;
    this.balanceTotalText = balanceTotalText;
    this.consumedTotalText = consumedTotalText;
    this.grandTotalText = grandTotalText;
    this.contentBg = contentBg;
    this.guideLine = guideLine;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, so generic code can reach the root without knowing this class.
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller adds it somewhere itself.
   */
  @NonNull
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards when asked; passing
    // the parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws even when the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required child below rootView and wraps them. rootView itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static BalanceFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id still holding the id that failed, skipping the return and
    // falling through to the throw below.
    missingId: {
      id = R.id.bg_top;
      // findChildViewById returns null when no descendant has the id; the result is assigned to
      // the declared type, so a view of another class under this id fails with ClassCastException
      // instead of null.
      AppCompatImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.but_customer_server;
      AppCompatTextView customerServerText = ViewBindings.findChildViewById(rootView, id);
      if (customerServerText == null) {
        break missingId;
      }

      id = R.id.but_recharge;
      AppCompatButton rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.but_records;
      AppCompatImageButton recordsButton = ViewBindings.findChildViewById(rootView, id);
      if (recordsButton == null) {
        break missingId;
      }

      id = R.id.but_rules;
      AppCompatTextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.but_withdraw;
      AppCompatButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The field is typed TextView, so whatever the layout places under img_points_icon must be a
      // TextView or a subclass of it.
      id = R.id.img_points_icon;
      TextView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.parent_card;
      ConstraintLayout parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.parent_total;
      ConstraintLayout parentTotal = ViewBindings.findChildViewById(rootView, id);
      if (parentTotal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_consumed_total;
      TextView consumedTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumedTotalTitle == null) {
        break missingId;
      }

      id = R.id.title_grand_total;
      TextView grandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView accountIdText = ViewBindings.findChildViewById(rootView, id);
      if (accountIdText == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.txtBalanceTotal;
      TextView balanceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTotalText == null) {
        break missingId;
      }

      id = R.id.txt_consumed_total;
      TextView consumedTotalText = ViewBindings.findChildViewById(rootView, id);
      if (consumedTotalText == null) {
        break missingId;
      }

      id = R.id.txt_grand_total;
      TextView grandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalText == null) {
        break missingId;
      }

      id = R.id.v_content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.v_guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // The divider field is filled from the view with id view2.
      id = R.id.view2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order, since several parameters share the same type and a swap would compile.
      return new BalanceFragmentBinding((ConstraintLayout) rootView, bgTop, customerServerText,
          rechargeButton, recordsButton, rulesText, withdrawButton, pointsIcon, buttonLayout,
          parentCard, parentTotal, tabLayout, consumedTotalTitle, grandTotalTitle, toolBar,
          accountIdText, currentBalanceText, balanceTotalText, consumedTotalText, grandTotalText,
          contentBg, guideLine, divider, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the id that failed; for example,
    // if but_recharge is absent, the first two lookups succeed and the message ends with
    // id/but_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is thrown rather than returned as null, so a layout without a required id
    // fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
