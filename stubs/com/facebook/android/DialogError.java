// Stand-in for the Facebook SDK: a sign-in dialog's error.
package com.facebook.android;

public class DialogError extends Throwable {
}
