// Stand-in for the Facebook SDK: an error that the service answers.
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
