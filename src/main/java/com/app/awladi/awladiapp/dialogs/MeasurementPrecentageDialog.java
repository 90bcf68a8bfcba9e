/*
 * Shows a dialog whose two radio groups behave as one set, so that checking a button in either
 * group clears the other and at most one option stays checked across both. The constructor
 * inflates the bound layout and sets it as the content. It then resets both groups and registers
 * this class as the listener of each.
 */
package com.app.awladi.awladiapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.DialogMeasurementPrecentageBinding;

public class MeasurementPrecentageDialog extends Dialog implements RadioGroup.OnCheckedChangeListener
{

    DialogMeasurementPrecentageBinding mBinding;

    public MeasurementPrecentageDialog(@NonNull Context context)
    {
        super(context, R.style.LoadingDialogTheme);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_measurement_precentage, null, false);
        setContentView(mBinding.getRoot());

        initRadioGroups();
    }

    private void initRadioGroups()
    {
        // The groups are cleared before the listeners are attached, so this first reset never
        // reaches onCheckedChanged.
        mBinding.rg1.clearCheck();
        mBinding.rg2.clearCheck();
        mBinding.rg1.setOnCheckedChangeListener(this);
        mBinding.rg2.setOnCheckedChangeListener(this);
    }

    public void dismissDialog()
    {
        dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // clearCheck() calls this too, with -1 and with the id of the button it unchecks.
        if (checkedId == -1 || !((RadioButton) group.findViewById(checkedId)).isChecked())
        {
            return;
        }
        // For example, checking a button in rg1 clears rg2. The callbacks rg2 then fires carry -1
        // or an unchecked id, so the guard above drops them and rg1 keeps its choice.
        if (group.getId() == R.id.rg1)
        {
            mBinding.rg2.clearCheck();
        }
        else
        {
            mBinding.rg1.clearCheck();
        }
    }
}
