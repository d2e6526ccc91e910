/*
 * Concrete binding for the manager chat layout, with one variable, viewModel, and no binding
 * expressions. The constructor runs mapBindings once over the tree into a 32-slot array. Slots 2
 * to 31 come from the id table, and slots 0 and 1 hold the root ConstraintLayout and
 * constraintLayout7, which the library tags itself. The views are cast and handed to the base
 * constructor. Dirty state lives in mDirtyFlags under synchronized(this): bit 0x2 asks for a full
 * pass, bit 0x1 records a viewModel change reported through onFieldChange, and executeBindings
 * clears both bits.
 */
package com.obrinix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrinix.R;

public class ActivityManagerChatBindingImpl extends ActivityManagerChatBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 31, one per view; the 32 passed to mapBindings is one more
        // than the highest slot, so adding a view means growing both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.profileImg, 3);
        sViewsWithIds.put(R.id.profilesImgView, 4);
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.isTypingTv, 7);
        sViewsWithIds.put(R.id.menuImg, 8);
        sViewsWithIds.put(R.id.deleteToolbarView, 9);
        sViewsWithIds.put(R.id.deleteImg, 10);
        sViewsWithIds.put(R.id.deleteSizeTv, 11);
        sViewsWithIds.put(R.id.closeImg, 12);
        sViewsWithIds.put(R.id.progressBarChat, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.editView, 16);
        sViewsWithIds.put(R.id.closeBtn, 17);
        sViewsWithIds.put(R.id.action_btn, 18);
        sViewsWithIds.put(R.id.constraintLayout3, 19);
        sViewsWithIds.put(R.id.oldMessageTv, 20);
        sViewsWithIds.put(R.id.replyView, 21);
        sViewsWithIds.put(R.id.closeReplyBtn, 22);
        sViewsWithIds.put(R.id.replyBtn, 23);
        sViewsWithIds.put(R.id.replyUserNameTv, 24);
        sViewsWithIds.put(R.id.replyMessageTv, 25);
        sViewsWithIds.put(R.id.imagePickerFrame, 26);
        sViewsWithIds.put(R.id.footerView, 27);
        sViewsWithIds.put(R.id.sendBtn, 28);
        sViewsWithIds.put(R.id.messageEdt, 29);
        sViewsWithIds.put(R.id.attachmentBtn, 30);
        sViewsWithIds.put(R.id.frame_layout_messenger, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManagerChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityManagerChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the view model, matching case 0 in onFieldChange. The
        // casts follow the base constructor's alphabetical order, not slot order: actionBtn comes
        // from slot 18 and attachmentBtn from slot 30. The back include becomes a BackBinding, or
        // null if slot 2 is empty.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (bindings[2] != null) ? com.obrinix.databinding.BackBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.obrinix.components.ObrinixTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.obrinix.components.ObrinixEditText) bindings[29]
            , (com.obrinix.components.ObrinixTextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.obrinix.components.ObrinixTextView) bindings[25]
            , (com.obrinix.components.ObrinixTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.obrinix.components.ObrinixTextView) bindings[6]
            );
        // constraintLayout7 was already set by the base constructor from slot 1; its lookup tag is
        // cleared the same way as the root's.
        this.constraintLayout7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees the whole binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one position above the viewModel bit 0x1;
                // assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The pass is scheduled for a later frame rather than run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            // A non-null variable that is not a CustomViewModel throws ClassCastException here;
            // null passes the cast.
            setViewModel((com.obrinix.modelDAO.CustomViewModel) variable);
        }
        else  {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obrinix.modelDAO.CustomViewModel ViewModel) {
        // Stores the reference that getViewModel returns; null is accepted.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the single observable slot reserved by the count of 1 passed in the
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.obrinix.modelDAO.CustomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.obrinix.modelDAO.CustomViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the library's id for a change of all properties, is handled; any
            // other field id falls through and returns false.
            case 0: {
                synchronized(this) {
                        // OR keeps any pending full pass: for example, flags of 0x2 become 0x3,
                        // and hasPendingBindings stays true.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change matters, so it requests a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads viewModel, so a pass only clears both bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
