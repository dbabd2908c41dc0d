/*
 * Single-method interface: HandleKeyEvent takes a key event and returns a boolean.
 */
package com.ralvevia.onetouchdrawingbysc;

import android.view.KeyEvent;

public interface KeyHandler 
{
	public boolean HandleKeyEvent(KeyEvent event);
}
