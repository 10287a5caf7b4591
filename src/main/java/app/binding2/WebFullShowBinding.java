package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

/**
 * Header binding with no variables. W only clears the flags and never writes to a view.
 */
public class WebFullShowBinding extends ItemProductDetailHeadModelBinding  {

    @f.o0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @f.o0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_web, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.pl_ic_stage, 3);
        sViewsWithIds.put(R.id.pl_ic_light, 4);
        sViewsWithIds.put(R.id.tv_full_show, 5);
    }

    // Bit flags of the bindings that still have to run.
    public long mDirtyFlags = -1L;

    public WebFullShowBinding(@f.o0_2 androidx.databinding.l_2 bindingComponent, @f.m0_2 View root) {
        // 6 slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebFullShowBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        // Only the root's tag is cleared. The five views found by id keep theirs.
        this.clRoot.setTag(null);
        t1(root);
        P0();
    }

    @Override
    public boolean N0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void P0() {
        synchronized(this) {
                // 0x1 is the only flag, and W clears it without doing anything else.
                mDirtyFlags = 1;
        }
        h1();
    }

    @Override
    public boolean M1(int variableId, @f.o0_2 Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean U0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void W() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
