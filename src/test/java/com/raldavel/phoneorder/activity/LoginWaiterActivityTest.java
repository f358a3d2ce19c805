package com.raldavel.phoneorder.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raldavel.phoneorder.PosTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginWaiterActivityTest extends PosTestSupport {

    @Test
    public void startWithoutDownloadedDataOpensSettings() {
        assertEquals(MyApplication.class, app().getClass());
        LoginWaiterActivity activity = Robolectric.buildActivity(LoginWaiterActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
