/*
 * Int codes 0 to 4 for menu and play states; interface fields are implicitly public static final.
 */
package com.ralvevia.onetouchdrawingbysc;

public interface ControlState 
{
	 final int MAINMENU = 0;
	 final int SELECTSTAGE = 1;
	 final int NORMALMODE = 2;
	 final int SURVIVALMENU = 3;
	 final int SURVIVALMODE = 4;
	 
	 
}
