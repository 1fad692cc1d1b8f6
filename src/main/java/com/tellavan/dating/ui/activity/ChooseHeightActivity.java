package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.ui.activity.regmaster.RegMasterHeightActivity;

/**
 * Reuses the registration height picker as a chooser: the choice goes back to the caller, and the
 * network callbacks do nothing.
 */
public class ChooseHeightActivity extends RegMasterHeightActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View view)
    {
        // Returns heightId and heightText with RESULT_OK. selectedHeight must be set before a
        // click.
        final Intent intent = new Intent();
        intent.putExtra("heightId", selectedHeight.getId());
        intent.putExtra("heightText", selectedHeight.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onSuccess(BaseResponse response) {

    }

    @Override
    public final void prepare() {

    }

    @Override
    public final void onSuccess(Object response) {

    }
}
