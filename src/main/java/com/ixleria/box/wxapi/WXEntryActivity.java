/*
 * Empty subclass that inherits all callback handling from its parent activity.
 */
package com.ixleria.box.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
