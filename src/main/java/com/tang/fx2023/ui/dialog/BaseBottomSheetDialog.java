/*
 * Sizes a Material bottom sheet once it is showing: both the sheet's layout height and its peek
 * height become the subclass's getHeight(), and the sheet opens expanded.
 */
package com.tang.fx2023.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹出对话框基类：打开时展开到子类 getHeight() 给出的高度（px）。
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * 弹出框的高度，单位 px
     */
    protected abstract int getHeight();

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment shows no dialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        // Material's container for the sheet content; if it is absent, the default sizing stays.
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = getHeight();
            sheet.setLayoutParams(params);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            // Peek equals the full height, so with getHeight() of 800 a collapsed sheet is as tall
            // as an expanded one.
            behavior.setPeekHeight(getHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
