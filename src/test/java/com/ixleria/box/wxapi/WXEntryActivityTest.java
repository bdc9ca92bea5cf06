/*
 * Checks that the WeChat callback activity is exported, so another app can launch it, and that it
 * is already finishing once Robolectric has created, started and resumed it.
 */
package com.ixleria.box.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void weChatStartsTheCallbackAndItCloses() {
		Intent intent = new Intent().setComponent(
				new ComponentName("com.ixleria.box", "com.ixleria.box.wxapi.WXEntryActivity"));
		// If the manifest lacks this component, resolveActivity returns null and the test fails
		// with a NullPointerException, not an assertion failure.
		assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.exported);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
	}
}
