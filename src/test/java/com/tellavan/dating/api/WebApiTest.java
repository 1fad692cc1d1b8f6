package com.tellavan.dating.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.gifts.GiftsResp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebApiTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    @Test
    public void giftsComeParsedFromTheServer() {
        BaseResponse<GiftsResp> response = WebApi.getInstance().getGifts().blockingGet();

        assertEquals(ApiConfig.ErrorCodes.ERR_CODE_NONE, response.getCode());
        assertFalse(response.getData().gifts.isEmpty());
    }
}
