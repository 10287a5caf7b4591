/*
 * Implements the login binding. mapBindings collects twenty views into an array, the constructor
 * hands them to the superclass and schedules a first pass, and executeBindings copies the
 * LoginReq's mobile, invite code and SMS code into three edit texts. Three inverse listeners,
 * attached during a full pass, copy typed text back into the same LoginReq, which gives two-way
 * binding. A long bit mask, guarded by synchronizing on this, records what changed: 0x1 for a new
 * LoginReq and 0x2 for a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public class FragmentLoginMobileBindingImpl extends FragmentLoginMobileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 through 19 of the bindings array. Slots 0 to 3 are left for the
        // root and the three edit texts, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.but_clear_mobile, 8);
        sViewsWithIds.put(R.id.but_clear_captcha, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.but_send_code, 11);
        sViewsWithIds.put(R.id.ll_protocol, 12);
        sViewsWithIds.put(R.id.checkbox_agreement, 13);
        sViewsWithIds.put(R.id.but_user_agreement, 14);
        sViewsWithIds.put(R.id.join_agreement, 15);
        sViewsWithIds.put(R.id.but_privacy_agreement, 16);
        sViewsWithIds.put(R.id.but_login, 17);
        sViewsWithIds.put(R.id.tv_login_need_help, 18);
        sViewsWithIds.put(R.id.web_view, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered on etCaptcha in executeBindings; it reads that view's text and stores it as
        // the SMS code.
        @Override
        public void onChange() {
            // Inverse of loginReq.smsCode
            //         is loginReq.setSmsCode(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // loginReq != null
            boolean loginReqJavaLangObjectNull = false;
            // loginReq
            com.melnorel.dxrepository.data.network.request.LoginReq loginReq = mLoginReq;



            // With no LoginReq bound, the typed text is dropped and not kept for a LoginReq set
            // later.
            loginReqJavaLangObjectNull = (loginReq) != (null);
            if (loginReqJavaLangObjectNull) {




                loginReq.setSmsCode(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Registered on etCode; it copies that view's text into the invite code.
     */
    public androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginReq.inviteCode
            //         is loginReq.setInviteCode(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // loginReq != null
            boolean loginReqJavaLangObjectNull = false;
            // loginReq
            com.melnorel.dxrepository.data.network.request.LoginReq loginReq = mLoginReq;



            loginReqJavaLangObjectNull = (loginReq) != (null);
            if (loginReqJavaLangObjectNull) {




                loginReq.setInviteCode(((java.lang.String) (text)));
            }
        }
    };
    /**
     * Registered on etMobile; it copies that view's text into the mobile number.
     */
    public androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginReq.mobile
            //         is loginReq.setMobile(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // loginReq != null
            boolean loginReqJavaLangObjectNull = false;
            // loginReq
            com.melnorel.dxrepository.data.network.request.LoginReq loginReq = mLoginReq;



            loginReqJavaLangObjectNull = (loginReq) != (null);
            if (loginReqJavaLangObjectNull) {




                loginReq.setMobile(((java.lang.String) (text)));
            }
        }
    };

    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    public FragmentLoginMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 20-slot array: index 0 is the root ConstraintLayout, 1 to 3 are the tagged
        // edit texts, and 4 to 19 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentLoginMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // returning false. Each slot is cast to the type the superclass expects, so a different
        // view type in a slot fails here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.melnorel.dxui.TimerTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (com.tencent.smtt.sdk.WebView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etCaptcha.setTag(null);
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding, so a later lookup or bind on the same
        // view can find it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings both fills the texts and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 already makes every block of
                // executeBindings run, including the LoginReq reads, through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setLoginReq or invalidateAll, means a pass is still owed; only
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding answers to, the same id setLoginReq passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not applied.
        if (3 == variableId) {
            setLoginReq((com.melnorel.dxrepository.data.network.request.LoginReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginReq(@Nullable com.melnorel.dxrepository.data.network.request.LoginReq LoginReq) {
        this.mLoginReq = LoginReq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setter that runs during this pass then
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginReqMobileGetMobile = null;
        com.melnorel.dxrepository.data.network.request.LoginReq loginReq = mLoginReq;
        java.lang.String loginReqSmsCodeGetSmsCode = null;
        java.lang.String loginReqInviteCodeGetInviteCode = null;

        // 0x3 means either a new LoginReq or a full rebind. With a null LoginReq the three strings
        // stay null and are passed that way to the edit texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginReq != null) {
                    // read loginReq.mobile
                    loginReqMobileGetMobile = loginReq.getMobile();
                    // read loginReq.inviteCode
                    loginReqInviteCodeGetInviteCode = loginReq.getInviteCode();
                    // read loginReq.smsCode
                    loginReqSmsCodeGetSmsCode = loginReq.getSmsCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, loginReqSmsCodeGetSmsCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, loginReqInviteCodeGetInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, loginReqMobileGetMobile);
        }
        // Only a full rebind attaches the watchers. A setLoginReq alone leaves mask 0x1, and 0x1 &
        // 0x2 is 0, so texts refresh without re-registering listeners; the listeners read
        // mLoginReq when text changes, so they follow the new request anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each watcher goes on the edit text its listener reads: etCaptcha gets
            // etMobileandroidTextAttrChanged, the SMS-code listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, null, null, null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etPasswordandroidTextAttrChanged);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
