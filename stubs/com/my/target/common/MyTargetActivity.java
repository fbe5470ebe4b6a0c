// Stand-in (plain declaration) for the myTarget SDK class of that name
package com.my.target.common;

public class MyTargetActivity extends android.app.Activity {
}
