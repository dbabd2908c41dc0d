/*
 * Supplies the fixed app ID that mcinterface passes to LMA.initSDK.
 */
package com.velrodex;

public class qskeycode {   
public String  getqscode(){
	return "YOUR_QS_APP_ID";
}
}
