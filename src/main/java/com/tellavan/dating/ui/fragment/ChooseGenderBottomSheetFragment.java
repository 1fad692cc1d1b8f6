/*
 * Bottom sheet that repeats the gender chosen during registration and asks about it; the text
 * names the gender from the selected_gender argument in bold, colored capitals. Its SettingsRecord
 * view model gets this fragment as presenter. onViewCreated reads the argument, stores it on the
 * record and fills the binding's text view, and dismisses the sheet when the argument or view
 * model is missing.
 */
package com.tellavan.dating.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGenderActivity;
import com.tellavan.dating.ui.new_base.BaseBottomSheetDialog;

import unnamed.BottomSheetBackDialog;
import unnamed.IncludedLayouts;
import unnamed.SettingsRecord;
import unnamed.AppConstants;
import unnamed.ChooseGenderBinding;
import unnamed.SheetShowListener;
import unnamed.ObservableViewModel;

public class ChooseGenderBottomSheetFragment extends BaseBottomSheetDialog<ChooseGenderBinding, SettingsRecord> {

    public RegMasterGenderActivity genderActivity;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_choose_gender;
    }

    @Override
    public final ObservableViewModel createViewModel() {
        // The record is looked up through IncludedLayouts scoped to this fragment, then given the
        // context and this fragment as presenter; onViewCreated relies on that presenter to reach
        // the binding.
        SettingsRecord settingsRecord = new IncludedLayouts(this).get(SettingsRecord.class);

        settingsRecord.context = requireContext();
        settingsRecord.presenter = this;

        return settingsRecord;
    }

    @Override
    public final int getThemeResId() {
        return R.style.GenderSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetBackDialog bottomSheetDialog = new BottomSheetBackDialog(this, requireContext(), getThemeResId(), 0);

        SheetShowListener listener = new SheetShowListener(this,0);
        bottomSheetDialog.setOnShowListener(listener);
        // Touching outside the sheet closes it.
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        return bottomSheetDialog;
    }

    @Override
    public final void onStop() {
        super.onStop();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, content height, pinned to the bottom with the sheet animation;
                // changes to the attributes object take effect only once setAttributes hands it
                // back to the window.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (layoutParams != null) {
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.windowAnimations = R.style.BottomSheetDialogAnimation;

                    window.setAttributes(layoutParams);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int fine = AppConstants.TAG;

        // close when no gender was passed
        if (viewModel == null || getArguments() == null || !getArguments().containsKey("selected_gender")) {
            dismiss();
            return;
        }

        String selGender = getArguments().getString("selected_gender");
        ((SettingsRecord) viewModel).unitLabel = selGender;

        // applying text to TextView
        if (viewModel.presenter != null) {
            // presenter was set to this same fragment in createViewModel, so the cast yields this
            // instance.
            ChooseGenderBottomSheetFragment fragment = (ChooseGenderBottomSheetFragment) viewModel.presenter;

            if (fragment.binding != null && fragment.getActivity() != null) {
                // checking that views are not null
                String gender;
                // Only "M" picks the male label; any other value shows the female one. With a
                // gender_male string of "Male", the inserted piece is a bold "MALE" in #577FEE.
                if (selGender.equals("M")) {
                    gender = "<b><font color=\"#577FEE\">" + fragment.getString(R.string.gender_male).toUpperCase() + "</font></b>";
                } else {
                    gender = "<b><font color=\"#577FEE\">" + fragment.getString(R.string.gender_female).toUpperCase() + "</font></b>";
                }

                // The dialog text resource is a format string whose placeholder receives the HTML
                // piece; Html.fromHtml then turns the tags into bold, colored spans.
                String text = String.format(fragment.getString(R.string.dialog_choose_gender_text), gender);
                ((ChooseGenderBinding) fragment.binding).textView.setText(Html.fromHtml(text));
            }
        }
    }
}
